/*
 * Runs both ends of channel A in one process: the test listens as the robot end, while a
 * background thread retries Example's sending end until it connects. The test then checks each
 * received pose, the events object handed through, and that sending fails after the sender closes.
 */
package com.caldalor.dpm.lejoscomm;

import static org.junit.Assert.*;

import java.io.*;
import java.util.concurrent.*;

import org.junit.Test;

import lejos.robotics.navigation.Pose;

public class BasicCommTest {
	@Test(timeout = 9000)
	public void carriesEvents() throws Exception{
		CommEvent events = new CommEvent();
		BlockingQueue<String> got = new LinkedBlockingQueue<>();
		BasicCommReceiver robot = new BasicCommReceiver(){
			protected void receive(String event, DataInputStream dis, DataOutputStream dos){
				Pose pose = new Pose();
				got.add(event + read(pose) + pose + read(null) + isConnected());
			}
		};
		new Thread(() -> {
			while(true) try {
				// Args are read in threes after the host, giving two poses: (1, 2, 90) and (3, 4,
				// 180).
				Example.main("localhost 1 2 90 3 4 180".split(" "));
				return;
			} catch (Exception e) {
				// Not listening yet
			}
		}).start();
		// Blocks in accept until the retrying thread's connection arrives.
		new BasicComm(null, CommChannel.A, robot, events);
		assertEquals("posetrueX:1 Y:2 H:90falsetrue", got.take());
		assertEquals("posetrueX:3 Y:4 H:180falsetrue", got.take());
		assertSame(events, robot.getEvents());
		while(robot.isConnected()) Thread.sleep(50);
		assertFalse(robot.send("c", new Pose()));
	}
}
