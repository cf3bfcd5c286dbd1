package com.caldalor.dpm.lejoscomm;

import java.io.*;

import lejos.robotics.navigation.Pose;

/**
 * The robot end prints each pose got; with host x y heading ..., the PC end sends them
 */
public class Example {
	/**
	 * @param args
	 */
	public static void main(String[] args) throws Exception{
		if(args.length == 0){
			new BasicComm(null, CommChannel.A, new BasicCommReceiver(){
				@Override
				protected void receive(String event, DataInputStream dis, DataOutputStream dos){
					Pose pose = new Pose();
					read(pose);
					System.out.println(event + " " + pose);
				}
			}, new CommEvent());
			return;
		}
		BasicComm pc = new BasicComm(args[0], CommChannel.A, null, new CommEvent());
		for(int i = 1; i < args.length; i += 3)
			pc.send("pose", new Pose(Float.parseFloat(args[i]), Float.parseFloat(args[i + 1]), Float.parseFloat(args[i + 2])));
		pc.shutdown();
	}
}
