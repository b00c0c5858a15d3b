/*
 * Runs the game screen on the XmwSDK channel through init, login, pay and exit, and checks that a
 * checked login session is handed to the SDK as its token. XmwMatrix.xmw_settoken is shadowed to
 * record each activity and token in order. The application's shadow shows which services the
 * screen started.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;
import com.xmwsdk.control.XmwMatrix;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

import standin.*;

/** XmwSDK on its SDK stand-in: init, login, pay, token, exit. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.xmwsdk.control", shadows = XmwSDKTest.Token.class)
public class XmwSDKTest {
	/** The tokens the SDK was given, with the activity given with them. */
	@Implements(XmwMatrix.class)
	public static class Token {
		static final List<Object> calls = new ArrayList<Object>();

		@Implementation protected static void xmw_settoken(android.app.Activity a, String t) { calls.add(a); calls.add(t); }
	}

	private noxGameAct act;
	private noxAGameSdk sdk;
	private ShadowApplication app;

	@Before
	public void open() throws Exception {
		act = Game.open("XmwSDK");
		sdk = Game.sdk(act);
		app = shadowOf(act.getApplication());
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void loginHandsTheCheckedSessionToTheSdk() throws Exception {
		Token.calls.clear();
		String call = Game.login(sdk, StandIn.OK);
		assertTrue(call.matches("onLoginBackC\\(1, [\\w-]+, \\d+, 0, cb\\)"));
		// The token is the answer's session id: in onLoginBackC(1, s-1, 42, 0, cb) the second
		// comma-separated piece is s-1.
		assertEquals(Arrays.asList(act, call.split(", ")[1]), Token.calls);
		Token.calls.clear();
		Game.login(sdk, StandIn.FAIL);
		// A failed login hands the SDK no token.
		assertTrue(Token.calls.isEmpty());
	}

	@Test
	public void loginFailsOrCancelsWithOneReply() throws Exception {
		StandIn.login = StandIn.FAIL;
		sdk.login("cb", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, null)", Android.until("onLoginBackC"));
		Engine.clear();
		StandIn.login = StandIn.CANCEL;
		sdk.login("cb", "k");
		ShadowLooper.idleMainLooper(); // the cancel branch must not fall into the result parsing
		// Checked after the cancel's posted work has run, so any service it started is counted.
		assertEquals(1, app.getAllStartedServices().size());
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
	public void payUnpaidOrCancelledSendsNothing() {
		// o2 is never marked paid on the account server, and nothing is waited for, since no
		// answer should come.
		sdk.pay("o2", "u", "6", "gem", "cb", "k");
		ShadowLooper.idleMainLooper();
		StandIn.pay = StandIn.CANCEL;
		sdk.pay("o3", "u", "6", "gem", "cb", "k");
		ShadowLooper.idleMainLooper();
		// Null means neither order started any service.
		assertNull(app.peekNextStartedService());
	}

	@Test
	public void exitStaysOrCloses() {
		StandIn.exit = false;
		sdk.logout();
		Android.pass(0);
		assertFalse(act.isFinishing());
		StandIn.exit = true;
		sdk.logout();
		Android.pass(0);
		// Unlike the UC test, leaving is checked here only by the screen finishing, with no exit
		// block installed.
		assertTrue(act.isFinishing());
	}
}
