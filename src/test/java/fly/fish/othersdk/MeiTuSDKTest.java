/*
 * Tests the MeiTuSDK channel with two shadows: Platform records the platform logout and Events
 * records each posted event name, both into seen. Logout goes through the game's own alert dialog.
 * Confirming it signs out of the platform and then exits, and Android.noExit turns that exit into
 * a SecurityException.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;

import com.ObriTo.anfeng.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { MeiTuSDKTest.Platform.class, MeiTuSDKTest.Events.class })
public class MeiTuSDKTest {
	static List<String> seen = new ArrayList<String>();

	@Implements(WdCommplatform.class)
	public static class Platform {
		@Implementation
		protected void wdLogout(Activity a, OnCallbackListener l) {
			// Records the call without invoking l, so no logout callback reaches the game.
			seen.add("logout");
		}
	}

	@Implements(WdControlCenter.class)
	public static class Events {
		@Implementation
		protected void postEvent(String event) {
			seen.add(event);
		}
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("MeiTuSDK");
		sdk = Game.sdk(act);
		seen.clear();
	}

	@After
	public void allowExit() {
		// Clears the exit block set by Android.noExit, so later tests can exit normally.
		System.setSecurityManager(null);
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
		assertEquals("onPayBackC(1, gems, 1, 600, pay, fail, cb)", Game.pay(sdk, StandIn.FAIL));
	}

	@Test
	public void logoutThroughGameDialog() throws Exception {
		Android.noExit();
		sdk.logout();
		Android.pass(10);
		try {
			// The exit is expected while the click's work runs. The catch then checks that the
			// platform logout happened before it.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Android.pass(10);
			fail();
		} catch (SecurityException e) {
			assertEquals("[logout]", seen.toString());
		}
	}

	@Test
	public void roleInfo() throws Exception {
		// Reporting the role is expected to post a single event, RoleLevel.
		sdk.inGame(Game.ROLE);
		Android.pass(10);
		assertEquals("[RoleLevel]", seen.toString());
	}
}
