/*
 * Runs the game screen on the SamsungSDK channel, with its two extdata settings, through init,
 * login, pay, the user centre and destroy, and checks the exact callback the engine receives each
 * time. Game builds a fresh screen and SDK object for each test. Any security manager is cleared
 * after each test.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.*;

import fly.fish.aidl.OutFace;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.*;

@RunWith(RobolectricTestRunner.class)
public class SamsungSDKTest {
	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("SamsungSDK", "othersdkextdata1", "app1", "othersdkextdata2", "key2");
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		// Clears any security manager left in place, such as the one under which an exit surfaces
		// as the SecurityException caught below.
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
		Game.login(sdk, StandIn.OK);
		// Game.pay passes the outcome as the order id too, so it comes back in the answer after
		// pay.
		assertEquals("onPayBackC(1, gems, 0, 6, pay, ok, cb)", Game.pay(sdk, StandIn.OK));
	}

	@Test
	public void unpaid() throws Exception {
		Game.login(sdk, StandIn.OK);
		assertEquals("onPayBackC(1, gems, 1, 6, pay, fail, cb)", Game.pay(sdk, StandIn.FAIL));
	}

	@Test
	public void paymentSignedWithAnotherKeyIsRefused() throws Exception {
		Game.login(sdk, StandIn.OK);
		act.getSharedPreferences("user_info", 0).edit().putString("othersdkextdata2", "other").commit();
		// With the second extdata value changed after login, the payment is refused; null means
		// onPayBackC never arrived.
		assertNull(Game.pay(sdk, StandIn.OK));
	}

	@Test
	public void userCentre() throws Exception {
		Game.login(sdk, StandIn.OK);
		Engine.clear();
		sdk.userInfo();
		assertTrue(Android.until("onLoginBackC").endsWith(", 0, cb)"));
	}

	@Test
	public void destroyEndsTheGame() {
		Android.noExit();
		try {
			OutFace.getInstance(act).outDestroy(act);
			fail();
		} catch (SecurityException e) {
			assertTrue(act.isFinishing());
		}
	}
}
