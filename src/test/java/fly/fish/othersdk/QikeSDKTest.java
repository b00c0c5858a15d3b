/*
 * Checks the QikeSDK channel's pay and quit. With no pay outcome set yet, no onPayBackC arrives.
 * Only after StandIn.pay is set to OK is the same order confirmed.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.*;

@RunWith(RobolectricTestRunner.class)
public class QikeSDKTest {
	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("QikeSDK");
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void onlyAPaidPayIsAnsweredAndConfirmed() throws Exception {
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		// Order o1 is marked paid, but before StandIn.pay is set here the SDK sends no callback,
		// so until returns null.
		assertNull(Android.until("onPayBackC"));
		StandIn.pay = StandIn.OK;
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void exitStaysOrExitsAsThePlayerChooses() throws Exception {
		Game.quitStaysOrExits(sdk, act);
	}
}
