/*
 * Checks the engine's countdown. A noxTimerTask with a 1000 total and a 100 step, carrying data
 * 42, must call the engine's onFinish with that data once the total has passed, and never once
 * Stop is called. Engine.clear in setUp drops calls left by earlier tests.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Android;
import standin.Engine;

/** The engine's countdown (noxTimerTask) on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class noxTimerTaskTest {
	private noxTimerTask task;

	@Before
	public void setUp() {
		Engine.clear();
		task = new noxTimerTask(1000, 100);
		task.SetData(42);
	}

	@Test
	public void endOfCountdownReachesEngineWithItsData() {
		task.Start();
		Android.pass(900);
		assertNull(Engine.find("onFinish"));
		Android.pass(200);
		assertEquals("onFinish(42)", Engine.find("onFinish"));
	}

	@Test
	public void stoppedCountdownNeverFinishes() {
		task.Start();
		Android.pass(500);
		task.Stop();
		// Half the countdown was left at Stop, so this wait is twice what it would need to finish
		// if Stop had no effect.
		Android.pass(1000);
		assertNull(Engine.find("onFinish"));
	}
}
