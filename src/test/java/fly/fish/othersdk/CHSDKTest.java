/*
 * Runs the CHSDK channel adapter: init, login outcomes, pay, the user centre, quitting through the
 * game's dialog, destroy, and role reports. A shadow on CHSDKInstace records each activity that
 * CH_SDKInit is given. Tests that end in an exit first call Android.noExit, after which the exit
 * surfaces as a SecurityException. allowExit removes the security manager after every test.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.chsdk.core.CHSDKInstace;

import fly.fish.aidl.OutFace;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

import standin.*;

/** CHSDK on its SDK stand-in: init, login, pay, user centre, logout, destroy, role info. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.chsdk.core", shadows = CHSDKTest.Init.class)
public class CHSDKTest {
	/** The activities the SDK was started on. */
	@Implements(CHSDKInstace.class)
	public static class Init {
		static final List<Object> calls = new ArrayList<Object>();

		@Implementation protected static void CH_SDKInit(android.app.Activity a) { calls.add(a); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("CHSDK");
		// Cleared between opening the game and creating the SDK, so only the init done by Game.sdk
		// is recorded.
		Init.calls.clear();
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
		// Init reaches the SDK exactly once, with the game activity.
		assertEquals(Arrays.asList(act), Init.calls);
	}

	@Test
	public void login() throws Exception {
		sdk.login("cb", "k");
		// Only the tail is fixed: a numeric field, status 0, and the callback data cb.
		assertTrue(Android.until("onLoginBackC").matches(".*, \\d+, 0, cb\\)"));
	}

	@Test
	public void loginFailsOrCancels() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
		// Cleared so the cancel answer is read rather than the failure already recorded.
		Engine.clear();
		StandIn.login = StandIn.CANCEL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 2, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void pay() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void userCenterReportsLogout() throws Exception {
		sdk.userInfo();
		// The user centre ends in a logout, reported as a login call with status 2 and empty
		// callback data.
		assertEquals("onLoginBackC(1, 0, 0, 2, )", Android.until("onLoginBackC"));
	}

	@Test
	public void logoutQuitsThroughGameDialog() {
		sdk.logout();
		Android.pass(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// From here an exit throws SecurityException. The dialog's positive button must reach that
		// exit, so getting to fail() means it did not, and the catch checks the activity was
		// already finishing.
		Android.noExit();
		try {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Android.pass(0);
			fail();
		} catch (SecurityException e) {
			assertTrue(act.isFinishing());
		}
	}

	@Test
	public void destroyExits() {
		Android.noExit();
		try {
			// Destroy must finish the activity and then exit, which shows up as the
			// SecurityException.
			OutFace.getInstance(act).outDestroy(act);
			fail();
		} catch (SecurityException e) {
			assertTrue(act.isFinishing());
		}
	}

	@Test
	public void roleInfoReportsEnterGameOrLevelUp() {
		sdk.inGame(Game.ROLE);
		// The same role with sceneValue 2 instead of 0. The pair must log, under tag log, the
		// success lines for both CH_EnterGame and CH_UserUpLevel.
		sdk.inGame(Game.ROLE.replace("\"sceneValue\":\"0\"", "\"sceneValue\":\"2\""));
		Android.pass(0);
		String logs = ShadowLog.getLogsForTag("log").toString();
		assertTrue(logs, logs.contains("上传成功...CH_EnterGame") && logs.contains("上传成功...CH_UserUpLevel"));
	}
}
