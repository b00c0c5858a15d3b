/*
 * Tests the MeiTuSDK300 channel through WdGameSDK, whose game-bar creation, show, hide, destroy
 * and role uploads Bar records in calls. calls is cleared between Game.open and Game.sdk. Every
 * expected list still starts with create, so the create entry comes from this test's own setup.
 * Login and pay outcomes are set through StandIn before each call, and the engine log is cleared
 * between looped outcomes.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.weedong.gamesdk.base.WdGameSDK;

import fly.fish.aidl.OutFace;

import org.junit.After;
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
@Config(instrumentedPackages = "com.weedong", shadows = MeiTuSDK300Test.Bar.class)
public class MeiTuSDK300Test {
	/** What the SDK's game bar and role report were asked to do. */
	@Implements(WdGameSDK.class)
	public static class Bar {
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected void createGameBar(android.app.Activity a) { calls.add("create"); }
		@Implementation protected void showGameBar() { calls.add("show"); }
		@Implementation protected void hideGameBar() { calls.add("hide"); }
		@Implementation protected void destroyGameBar() { calls.add("destroy"); }
		@Implementation protected void uploadGameInfo(String serverId) { calls.add("role " + serverId); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("MeiTuSDK300");
		Bar.calls.clear();
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void initAnswersAndCreatesGameBar() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
		assertEquals("[create]", Bar.calls.toString());
	}

	@Test
	public void loginShowsGameBarAndReachesGame() throws Exception {
		sdk.login("cb", "key");
		// The pattern requires the numeric field to start with 1 and the status to be 0.
		assertTrue(Android.until("onLoginBackC").matches("onLoginBackC\\(1, \\S+, 1\\d+, 0, cb\\)"));
		assertEquals("[create, show]", Bar.calls.toString());
	}

	@Test
	public void failedOrCancelledLoginAnswersStatus1() throws Exception {
		for (String outcome : new String[] { StandIn.FAIL, StandIn.CANCEL }) {
			// Each pass clears the engine log, so Android.until waits for this outcome's callback
			// and not the previous one.
			Engine.clear();
			StandIn.login = outcome;
			sdk.login("cb", "key");
			// Failure and cancel both give status 1, and the callback argument comes back as null
			// rather than cb.
			assertEquals(outcome, "onLoginBackC(1, 0, 0, 1, null)", Android.until("onLoginBackC"));
		}
	}

	@Test
	public void paidOrderReachesGame() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("mt1");
		sdk.pay("mt1", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, mt1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void unpaidOrCancelledPayAnswersStatus1() throws Exception {
		for (String outcome : new String[] { StandIn.FAIL, StandIn.CANCEL }) {
			Engine.clear();
			StandIn.pay = outcome;
			sdk.pay("mt2", "url", "6", "gem", "cb", "key");
			// Failure and cancel share status 1, and the amount stays 6.
			assertEquals(outcome, "onPayBackC(1, gem, 1, 6, pay, mt2, cb)", Android.until("onPayBackC"));
		}
	}

	@Test
	public void logoutExitsOnlyWhenConfirmed() throws Exception {
		Game.quitStaysOrExits(sdk, act);
	}

	@Test
	public void roleInfoReportsOnlyEnteringRole() throws Exception {
		// Only the report with sceneValue 0 uploads, recorded as role 1. The report changed to
		// sceneValue 2 adds nothing.
		sdk.inGame(Game.ROLE.replace("\"sceneValue\":\"0\"", "\"sceneValue\":\"2\""));
		sdk.inGame(Game.ROLE);
		Android.pass(0);
		assertEquals("[create, role 1]", Bar.calls.toString());
	}

	@Test
	public void pauseResumeDestroyDriveGameBar() {
		OutFace out = OutFace.getInstance(act);
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		// hide, show and destroy follow pause, resume and destroy in the same order, after the
		// create entry from opening.
		assertEquals("[create, hide, show, destroy]", Bar.calls.toString());
	}
}
