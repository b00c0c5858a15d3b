/*
 * Runs the AnFengSDK channel adapter against the AnFengPaySDK singleton, whose floatBall and
 * userCenterShown fields show what the adapter asked of it. The tests cover a login, cancelled
 * login and pay answering status 2, opening the user centre, the float ball following login,
 * resume and pause, and MyApplication filling only missing settings in user_info. setUp resets the
 * adapter's static loggedIn flag and the float ball before the tests run.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.anfeng.pay.AnFengPaySDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import fly.fish.aidl.OutFace;
import fly.fish.asdk.MyApplication;
import standin.Android;
import standin.Engine;
import standin.StandIn;

/** AnFengSDK's pay, quit and role info, and the shipped AnFeng settings. */
@RunWith(RobolectricTestRunner.class)
public class AnFengSDKTest {
	/**
	 * The tests read and reset the adapter's effects on this singleton.
	 */
	private final AnFengPaySDK channel = AnFengPaySDK.getInstance();
	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void setUp() throws Exception {
		// A login is kept for the process (it gates the float ball): each test starts logged out.
		Field loggedIn = AnFengSDK.class.getDeclaredField("loggedIn");
		loggedIn.setAccessible(true);
		loggedIn.set(null, false);
		act = Game.open("AnFengSDK");
		sdk = Game.sdk(act);
		channel.floatBall = false;
	}

	@Test
	public void loginGivesTheAccountServersAccount() throws Exception {
		sdk.login("d", "k");
		String call = Android.until("onLoginBackC");
		// The call text is also the failure message. (?!0,) rejects a user id of 0, which is what
		// failed and cancelled logins carry.
		assertTrue(call, call.matches("onLoginBackC\\(1, (?!0,)[^,]+, 100000, 0, d\\)"));
	}

	@Test
	public void cancelledLoginAndPayAnswerStatusTwo() throws Exception {
		StandIn.login = StandIn.CANCEL;
		sdk.login("d", "k");
		// A cancelled pay also answers status 2, keeping the goods name, amount 6, order id and
		// pay data.
		assertEquals("onLoginBackC(1, 0, 0, 2, d)", Android.until("onLoginBackC"));
		StandIn.pay = StandIn.CANCEL;
		sdk.pay("order-3", "http://localhost/notify", "6", "gems", "pd", "k");
		assertEquals("onPayBackC(1, gems, 2, 6, pay, order-3, pd)", Android.until("onPayBackC"));
	}

	@Test
	public void userCentreOpens() {
		sdk.userInfo();
		Android.pass(0);
		assertTrue(channel.userCenterShown);
	}

	@Test
	public void floatBallShowsOnResumeAfterALoginAndGoesOnPause() throws Exception {
		OutFace out = OutFace.getInstance(act);
		out.outOnResume(act);
		// Before any login, resume leaves the ball hidden.
		assertFalse(channel.floatBall);
		sdk.login("d", "k");
		Android.until("onLoginBackC");
		out.outOnResume(act);
		assertTrue(channel.floatBall);
		out.outOnPause(act);
		assertFalse(channel.floatBall);
	}

	@Test
	public void shippedSettingsFillOnlyWhatIsNotSet() {
		SharedPreferences prefs = act.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		// Only othersdkextdata1 is removed. Running onCreate again must refill it with 1001 and
		// leave accountserver at the address already stored there.
		prefs.edit().remove("othersdkextdata1").commit();
		((MyApplication) act.getApplication()).onCreate();
		assertEquals("1001", prefs.getString("othersdkextdata1", null));
		assertEquals(Game.accounts.url(), prefs.getString("accountserver", null));
	}
}
