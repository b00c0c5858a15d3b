/*
 * Each OutFace lifecycle entry is checked to reach WGPlatform's matching static hook, which Hooks
 * records in order. Activity results, new intents and logout are checked instead through log lines
 * captured by ShadowLog. out is the OutFace instance for the opened activity and is reused by
 * every test that drives the SDK from outside.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.content.Intent;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.tencent.msdk.api.WGPlatform;

import fly.fish.aidl.OutFace;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

import standin.*;

/** QKSDK on the Qike/MSDK stand-ins: init, login, logout, pay, activity result, new intent, lifecycle, quit. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.msdk.api", shadows = QKSDKTest.Hooks.class)
public class QKSDKTest {
	/** What MSDK's lifecycle hooks were told. */
	@Implements(WGPlatform.class)
	public static class Hooks {
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected static void onPause() { calls.add("pause"); }
		@Implementation protected static void onStop() { calls.add("stop"); }
		@Implementation protected static void onRestart() { calls.add("restart"); }
		@Implementation protected static void onResume() { calls.add("resume"); }
		/**
		 * Matches the SDK's own spelling, onDestory, so the shadow replaces that method.
		 */
		@Implementation protected static void onDestory(android.app.Activity a) { calls.add("destroy"); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;
	private OutFace out;

	@Before
	public void open() throws Exception {
		act = Game.open("QKSDK");
		sdk = Game.sdk(act);
		out = OutFace.getInstance(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void login() throws Exception {
		sdk.login("cb", "k");
		// Only the tail is fixed: a numeric field, status 0 and cb.
		assertTrue(Android.until("onLoginBackC").matches(".*, \\d+, 0, cb\\)"));
	}

	@Test
	public void loginFails() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void logoutSignsOut() {
		// Declining exit keeps the logout to a sign-out, shown by the success message logged under
		// tag log.
		StandIn.exit = false;
		sdk.logout();
		Android.pass(0);
		assertTrue(ShadowLog.getLogsForTag("log").toString().contains("退出帐号成功"));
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
		// o2 is not marked paid and gives status 1. A cancelled o3 gives status 2.
		sdk.pay("o2", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o2, cb)", Android.until("onPayBackC"));
		Engine.clear();
		StandIn.pay = StandIn.CANCEL;
		sdk.pay("o3", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 2, 6, pay, o3, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void activityResult() {
		// Request 1, result 0 and no data are passed on. The test only checks that MSDK logged the
		// call.
		out.outActivityResult(act, 1, 0, null);
		assertTrue(ShadowLog.getLogsForTag("MSDK").toString().contains("onActivityResult"));
	}

	@Test
	public void newIntent() {
		out.outNewIntent(act, new Intent());
		// A bare intent is expected to be turned away, with MSDK logging that the login platform
		// is not Hall.
		assertTrue(ShadowLog.getLogsForTag("MSDK").toString().contains("LoginPlatform is not Hall"));
	}

	@Test
	public void lifecycle() {
		// Cleared just before the calls, so only these five hooks are compared.
		Hooks.calls.clear();
		out.outOnPause(act);
		out.outOnStop(act);
		out.outRestart(act);
		out.outOnResume(act);
		out.outDestroy(act);
		// One entry per OutFace call, in the order the calls were made.
		assertEquals("[pause, stop, restart, resume, destroy]", Hooks.calls.toString());
	}

	@Test
	public void quitStaysOrExits() throws Exception {
		Game.quitStaysOrExits(sdk, act);
	}
}
