/*
 * Runs the DaMaiSDK channel adapter: init, login with the float view, login failure, paid and
 * unpaid orders, and lifecycle hooks. A shadow on SDKManager records show, remove and recycle
 * calls, and open() clears that record after the SDK is set up. The last test clears the static
 * OutFace instance and the adapter's sdkmanager by reflection, so lifecycle calls arrive before
 * any manager exists.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.game.sdk.SDKManager;

import fly.fish.aidl.OutFace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.Android;
import standin.Engine;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.game.sdk", shadows = DaMaiSDKTest.Hooks.class)
public class DaMaiSDKTest {
	/** What the SDK's float view and release were told. */
	@Implements(SDKManager.class)
	public static class Hooks {
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected void showFloatView() { calls.add("show"); }
		@Implementation protected void removeFloatView() { calls.add("remove"); }
		@Implementation protected void recycle() { calls.add("recycle"); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("DaMaiSDK");
		sdk = Game.sdk(act);
		Hooks.calls.clear();
	}

	/**
	 * Sets the named static field of cls to null by reflection, so the next access starts without
	 * whatever an earlier test left there.
	 */
	private static void clear(Class<?> cls, String field) throws Exception {
		Field f = cls.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	@Test
	public void initAnswers() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginReachesGameAndShowsFloatView() throws Exception {
		sdk.login("cb", "key");
		// The number field must start with 1 and the status must be 0, and the login shows the
		// float view once.
		assertTrue(Android.until("onLoginBackC").matches("onLoginBackC\\(1, \\S+, 1\\d+, 0, cb\\)"));
		assertEquals("[show]", Hooks.calls.toString());
	}

	@Test
	public void failedLoginAnswersStatus1() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "key");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void paidOrderReachesGame() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("dm1");
		sdk.pay("dm1", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, dm1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void unpaidPayAnswersStatus1() throws Exception {
		sdk.pay("dm2", "url", "6", "gem", "cb", "key");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, dm2, cb)", Android.until("onPayBackC"));
	}

	/** The game screen resumes before the engine's init: the hooks wait for the manager init creates. */
	@Test
	public void resumeStopDestroyOnlyAfterInit() throws Exception {
		clear(OutFace.class, "instance");
		clear(DaMaiSDK.class, "sdkmanager");
		act = Game.open("DaMaiSDK");
		OutFace out = OutFace.getInstance(act);
		out.outOnStop(act);
		out.outDestroy(act);
		// Without a manager, stop and destroy record nothing and must not throw.
		assertEquals("[]", Hooks.calls.toString());
		Game.sdk(act);
		out.outOnResume(act);
		out.outOnStop(act);
		out.outDestroy(act);
		// Once the SDK exists, resume shows the float view, stop removes it, and destroy recycles
		// the manager, in that order.
		assertEquals("[show, remove, recycle]", Hooks.calls.toString());
	}
}
