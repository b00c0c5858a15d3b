/*
 * Runs the CcSDK channel adapter: init without an exit box of its own, login outcomes, the logout
 * notice from the user centre, pay outcomes, and pause and resume. A shadow on CCPaySdk.Stats
 * records the static pause and resume hooks, which needs com.lion.ccpay instrumented.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.lion.ccpay.CCPaySdk;

import fly.fish.aidl.OutFace;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.*;

import standin.*;

/** CcSDK on its SDK stand-in: init, login, logout notice, pay, pause/resume. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lion.ccpay", shadows = CcSDKTest.Stats.class)
public class CcSDKTest {
	/** What the SDK's stats hooks were told. */
	@Implements(CCPaySdk.Stats.class)
	public static class Stats {
		/**
		 * Static, like the hooks that write to it; pauseResume clears it before its own calls, so
		 * only those are compared.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected static void onPause(android.app.Activity a) { calls.add("pause"); }
		@Implementation protected static void onResume(android.app.Activity a) { calls.add("resume"); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("CcSDK");
		sdk = Game.sdk(act);
	}

	@Test
	public void initLeavesExitToGameDialog() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
		// Logout shows the game's own alert dialog.
		sdk.logout();
		Android.pass(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void login() throws Exception {
		sdk.login("cb", "k");
		assertTrue(Android.until("onLoginBackC").matches(".*, \\d+, 0, cb\\)"));
	}

	@Test
	public void loginFailsOrCancels() throws Exception {
		// Game.login sets the SDK's login outcome, logs in, and returns the onLoginBackC call:
		// failure gives 1, cancel gives 2.
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
		assertEquals("onLoginBackC(1, 0, 0, 2, cb)", Game.login(sdk, StandIn.CANCEL));
	}

	@Test
	public void logoutNotice() throws Exception {
		sdk.userInfo();
		// Unlike the other answers, the logout notice carries null for both the third field and
		// the callback data, with status 2.
		assertEquals("onLoginBackC(1, 0, null, 2, null)", Android.until("onLoginBackC"));
	}

	@Test
	public void pay() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void payFailsOrCancels() throws Exception {
		// With o2 not marked paid the answer is 1; a cancelled outcome for o3 then gives 2.
		sdk.pay("o2", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o2, cb)", Android.until("onPayBackC"));
		Engine.clear();
		StandIn.pay = StandIn.CANCEL;
		sdk.pay("o3", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 2, 6, pay, o3, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void pauseResume() {
		Stats.calls.clear();
		OutFace.getInstance(act).outOnPause(act);
		OutFace.getInstance(act).outOnResume(act);
		// Pause then resume must reach the stats hooks in that order.
		assertEquals("[pause, resume]", Stats.calls.toString());
	}
}
