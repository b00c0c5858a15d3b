package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.yuwan.sdk.api.YuwanSDK;

import fly.fish.aidl.OutFace;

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
@Config(instrumentedPackages = "com.yuwan", shadows = YuWanSDKTest.Hooks.class)
public class YuWanSDKTest {
	/** What the SDK's init, float button and sign-out were told. */
	@Implements(YuwanSDK.class)
	public static class Hooks {
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected void initSDK(long id, String name, String info) { calls.add(id + " " + name + " " + info); }
		@Implementation protected void showFloatButton(Activity a, boolean show) { calls.add("float " + show); }
		@Implementation protected void signOut(Activity a) { calls.add("signOut"); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("YuWanSDK", "othersdkextdata1", "Game", "othersdkextdata2", "info", "othersdkextdata3", "42");
		sdk = Game.sdk(act);
		Hooks.calls.clear();
	}

	@Test
	public void initAnswers() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginInitsSdkFromSettingsAndReachesGame() throws Exception {
		sdk.login("cb", "key");
		assertTrue(Android.until("onLoginBackC").matches("onLoginBackC\\(1, \\S+, 1\\d+, 0, cb\\)"));
		assertEquals("[42 Game info]", Hooks.calls.toString());
	}

	@Test
	public void failedLoginAnswers1AndCancelled2() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "key");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
		Engine.clear();
		StandIn.login = StandIn.CANCEL;
		sdk.login("cb", "key");
		assertEquals("onLoginBackC(1, 0, 0, 2, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void paidOrderReachesGame() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("yw1");
		sdk.pay("yw1", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, yw1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void unpaidPayAnswers1AndCancelled2() throws Exception {
		sdk.pay("yw2", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, yw2, cb)", Android.until("onPayBackC"));
		Engine.clear();
		StandIn.pay = StandIn.CANCEL;
		sdk.pay("yw2", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 2, 6, pay, yw2, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void pauseResumeDestroyReachSdk() {
		OutFace out = OutFace.getInstance(act);
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		assertEquals("[float false, float true, signOut]", Hooks.calls.toString());
	}
}
