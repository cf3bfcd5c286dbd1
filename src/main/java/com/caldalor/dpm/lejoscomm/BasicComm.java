package com.caldalor.dpm.lejoscomm;

import java.io.*;
import java.net.*;

import lejos.robotics.Transmittable;

/**
 * Opens one channel: a TCP socket on PORT + its ordinal
 */
public class BasicComm {
	/**
	 * Port of channel A
	 */
	public static final int PORT = 5500;
	private Socket socket;
	private DataOutputStream dos;

	/**
	 * Opens the channel
	 * @param host null to wait for a connection
	 * @param channel
	 * @param receiver null to only send
	 * @param commEvents
	 */
	public BasicComm(String host, CommChannel channel, BasicCommReceiver receiver, CommEvent commEvents) throws IOException{
		int port = PORT + channel.ordinal();
		if(host == null){
			try(ServerSocket server = new ServerSocket(port)){
				socket = server.accept();
			}
		}else{
			socket = new Socket(host, port);
		}
		DataInputStream dis = new DataInputStream(socket.getInputStream());
		dos = new DataOutputStream(socket.getOutputStream());
		BasicCommReceiver r = receiver == null ? new SimpleCommReceiver() : receiver;
		r.setProps(this, dis, commEvents);
		new Thread(() -> {
			try {
				while(true) r.receive(dis.readUTF(), dis, dos);
			} catch (IOException e) {
			}
			shutdown();
		}).start();
	}

	/**
	 * Sends an event with its data
	 * @param event
	 * @param data
	 * @return True if successful
	 */
	public synchronized boolean send(String event, Transmittable data){
		try {
			dos.writeUTF(event);
			data.dumpObject(dos);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * @return true while the channel is open
	 */
	public boolean isConnected(){
		return !socket.isClosed();
	}

	/**
	 * Closes the channel
	 */
	public void shutdown(){
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
