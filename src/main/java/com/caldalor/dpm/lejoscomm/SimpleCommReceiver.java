/*
 * Concrete receiver whose receive hook ignores every incoming event without reading its streams.
 */
package com.caldalor.dpm.lejoscomm;

import java.io.DataInputStream;
import java.io.DataOutputStream;

class SimpleCommReceiver extends BasicCommReceiver{
	@Override
	protected void receive(String event, DataInputStream dis, DataOutputStream dos) {
		// Do nothing
	}
}
