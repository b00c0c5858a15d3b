/*
 * Tests the MyCornSDK channel against CornSDK without shadows. It reads CornSDK's static callback
 * fields by reflection to fire the account switches and role queries that the SDK would start from
 * its own screens. Login and pay outcomes come from StandIn fields. A logout confirmed through the
 * game's dialog and a destroy both end in an exit, which Android.noExit turns into a
 * SecurityException and allowExit undoes.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.cornapp.sdk.CornSDK;
import com.cornapp.sdk.IGameCallBack;
import com.cornapp.sdk.IResponse;

import fly.fish.aidl.OutFace;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import standin.Android;
import standin.Engine;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MyCornSDKTest {
	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("MyCornSDK");
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	/** The callback the SDK keeps in field name (it fires it from its own UI, which the stand-in has not). */
	private static Object kept(String name) throws Exception {
		// The field is static, so get(null) reads it. A field that is not there throws
		// NoSuchFieldException and fails the test.
		Field f = CornSDK.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	/**
	 * Passes only if running the queued work ends in the exit SecurityException. Returning
	 * normally fails the test with no exit.
	 */
	private static void assertExits() {
		try {
			Android.pass(0);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit", e.getMessage());
		}
	}

	@Test
	public void initAnswers() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginAndAccountSwitchReachGame() throws Exception {
		sdk.login("cb", "key");
		assertTrue(Android.until("onLoginBackC").matches("onLoginBackC\\(1, \\S+, 1\\d+, 0, cb\\)"));
		// Clearing lets until wait for a second login. Code 201 through the switch-account
		// callback is then expected to log in again with the same kind of success line.
		Engine.clear();
		((IResponse) kept("switchAccountCallback")).onResponse(201, "switched");
		assertTrue(Android.until("onLoginBackC").matches("onLoginBackC\\(1, \\S+, 1\\d+, 0, cb\\)"));
	}

	@Test
	public void failedLoginAnswers1AndCancelled2() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "key");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
		// Failure reports status 1, and after clearing, cancel reports status 2.
		Engine.clear();
		StandIn.login = StandIn.CANCEL;
		sdk.login("cb", "key");
		assertEquals("onLoginBackC(1, 0, 0, 2, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void logoutConfirmedSignsOutAndExits() throws Exception {
		sdk.login("cb", "key");
		Android.until("onLoginBackC");
		sdk.logout();
		Android.pass(0);
		// noExit is set only after login and logout, so those steps run without the exit block.
		Android.noExit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertExits();
		// Signing out is expected to leave CornSDK without a user id.
		assertNull(CornSDK.getUid());
		assertTrue(act.isFinishing());
	}

	@Test
	public void paidOrderReachesGame() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("mc1");
		sdk.pay("mc1", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, mc1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void unpaidPayAnswers1AndCancelled2() throws Exception {
		// Order mc2 is never marked paid, and no pay outcome is set before this call, so the
		// callback reports status 1. A cancelled pay then reports 2.
		sdk.pay("mc2", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, mc2, cb)", Android.until("onPayBackC"));
		Engine.clear();
		StandIn.pay = StandIn.CANCEL;
		sdk.pay("mc2", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 2, 6, pay, mc2, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void rolesCollectedFromEnteringRole() throws Exception {
		sdk.inGame(Game.ROLE);
		// The second report uses scene 2 and another name. GetRoles still returns hero, so only
		// the scene 0 role is collected.
		sdk.inGame(Game.ROLE.replace("\"sceneValue\":\"0\"", "\"sceneValue\":\"2\"").replace("hero", "other"));
		Android.pass(0);
		// GetRoles takes the keys to fill, and the string form of its result is the JSON compared
		// below.
		String roles = ((IGameCallBack) kept("collectionCallback")).GetRoles(new String[] { "role", "server" }).toString();
		assertEquals("{\"role\":{\"name\":\"hero\",\"level\":\"3\"},\"server\":{\"serverid\":\"1\",\"servername\":\"S1\"}}", roles);
	}

	@Test
	public void destroyEndsGame() {
		Android.noExit();
		try {
			OutFace.getInstance(act).outDestroy(act);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit", e.getMessage());
		}
		assertTrue(act.isFinishing());
	}
}
