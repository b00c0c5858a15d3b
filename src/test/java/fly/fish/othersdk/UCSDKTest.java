/*
 * Runs the game screen on the UCSDK channel through init, login, pay, role info, the user centre
 * and quitting. UCGameSDK is shadowed: its init answers at once with the code the test sets, and
 * opening the user centre is only recorded. Both are static, so setup resets the code before the
 * screen opens and clears the record once init has run.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.info.GameParamInfo;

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
@Config(instrumentedPackages = "cn.uc.gamesdk", shadows = UCSDKTest.Centre.class)
public class UCSDKTest {
	/** Whether the SDK's user centre was opened. */
	@Implements(UCGameSDK.class)
	public static class Centre {
		static final List<String> calls = new ArrayList<String>();
		static int initCode = 0;

		@Implementation protected void initSDK(android.app.Activity a, UCLogLevel l, boolean d, GameParamInfo g, UCCallbackListener<String> cb) { cb.callback(initCode, ""); }
		@Implementation protected void enterUserCenter(android.app.Activity a, UCCallbackListener<String> l) { calls.add("centre"); }
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		Centre.initCode = 0;
		act = Game.open("UCSDK");
		sdk = Game.sdk(act);
		Centre.calls.clear();
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void initAnswersReady() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void initFailingWithAnyCodeAnswersNotReady() throws Exception {
		// Cleared first so that find sees the second init's answer rather than the one from setup.
		Engine.clear();
		// Any nonzero code, here -2, turns into status 1 for the engine.
		Centre.initCode = -2;
		Game.sdk(act);
		assertEquals("onInitBackC(1, 1)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginGivesTheSessionsAccount() throws Exception {
		String call = Game.login(sdk, StandIn.OK);
		assertTrue(call, call.matches("onLoginBackC\\(1, \\S+, \\d+, 0, cb\\)"));
	}

	@Test
	public void failedLoginOrCancelBeforeLoginAnswerStatus1ButCancelAfterLoginIsSilent() throws Exception {
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.CANCEL));
		Game.login(sdk, StandIn.OK);
		// After a successful login, a cancel never reaches the engine, so until gives null.
		assertNull(Game.login(sdk, StandIn.CANCEL));
	}

	@Test
	public void payIsConfirmedWithTheAccountServer() throws Exception {
		StandIn.pay = StandIn.OK;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", Android.until("onPayBackC"));
	}

	@Test
	public void roleInfoGivesTheRolePayUses() throws Exception {
		sdk.inGame(Game.ROLE);
		Android.pass(0);
		// From Game.ROLE, playerId 7, playerName hero and playerLevel 3 land in uid, rolename and
		// rolelevel.
		assertEquals("7 hero 3", UCSDK.uid + " " + UCSDK.rolename + " " + UCSDK.rolelevel);
	}

	@Test
	public void userCentreOpens() {
		sdk.userInfo();
		Android.pass(0);
		assertEquals("[centre]", Centre.calls.toString());
	}

	@Test
	public void quitStaysOrExitsAsThePlayerChooses() throws Exception {
		// Shared with other channels: staying keeps the screen, while leaving finishes it, and the
		// exit shows up as a SecurityException with the message exit.
		Game.quitStaysOrExits(sdk, act);
	}
}
