/*
 * Runs the CMGameSDK channel adapter: init, login success and failure, pay for a paid and an
 * unpaid order, and the exit box's stay and exit paths. The pay data cb001 must come back in the
 * onPayBackC answer unchanged. allowExit clears the security manager, so a test that blocked exit
 * does not block the next one.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.*;

/** CMGameSDK on the CM billing stand-in: init, login, pay, quit (exit box). */
@RunWith(RobolectricTestRunner.class)
public class CMGameSDKTest {
	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("CMGameSDK");
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void login() throws Exception {
		sdk.login("cb", "k");
		assertTrue(Android.until("onLoginBackC").matches(".*, \\d+, 0, cb\\)"));
	}

	@Test
	public void loginFails() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void pay() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "u", "6", "gem", "cb001", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb001)", Android.until("onPayBackC"));
	}

	@Test
	public void payUnpaid() throws Exception {
		sdk.pay("o2", "u", "6", "gem", "cb001", "k");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o2, cb001)", Android.until("onPayBackC"));
	}

	@Test
	public void quitStaysOrExits() throws Exception {
		// The stay and exit checks are in Game.quitStaysOrExits, which is given this SDK and
		// activity.
		Game.quitStaysOrExits(sdk, act);
	}
}
