package com.ObriTo.anfeng;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.AccountServer;
import standin.Android;
import standin.Engine;
import standin.StandIn;

/**
 * Test helper: opens the game screen as Android does, on a chosen channel with its settings and the account-server
 * stand-in, and plays the engine's part for noxAGameSdk.
 */
public class Game {
	public static final String ROLE = "{\"serverId\":\"1\",\"serverName\":\"S1\",\"playerId\":\"7\",\"playerName\":\"hero\","
			+ "\"playerLevel\":\"3\",\"sceneValue\":\"0\"}";
	public static AccountServer accounts;

	/** The game screen, its engine started, on channel; settings are "user_info" key, value pairs. */
	public static noxGameAct open(String channel, String... settings) throws Exception {
		StandIn.reset();
		Engine.clear();
		noxGameAct.gInstance = null;
		if (accounts == null) {
			accounts = new AccountServer();
		}
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE)
				.edit().putString("othersdk", channel).putString("accountserver", accounts.url());
		for (int i = 0; i < settings.length; i += 2) {
			editor.putString(settings[i], settings[i + 1]);
		}
		editor.commit();
		return Robolectric.buildActivity(noxGameAct.class).setup().get();
	}

	/** The engine's SDK object on the game screen, its init answered. */
	public static noxAGameSdk sdk(noxGameAct act) throws Exception {
		noxAGameSdk sdk = new noxAGameSdk(1, act);
		sdk.init("cpid", "1001", "gamekey", "game");
		Android.until("onInitBackC");
		return sdk;
	}

	/** The engine's answer to a login that the channel's sign-in ends with outcome (StandIn.OK, FAIL or CANCEL). */
	public static String login(noxAGameSdk sdk, String outcome) throws Exception {
		Engine.clear();
		StandIn.login = outcome;
		sdk.login("cb", "k");
		return Android.until("onLoginBackC");
	}

	/** The engine's answer to a payment of order outcome that the channel's billing ends with outcome; the account server confirms it. */
	public static String pay(noxAGameSdk sdk, String outcome) throws Exception {
		StandIn.pay = outcome;
		accounts.markPaid(outcome);
		sdk.pay(outcome, "u", "6", "gems", "cb", "k");
		return Android.until("onPayBackC");
	}

	/** The channel's exit box on logout: staying keeps the game screen; leaving finishes it and asks to exit. */
	public static void quitStaysOrExits(noxAGameSdk sdk, noxGameAct act) throws Exception {
		Android.noExit();
		StandIn.exit = false;
		sdk.logout();
		Android.pass(0);
		assertFalse(act.isFinishing());
		StandIn.exit = true;
		sdk.logout();
		try {
			Android.pass(0);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit", e.getMessage());
		}
		assertTrue(act.isFinishing());
	}
}
