/*
 * Checks the engine-facing noxAGameSdk through init, login, pay, query, role, logout and shut,
 * reading each answer the engine receives through Android.until. Screens open on AnFeng, except
 * the shut test, which opens CHSDK for a channel without its own exit box. Payment and query
 * results depend on Game.accounts, which tests mark paid by order id.
 */
package com.ObriTo.anfeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;

import com.anfeng.pay.AnFengPaySDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fly.fish.asdk.SkipActivity;
import standin.Android;
import standin.Engine;
import standin.StandIn;

/** The game's SDK calls through OutFace, the configured channel (AnFeng unless said) and the account server. */
@RunWith(RobolectricTestRunner.class)
public class noxAGameSdkTest {
	private noxGameAct act;

	@Before
	public void setUp() throws Exception {
		act = Game.open("AnFengSDK");
	}

	@After
	public void tearDown() {
		// Drops any security manager left by Android.noExit so it cannot outlive the test.
		System.setSecurityManager(null);
	}

	@Test
	public void initReadiesTheSdkOnlyOnStatusZero() throws Exception {
		noxAGameSdk sdk = new noxAGameSdk(1, act);
		sdk.init("cpid", "1001", "gamekey", "game");
		// Status 0 is a successful init; a failed status is passed to the engine as given and
		// makes the next login init again.
		assertEquals("onInitBackC(1, 0)", Android.until("onInitBackC"));
		// No channel stand-in fails its init: its failed answer is played here.
		sdk.callback.initback("1");
		Android.until("onInitBackC(1, 1)");
		Engine.clear();
		sdk.login("d", "k");
		// Login after a failed init answers with a fresh init rather than signing in.
		assertEquals("onInitBackC(1, 0)", Android.until("onInitBackC"));
	}

	@Test
	public void loginBeforeInitRetriesInitAndStatusOneComesASecondLater() throws Exception {
		noxAGameSdk sdk = new noxAGameSdk(1, act);
		sdk.login("d", "k");
		// Login before init makes init happen first.
		assertEquals("onInitBackC(1, 0)", Android.until("onInitBackC"));
		StandIn.login = StandIn.FAIL;
		sdk.login("d", "k");
		// After a failed sign-in nothing reaches the engine within 900 ms; the failure, status 1
		// with the caller's data d, arrives later.
		Android.pass(900);
		assertNull(Engine.find("onLoginBackC"));
		assertEquals("onLoginBackC(1, 0, 0, 1, d)", Android.until("onLoginBackC"));
	}

	@Test
	public void payIsPaidOnlyWhenTheAccountServerConfirmsIt() throws Exception {
		noxAGameSdk sdk = Game.sdk(act);
		// Status is 1 with the default channel outcome and also with the channel's OK while
		// order-1 is unpaid on the server; only after markPaid does it read 0.
		assertEquals("onPayBackC(1, gems, 1, 6, pay, order-1, pd)", pay(sdk));
		StandIn.pay = StandIn.OK;
		assertEquals("onPayBackC(1, gems, 1, 6, pay, order-1, pd)", pay(sdk));
		Game.accounts.markPaid("order-1");
		assertEquals("onPayBackC(1, gems, 0, 6, pay, order-1, pd)", pay(sdk));
	}

	private static String pay(noxAGameSdk sdk) throws InterruptedException {
		Engine.clear();
		sdk.pay("order-1", "http://localhost/notify", "6", "gems", "pd", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void queryAnswersWhatTheAccountServerSays() throws Exception {
		noxAGameSdk sdk = Game.sdk(act);
		sdk.query("order-9", "qd", "k");
		// Query status follows the account server alone: 1 before markPaid, 0 after.
		assertEquals("onQueryBackC(1, 1, , pay, qd)", Android.until("onQueryBackC"));
		Game.accounts.markPaid("order-9");
		Engine.clear();
		sdk.query("order-9", "qd", "k");
		assertEquals("onQueryBackC(1, 0, , pay, qd)", Android.until("onQueryBackC"));
	}

	@Test
	public void inGameGivesTheRoleToTheChannelAndKeepsIt() throws Exception {
		Game.sdk(act).inGame(Game.ROLE);
		Android.pass(50);
		// The channel receives the role as player id, name, level, server id and server name, in
		// that order.
		assertArrayEquals(new String[] { "7", "hero", "3", "1", "S1" }, AnFengPaySDK.getInstance().roleData);
		assertEquals(Game.ROLE, SkipActivity.userInfo);
	}

	@Test
	public void logoutUsesTheChannelsExitBox() throws Exception {
		noxAGameSdk sdk = Game.sdk(act);
		Android.noExit();
		try {
			sdk.logout();
			Android.pass(50);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit", e.getMessage());
		}
		assertTrue(act.isFinishing());
		// AnFeng shows its own exit box, so the game opens no AlertDialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shutWithoutAnExitBoxAsksInTheGamesDialog() throws Exception {
		act = Game.open("CHSDK");
		noxAGameSdk sdk = Game.sdk(act);
		sdk.shut();
		Android.pass(50);
		AlertDialog box = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The negative button closes the box and keeps the game running.
		box.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Android.pass(50);
		assertFalse(box.isShowing());
		assertFalse(act.isFinishing());
		sdk.shut();
		Android.pass(50);
		box = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		Android.noExit();
		try {
			// The positive button finishes the screen and exits.
			box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Android.pass(50);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit", e.getMessage());
		}
		assertTrue(act.isFinishing());
	}

	@Test
	public void subChannelIs26() {
		assertEquals(26, new noxAGameSdk(1, act).getSubChannel());
	}
}
