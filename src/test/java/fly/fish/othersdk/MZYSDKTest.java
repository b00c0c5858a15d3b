/*
 * Exercises the MZYSDK channel's init, login, pay, role reporting, pause and resume, and quitting.
 * Hooks shadows GameSDK and writes each pause, resume and role report into calls, which is cleared
 * after the game opens. pay sets the outcome, marks order o1 paid and pays it, then returns the
 * onPayBackC line. allowExit lifts the exit block that the quit check may leave behind.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;

import fly.fish.aidl.OutFace;
import mobi.zty.sdk.game.GameSDK;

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
@Config(instrumentedPackages = "mobi.zty", shadows = MZYSDKTest.Hooks.class)
public class MZYSDKTest {
	/** What the SDK's role report and lifecycle hooks got. */
	@Implements(GameSDK.class)
	public static class Hooks {
		static final List<String> calls = new ArrayList<String>();

		@Implementation protected void onPause() { calls.add("pause"); }
		@Implementation protected void onResume() { calls.add("resume"); }
		/**
		 * Joins the role fields with spaces. Role id 1, server S1, name hero and level 3 therefore
		 * record as 1 S1 hero 3.
		 */
		@Implementation protected void afdf2(String id, String sv, String name, int lv) { calls.add(id + " " + sv + " " + name + " " + lv); }
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("MZYSDK");
		sdk = Game.sdk(act);
		Hooks.calls.clear();
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	String pay(String outcome) throws Exception {
		StandIn.pay = outcome;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void initAnswersReady() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginGivesTheChannelUsersAccount() throws Exception {
		sdk.login("cb", "k");
		String call = Android.until("onLoginBackC");
		// The user id and the numeric field are left open. Only status 0 and the callback name cb
		// are fixed.
		assertTrue(call, call.matches("onLoginBackC\\(1, \\S+, \\d+, 0, cb\\)"));
	}

	@Test
	public void failedLoginAnswersStatus1() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Android.until("onLoginBackC"));
	}

	@Test
	public void paidPayIsConfirmed() throws Exception {
		assertEquals("onPayBackC(1, gem, 0, 6, pay, o1, cb)", pay(StandIn.OK));
	}

	@Test
	public void unpaidPayAnswersStatus1() throws Exception {
		assertEquals("onPayBackC(1, gem, 1, 6, pay, o1, cb)", pay(StandIn.FAIL));
	}

	@Test
	public void roleInfoOfScene2IsReported() throws Exception {
		// The first report has each quoted "0" replaced by "2". The test expects only one of the
		// two reports to reach afdf2.
		sdk.inGame(Game.ROLE.replace("\"0\"", "\"2\""));
		sdk.inGame(Game.ROLE);
		Android.pass(0);
		assertEquals("[1 S1 hero 3]", Hooks.calls.toString());
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		OutFace.getInstance(act).outOnPause(act);
		OutFace.getInstance(act).outOnResume(act);
		assertEquals("[pause, resume]", Hooks.calls.toString());
	}

	@Test
	public void quitStaysOrExitsAsThePlayerChooses() throws Exception {
		// Game.quitStaysOrExits holds the quit checks that several channel tests share, run here
		// against this channel's SDK and activity.
		Game.quitStaysOrExits(sdk, act);
	}
}
