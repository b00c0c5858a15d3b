/*
 * Tests the SFPlatformSDK channel. SFPlatform's static game-event, lifecycle and activity-result
 * calls are shadowed by Sdk and written to seen, which open clears after the game opens. The other
 * tests check init, login and pay callbacks. They also check that logout through the SDK's exit
 * box finishes the activity without any confirming click.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.ObriTo.anfeng.*;

import fly.fish.aidl.OutFace;

import java.util.*;

import net.sifuba.sdk.api.SFPlatform;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;

import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SFPlatformSDKTest.Sdk.class)
public class SFPlatformSDKTest {
	static List<String> seen = new ArrayList<String>();

	@Implements(SFPlatform.class)
	public static class Sdk {
		@Implementation
		protected static void onGameEvent(int event, Bundle b) {
			// Writes the event code, role name, level and server id, so ROLE records as 1 hero 3
			// 1.
			seen.add(event + " " + b.getString("roleName") + " " + b.getInt("roleLevel") + " " + b.getInt("serverId"));
		}

		@Implementation
		protected static void onStart() {
			seen.add("start");
		}

		@Implementation
		protected static void onRestart() {
			seen.add("restart");
		}

		@Implementation
		protected static void onResume() {
			seen.add("resume");
		}

		@Implementation
		protected static void onPause() {
			seen.add("pause");
		}

		@Implementation
		protected static void onStop() {
			seen.add("stop");
		}

		@Implementation
		protected static void onDestroy() {
			seen.add("destroy");
		}

		@Implementation
		protected static void onActivityResult(int request, int result, Intent data) {
			seen.add("result " + request + " " + result);
		}
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("SFPlatformSDK");
		sdk = Game.sdk(act);
		seen.clear();
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void login() throws Exception {
		assertTrue(Game.login(sdk, StandIn.OK).endsWith(", 0, cb)"));
	}

	@Test
	public void loginFailure() throws Exception {
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
	}

	@Test
	public void pay() throws Exception {
		assertEquals("onPayBackC(1, gems, 0, 6, pay, ok, cb)", Game.pay(sdk, StandIn.OK));
	}

	@Test
	public void unpaid() throws Exception {
		// A failed pay keeps amount 6 and reports status 1 for order fail.
		assertEquals("onPayBackC(1, gems, 1, 6, pay, fail, cb)", Game.pay(sdk, StandIn.FAIL));
	}

	@Test
	public void quitThroughSdkExitBox() throws Exception {
		sdk.logout();
		// Nothing is clicked here. The logout and the queued work alone are expected to finish the
		// activity.
		Android.pass(10);
		assertTrue(act.isFinishing());
	}

	@Test
	public void roleInfo() throws Exception {
		sdk.inGame(Game.ROLE);
		Android.pass(10);
		assertEquals("[1 hero 3 1]", seen.toString());
	}

	@Test
	public void lifecycleAndActivityResult() {
		OutFace out = OutFace.getInstance(act);
		out.outOnStart(act);
		out.outRestart(act);
		out.outOnResume(act);
		out.outOnPause(act);
		out.outOnStop(act);
		// Request 7 and result 1 pass through unchanged and are recorded as result 7 1.
		out.outActivityResult(act, 7, 1, null);
		out.outDestroy(act);
		// Each OutFace call adds exactly one entry, in call order.
		assertEquals("[start, restart, resume, pause, stop, result 7 1, destroy]", seen.toString());
	}
}
