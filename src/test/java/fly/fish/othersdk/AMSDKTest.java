/*
 * Runs the AMSDK channel adapter: init, login, pay with its three outcomes, the quit dialog, and
 * the payer's resume and destroy hooks. A Robolectric shadow on GamePayer records the lifecycle
 * calls that reach it, which needs com.gionee instrumented.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.gionee.gamesdk.GamePayer;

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
import org.robolectric.shadows.ShadowAlertDialog;

import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.gionee", shadows = AMSDKTest.Payer.class)
public class AMSDKTest {
	/** What the payer's lifecycle hooks were told. */
	@Implements(GamePayer.class)
	public static class Payer {
		/**
		 * Static, so every shadow instance writes to one list; open() clears it after the SDK is
		 * set up, so each test sees only its own calls.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected void onResume() { calls.add("resume"); }
		@Implementation protected void onDestroy() { calls.add("destroy"); }
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("AMSDK");
		sdk = Game.sdk(act);
		Payer.calls.clear();
	}

	/**
	 * Sets the outcome the SDK will report, marks order o1 paid on the account server, then pays
	 * and returns the onPayBackC call. Engine.clear comes first, so a second call in the same test
	 * reads its own answer.
	 */
	String pay(String outcome) throws Exception {
		Engine.clear();
		StandIn.pay = outcome;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void initAnswersReadyWithoutExitBox() throws Exception {
		// Init answers status 1 and brings no exit box of its own, so logout then shows the game's
		// alert dialog.
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
		sdk.logout();
		Android.pass(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void loginGivesTheGameAnAccount() throws Exception {
		// The account id is word characters or dashes, the next field is digits, and status 0
		// marks success.
		assertTrue(Game.login(sdk, StandIn.OK).matches("onLoginBackC\\(1, [\\w-]+, \\d+, 0, cb\\)"));
	}

	@Test
	public void paidPayIsConfirmed() throws Exception {
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", pay(StandIn.OK));
	}

	@Test
	public void failedOrCancelledPayIsUnpaid() throws Exception {
		// Although o1 is marked paid, a failed or cancelled SDK answer still gives status 1.
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o1, cb)", pay(StandIn.FAIL));
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o1, cb)", pay(StandIn.CANCEL));
	}

	@Test
	public void resumeAndDestroyReachThePayer() throws Exception {
		pay(StandIn.OK);
		// After a pay, resume then destroy must reach the payer's hooks in that order.
		OutFace.getInstance(act).outOnResume(act);
		OutFace.getInstance(act).outDestroy(act);
		assertEquals("[resume, destroy]", Payer.calls.toString());
	}
}
