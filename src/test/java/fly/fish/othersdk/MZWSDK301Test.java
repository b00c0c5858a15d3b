/*
 * Checks the MZWSDK301 channel's init, login and pay callbacks. It also checks that destroying
 * through OutFace calls MzwSdkController.destroy, which the Sdk shadow records in a flag. Login
 * and pay are called directly on the SDK, with StandIn fields choosing the outcome before each
 * call.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.ObriTo.anfeng.*;

import fly.fish.aidl.OutFace;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;

import standin.*;
import unnamed.MzwSdkController;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MZWSDK301Test.Sdk.class)
public class MZWSDK301Test {
	@Implements(MzwSdkController.class)
	public static class Sdk {
		/**
		 * Set by the shadowed destroy and read by the destroy test.
		 */
		static boolean destroyed;

		@Implementation
		protected void destroy(Activity a) {
			destroyed = true;
		}
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("MZWSDK301");
		sdk = Game.sdk(act);
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void login() throws Exception {
		sdk.login("cb", "k");
		assertTrue(Android.until("onLoginBackC").endsWith(", 0, cb)"));
	}

	@Test
	public void loginFailure() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void pay() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("m1");
		sdk.pay("m1", "u", "6", "gems", "cb", "k");
		assertEquals("onPayBackC(1, gems, 0, 6, pay, m1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void unpaidIsReported() throws Exception {
		// Order m2 is never marked paid here. It is expected to report status 1 with amount 600,
		// where the paid order reports 6.
		sdk.pay("m2", "u", "6", "gems", "cb", "k");
		assertEquals("onPayBackC(1, gems, 1, 600, pay, m2, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void destroy() {
		OutFace.getInstance(act).outDestroy(act);
		assertTrue(Sdk.destroyed);
	}
}
