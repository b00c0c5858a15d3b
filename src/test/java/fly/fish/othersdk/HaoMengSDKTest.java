/*
 * Drives the HaoMengSDK channel through init, login, pay, logout, lifecycle and its splash screen,
 * checking the exact strings the game's callbacks receive. Bar shadows WdGameSDK so that game-bar
 * calls land in one shared list. open clears that list after the game opens, so each test sees
 * only its own calls. The pay helper sets the outcome, marks order o1 paid, pays, and waits for
 * the onPayBackC line.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.Welcome;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.weedong.gamesdk.base.WdGameSDK;

import fly.fish.aidl.OutFace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.weedong", shadows = HaoMengSDKTest.Bar.class)
public class HaoMengSDKTest {
	/** What the SDK's game bar was asked to do. */
	@Implements(WdGameSDK.class)
	public static class Bar {
		/**
		 * Kept in call order. Its toString gives the bracketed form the tests compare, for example
		 * [hide, show, destroy].
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected void showGameBar() { calls.add("show"); }
		@Implementation protected void hideGameBar() { calls.add("hide"); }
		@Implementation protected void destroyGameBar() { calls.add("destroy"); }
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("HaoMengSDK");
		sdk = Game.sdk(act);
		Bar.calls.clear();
	}

	String pay(String outcome) throws Exception {
		// Clearing earlier callbacks lets a second pay in the same test wait for its own
		// onPayBackC rather than finding the previous one.
		Engine.clear();
		StandIn.pay = outcome;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void initAnswersReadyWithoutExitBox() throws Exception {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
		sdk.logout();
		Android.pass(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void loginGivesTheChannelUsersAccount() throws Exception {
		String call = Game.login(sdk, StandIn.OK);
		assertTrue(call, call.matches("onLoginBackC\\(1, \\S+, \\d+, 0, cb\\)"));
	}

	@Test
	public void cancelledLoginAnswersStatus1AndAFailedOneNothing() throws Exception {
		// A cancelled login reports status 1 in the fourth field. A failed one is expected to send
		// no login callback at all, so Game.login returns null.
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.CANCEL));
		assertNull(Game.login(sdk, StandIn.FAIL));
	}

	@Test
	public void paidPayIsConfirmed() throws Exception {
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", pay(StandIn.OK));
	}

	@Test
	public void cancelledPayAnswersStatus2AndAFailedOne1() throws Exception {
		// The third field of onPayBackC carries the status: 0 when paid, 2 when cancelled and 1
		// when failed.
		assertEquals("onPayBackC(1, gem, 2, 6, pay, o1, cb)", pay(StandIn.CANCEL));
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o1, cb)", pay(StandIn.FAIL));
	}

	@Test
	public void gameBarFollowsPauseResumeAndDestroy() {
		OutFace out = OutFace.getInstance(act);
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		assertEquals("[hide, show, destroy]", Bar.calls.toString());
	}

	@Test
	public void splashOpensTheGameEntrance() {
		// Dropping earlier starts makes getNextStartedActivity return the activity the splash
		// itself launches.
		shadowOf(act.getApplication()).clearNextStartedActivities();
		Activity splash = Robolectric.buildActivity(HaoMengActivity.class).setup().get();
		Intent next = shadowOf(act.getApplication()).getNextStartedActivity();
		assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
