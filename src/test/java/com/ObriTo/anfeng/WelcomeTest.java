/*
 * Follows the splash screen on a controlled clock: the first logo shows animated, after 1500 ms it
 * gives way to the second, and after another 1500 ms the game screen is started and the splash
 * finishes. Only idleFor moves time here.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The splash. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	@Test
	public void showsBothLogosThenOpensTheGameScreen() {
		ShadowChoreographer.setPaused(true);	// animation frames must not move the clock on
		Welcome w = Robolectric.buildActivity(Welcome.class).setup().get();
		assertEquals(View.VISIBLE, w.fyhd.getVisibility());
		assertNotNull(w.fyhd.getAnimation());
		assertEquals(View.GONE, w.downjoy.getVisibility());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(View.GONE, w.fyhd.getVisibility());
		assertEquals(View.VISIBLE, w.downjoy.getVisibility());
		assertNotNull(w.downjoy.getAnimation());
		// Halfway through, nothing has been started; peek leaves the queue intact for the check
		// that follows.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Three seconds in, the started activity is the game screen.
		assertEquals(noxGameAct.class.getName(), next.getComponent().getClassName());
		assertTrue(w.isFinishing());
	}
}
