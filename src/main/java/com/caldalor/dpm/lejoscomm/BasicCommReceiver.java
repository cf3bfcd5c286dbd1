package com.caldalor.dpm.lejoscomm;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lejos.robotics.Transmittable;

/**
 * Subclasses handle incoming events in receive. setProps must run first: until then isConnected,
 * send and shutdown throw NullPointerException, and read passes a null stream.
 */
public abstract class BasicCommReceiver {
	private DataInputStream dis;
	private BasicComm commSender;
	private CommEvent commEvents;
	
	/**
	 * Sets the properties needed to work with the outer class
	 * @param commSender
	 * @param dis
	 * @param commEvents
	 */
	public void setProps(BasicComm commSender, DataInputStream dis, CommEvent commEvents){
		this.dis = dis;
		this.commEvents = commEvents;
		this.commSender = commSender;
	}
	
	/**
	 * Use this to receive incoming data comm events
	 * @param event
	 * @param dis
	 * @param dos
	 */
	abstract protected void receive(String event, DataInputStream dis, DataOutputStream dos);
	
	/**
	 * @return The comm events used in this channel
	 */
	public CommEvent getEvents(){
		return commEvents;
	}
	
	/**
	 * Checks if this channel is currently connected
	 * @return true if connected
	 */
	public boolean isConnected(){
		return commSender.isConnected();
	}
	
	/**
	 * Sends data on this channel
	 * @param event
	 * @param data
	 * @return True if successful
	 */
	public boolean send(String event, Transmittable data){
		return commSender.send(event, data);
	}
	
	/**
	 * Closes this channel
	 */
	public void shutdown(){
		commSender.shutdown();
	}
	
	/**
	 * Reads data from the input stream
	 * @param data
	 * @return True if successful
	 */
	public boolean read(Transmittable data){
		// A null target reports failure without reading anything from the stream.
		if(data == null) return false;
		try {
			data.loadObject(dis);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
