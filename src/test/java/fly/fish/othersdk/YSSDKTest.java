package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.ObriTo.anfeng.*;
import com.wan3456.sdk.Wan3456;
import com.wan3456.sdk.bean.SerInfo;
import com.wan3456.sdk.inter.ChooseSerCallBackListener;

import fly.fish.aidl.OutFace;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = YSSDKTest.Sdk.class)
public class YSSDKTest {
	static List<String> seen = new ArrayList<String>();

	@Implements(Wan3456.class)
	public static class Sdk {
		@Implementation
		protected void showFloatView(Activity a, int state) {
			seen.add("float " + state);
		}

		@Implementation
		protected void destoryFloatView(Activity a) {
			seen.add("no float");
		}

		@Implementation
		protected void passSerInfo(Activity a, SerInfo info, ChooseSerCallBackListener l) {
			seen.add("role");
		}
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("YSSDK", "othersdkextdata1", "ykey");
		sdk = Game.sdk(act);
		seen.clear();
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	String pay(String outcome) throws Exception {
		sdk.inGame(Game.ROLE);
		StandIn.pay = outcome;
		Game.accounts.markPaid(outcome);
		sdk.pay(outcome, "u", "6", "gems", "cb", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginCheckCarriesTheSdksSign() throws Exception {
		sdk.login("cb", "k");
		ShadowLooper.idleMainLooper();
		Intent check = Shadows.shadowOf(act.getApplication()).peekNextStartedService();
		String signed = check.getStringExtra("username") + check.getStringExtra("sessionid") + "ykey";
		byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
		assertEquals(String.format("%032x", new BigInteger(1, md5)), check.getStringExtra("extend"));
		assertTrue(Android.until("onLoginBackC").endsWith(", 0, cb)"));
	}

	@Test
	public void loginFailure() throws Exception {
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
	}

	@Test
	public void pay() throws Exception {
		assertEquals("onPayBackC(1, gems, 0, 6, pay, ok, cb)", pay(StandIn.OK));
	}

	@Test
	public void unpaidAfterPayCheck() throws Exception {
		assertEquals("onPayBackC(1, gems, 1, 6, pay, fail, cb)", pay(StandIn.FAIL));
	}

	@Test
	public void payBeforeRoleInfoIsUnpaid() throws Exception {
		fly.fish.asdk.SkipActivity.userInfo = null;
		sdk.pay("o2", "u", "6", "gems", "cb", "k");
		assertEquals("onPayBackC(1, gems, 1, 6, pay, o2, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void cancelled() throws Exception {
		assertEquals("onPayBackC(1, gems, 2, 6, pay, cancel, cb)", pay(StandIn.CANCEL));
	}

	@Test
	public void roleInfoOnlyForSceneZero() throws Exception {
		sdk.inGame(Game.ROLE.replace("\"sceneValue\":\"0\"", "\"sceneValue\":\"2\""));
		sdk.inGame(Game.ROLE);
		Android.pass(10);
		assertEquals("[role]", seen.toString());
	}

	@Test
	public void quitThroughSdkExitBox() throws Exception {
		Game.login(sdk, StandIn.OK);
		Android.noExit();
		sdk.logout();
		try {
			Android.pass(10);
			fail();
		} catch (SecurityException e) {
			assertEquals("[no float]", seen.toString());
			assertTrue(act.isFinishing());
		}
	}

	@Test
	public void quitBeforeLoginThroughOwnDialog() throws Exception {
		YSSDK.temp = false;
		Android.noExit();
		sdk.logout();
		Android.pass(10);
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Android.pass(10);
			fail();
		} catch (SecurityException e) {
			assertTrue(act.isFinishing());
		}
	}

	@Test
	public void resumePauseDestroy() {
		OutFace out = OutFace.getInstance(act);
		out.outOnResume(act);
		out.outOnPause(act);
		out.outDestroy(act);
		assertEquals("[float 22, float 24, no float]", seen.toString());
	}
}
