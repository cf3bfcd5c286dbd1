package com.caldalor.dpm.lejoscomm;

/**
 * Stream channel enumerations
 */
public enum CommChannel {
	/**
	 * Eight fixed channels; ordinals run 0 to 7 in declaration order.
	 */
	A,
	B,
	C,
	D,
	E,
	F,
	G,
	H
}
