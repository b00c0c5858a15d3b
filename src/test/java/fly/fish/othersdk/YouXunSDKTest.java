package fly.fish.othersdk;

import static org.junit.Assert.*;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.*;

@RunWith(RobolectricTestRunner.class)
public class YouXunSDKTest {
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		sdk = Game.sdk(Game.open("YouXunSDK"));
	}

	String pay(String outcome) throws Exception {
		StandIn.pay = outcome;
		Game.accounts.markPaid("o1");
		sdk.pay("o1", "http://n", "6", "gem", "cb", "k");
		return Android.until("onPayBackC");
	}

	@Test
	public void initAnswersReadyWithoutExitBox() throws Exception {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
		sdk.logout();
		Android.pass(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void loginGivesTheChannelUsersAccount() throws Exception {
		sdk.login("cb", "k");
		String call = Android.until("onLoginBackC");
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
}
