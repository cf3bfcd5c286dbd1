package com.caldalor.dpm.lejoscomm;

/**
 * Events used in a channel
 */
public class CommEvent {
}
