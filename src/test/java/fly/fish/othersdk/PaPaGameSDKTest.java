/*
 * Tests the PaPaGameSDK channel. Roles shadows PPayCenter's static role calls and records them in
 * calls, which is cleared after opening. The pay helper sends ROLE through inGame before paying,
 * then pays order o1 after marking it paid and waits for onPayBackC. The unpaid test separately
 * drops that role info to check the answer without it.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.papa91.pay.pa.business.PPayCenter;

import fly.fish.asdk.SkipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.papa91.pay.pa.business", shadows = PaPaGameSDKTest.Roles.class)
public class PaPaGameSDKTest {
	/** What the SDK's role reports were told. */
	@Implements(PPayCenter.class)
	public static class Roles {
		static final List<String> calls = new ArrayList<String>();

		/**
		 * Records the name followed by the two numbers in order. With hero, 0 and 1 this reads
		 * create hero 0 1.
		 */
		@Implementation protected static void createRole(String n, int d, int s) { calls.add("create " + n + " " + d + " " + s); }
		@Implementation protected static void enterGame(String n, int d, int s) { calls.add("enter " + n + " " + d + " " + s); }
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("PaPaGameSDK");
		sdk = Game.sdk(act);
		Roles.calls.clear();
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	String pay(String outcome) throws Exception {
		// Cleared so that a second pay in one test waits for its own callback.
		Engine.clear();
		StandIn.pay = outcome;
		Game.accounts.markPaid("o1");
		sdk.inGame(Game.ROLE);
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void initAnswersReady() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginGivesTheChannelUsersAccount() throws Exception {
		String call = Game.login(sdk, StandIn.OK);
		assertTrue(call, call.matches("onLoginBackC\\(1, \\S+, \\d+, 0, cb\\)"));
	}

	@Test
	public void failedOrCancelledLoginAnswersStatus1() throws Exception {
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
		// Cancel reports the same status 1 as failure.
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.CANCEL));
	}

	@Test
	public void paidPayIsConfirmed() throws Exception {
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", pay(StandIn.OK));
	}

	@Test
	public void failedOrCancelledPayIsUnpaid() throws Exception {
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o1, cb)", pay(StandIn.FAIL));
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o1, cb)", pay(StandIn.CANCEL));
		// No role info yet: no server to pay on.
		Engine.clear();
		// Clearing SkipActivity.userInfo drops the role info sent by the earlier pays, so o2 is
		// paid with none.
		SkipActivity.userInfo = null;
		sdk.pay("o2", "http://n", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o2, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void roleInfoReportsCreatedRoleAndEnteredGame() throws Exception {
		// The first report, with each quoted 0 changed to 1, records create. The unchanged ROLE
		// records enter. Both carry the same numbers.
		sdk.inGame(Game.ROLE.replace("\"0\"", "\"1\""));
		sdk.inGame(Game.ROLE);
		Android.pass(0);
		assertEquals("[create hero 0 1, enter hero 0 1]", Roles.calls.toString());
	}

	@Test
	public void quitStaysOrExitsAsThePlayerChooses() throws Exception {
		Game.quitStaysOrExits(sdk, act);
	}
}
