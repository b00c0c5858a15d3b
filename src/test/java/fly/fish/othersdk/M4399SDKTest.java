/*
 * Tests the M4399SDK channel with OperateCenter shadowed, so its quit, logout and release calls
 * are recorded in seen. The quit box answers with StandIn.exit instead of showing any UI. open
 * resets seen after opening, so whatever opening calls leaves no entries.
 */
package fly.fish.othersdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.ObriTo.anfeng.*;

import fly.fish.aidl.OutFace;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = M4399SDKTest.Sdk.class)
public class M4399SDKTest {
	static List<String> seen = new ArrayList<String>();

	@Implements(OperateCenter.class)
	public static class Sdk {
		@Implementation
		protected void quitGame(Activity a, OnQuitGameListener l) {
			seen.add("quit box");
			// Answers the game's quit listener at once with the chosen outcome, without any
			// dialog.
			l.onQuitGame(StandIn.exit);
		}

		@Implementation
		protected void logout() {
			seen.add("logout");
		}

		@Implementation
		protected void release() {
			seen.add("release");
		}
	}

	noxGameAct act;
	noxAGameSdk sdk;

	@Before
	public void open() throws Exception {
		act = Game.open("M4399SDK");
		sdk = Game.sdk(act);
		seen.clear();
	}

	@Test
	public void init() {
		assertEquals("onInitBackC(1, 0)", Engine.find("onInitBackC"));
	}

	@Test
	public void login() throws Exception {
		assertTrue(Game.login(sdk, StandIn.OK).endsWith(", 0, cb)"));
	}

	@Test
	public void loginFailure() throws Exception {
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
	}

	@Test
	public void pay() throws Exception {
		assertEquals("onPayBackC(1, gems, 0, 6, pay, ok, cb)", Game.pay(sdk, StandIn.OK));
	}

	@Test
	public void unpaid() throws Exception {
		assertEquals("onPayBackC(1, gems, 1, 600, pay, fail, cb)", Game.pay(sdk, StandIn.FAIL));
	}

	@Test
	public void quitBoxOfItsOwnDecides() {
		// With exit declined, the quit box is consulted, but no alert dialog appears and the
		// activity keeps running.
		StandIn.exit = false;
		sdk.logout();
		Android.pass(10);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(act.isFinishing());
		// Accepting then adds a second quit box entry followed by logout, and the activity
		// finishes.
		StandIn.exit = true;
		sdk.logout();
		Android.pass(10);
		assertEquals("[quit box, quit box, logout]", seen.toString());
		assertTrue(act.isFinishing());
	}

	@Test
	public void destroy() {
		// Destroying through OutFace is expected to reach OperateCenter's release and nothing
		// else.
		OutFace.getInstance(act).outDestroy(act);
		assertEquals("[release]", seen.toString());
	}
}
