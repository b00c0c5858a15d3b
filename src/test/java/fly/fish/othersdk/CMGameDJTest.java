/*
 * Runs the CMGameDJ channel adapter's pay and exit box. Unlike the other adapters' pay tests, o1
 * is never marked paid on the account server, yet an OK outcome still answers status 0. allowExit
 * removes the security manager that Android.noExit leaves in place.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.*;

/** CMGameDJ on the CM billing stand-in: pay (reports paid itself), exit box. */
@RunWith(RobolectricTestRunner.class)
public class CMGameDJTest {
	private noxGameAct act;
	private noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("CMGameDJ");
		sdk = Game.sdk(act);
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void payReportsPaidItself() throws Exception {
		StandIn.pay = StandIn.OK;
		sdk.pay("o1", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void payUnpaidOrWithoutPayCode() throws Exception {
		sdk.pay("o2", "u", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o2, cb)", Android.until("onPayBackC"));
		Engine.clear();
		StandIn.pay = StandIn.OK;
		sdk.pay("o3", "u", "6", "gem", "null", "k");
		ShadowLooper.idleMainLooper(); // one reply: billing must not start without a pay code
		// One started service in the whole test, from the o2 pay, so the o3 pay with pay data null
		// started none.
		assertEquals(1, shadowOf(act.getApplication()).getAllStartedServices().size());
		// The o3 answer is still status 1, carrying null back as its pay data.
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o3, null)", Android.until("onPayBackC"));
	}

	@Test
	public void exitStaysOrExits() {
		StandIn.exit = false;
		sdk.logout();
		Android.pass(0);
		// Declining the exit box keeps the game running and shows this toast.
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		Android.noExit();
		StandIn.exit = true;
		try {
			// With the exit accepted, the adapter must finish the activity and exit, which noExit
			// turns into a SecurityException.
			sdk.logout();
			Android.pass(0);
			fail();
		} catch (SecurityException e) {
			assertTrue(act.isFinishing());
		}
	}
}
