/*
 * Runs the CMCame channel adapter on the CM billing SDK. Login answers failure. Pay answers status
 * 0 for order o1, which is marked paid with an OK outcome, and status 1 for o2, which is not
 * marked.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.*;

/** CMCame on the CM billing stand-in: login (always failed, see the adapter), pay. */
@RunWith(RobolectricTestRunner.class)
public class CMCameTest {
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		sdk = Game.sdk(Game.open("CMCame"));
	}

	@Test
	public void loginReportsFailure() throws Exception {
		sdk.login("cb", "k");
		// The callback data comes back as null even though cb was passed.
		assertEquals("onLoginBackC(1, 0, 0, 1, null)", Android.until("onLoginBackC"));
	}

	@Test
	public void pay() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void payUnpaid() throws Exception {
		sdk.pay("o2", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o2, cb)", Android.until("onPayBackC"));
	}
}
