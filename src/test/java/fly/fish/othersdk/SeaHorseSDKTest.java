/*
 * Runs the game screen on the SeaHorseSDK channel through init, login, pay and the resume and
 * pause hooks, checking the engine's callbacks. HMPay is shadowed and its package instrumented, so
 * the hooks record what the lifecycle passes on. Failed and cancelled outcomes run in a loop, so
 * each one is checked against the same expected answer.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.haima.plugin.haima.HMPay;

import fly.fish.aidl.OutFace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import standin.Android;
import standin.Engine;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.haima", shadows = SeaHorseSDKTest.Hooks.class)
public class SeaHorseSDKTest {
	/** What the SDK's lifecycle hooks were told. */
	@Implements(HMPay.class)
	public static class Hooks {
		/**
		 * Static, so it outlives a test; resumeAndPauseReachSdk clears it before use.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected static void onResume(Activity a) { calls.add("resume"); }
		@Implementation protected static void onPause() { calls.add("pause"); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("SeaHorseSDK");
		sdk = Game.sdk(act);
	}

	@Test
	public void initAnswers() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginReachesGame() throws Exception {
		sdk.login("cb", "key");
		// The account id is matched loosely, as digits starting with 1.
		assertTrue(Android.until("onLoginBackC").matches("onLoginBackC\\(1, \\S+, 1\\d+, 0, cb\\)"));
	}

	@Test
	public void failedOrCancelledLoginAnswersStatus1() throws Exception {
		for (String outcome : new String[] { StandIn.FAIL, StandIn.CANCEL }) {
			Engine.clear();
			StandIn.login = outcome;
			sdk.login("cb", "key");
			// Unlike a success, these answers carry null rather than cb as the callback data; the
			// outcome is the assertion message, so a failure names which one broke.
			assertEquals(outcome, "onLoginBackC(1, 0, 0, 1, null)", Android.until("onLoginBackC"));
		}
	}

	@Test
	public void paidOrderReachesGame() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("sh1");
		sdk.pay("sh1", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, sh1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void unpaidOrCancelledPayAnswersStatus1() throws Exception {
		for (String outcome : new String[] { StandIn.FAIL, StandIn.CANCEL }) {
			Engine.clear();
			StandIn.pay = outcome;
			// sh2 is never marked paid; both outcomes answer status 1, and the answer still
			// carries the order id and cb.
			sdk.pay("sh2", "url", "6", "gem", "cb", "key");
			assertEquals(outcome, "onPayBackC(1, gem, 1, 6, pay, sh2, cb)", Android.until("onPayBackC"));
		}
	}

	@Test
	public void resumeAndPauseReachSdk() {
		Hooks.calls.clear();
		OutFace out = OutFace.getInstance(act);
		out.outOnResume(act);
		out.outOnPause(act);
		assertEquals("[resume, pause]", Hooks.calls.toString());
	}
}
