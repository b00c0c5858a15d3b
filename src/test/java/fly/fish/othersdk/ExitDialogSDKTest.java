/*
 * Checks, for the DuanZiSDK and TouTiaoSDK channels, that the game's logout opens an alert dialog
 * whose positive button carries the exit-game label. Choosing that button must finish the activity
 * and exit, while choosing the negative button must close the dialog and keep playing. Each test
 * loops over both channels. Each pass reopens the game through exitDialog, which leaves the newly
 * opened activity in act for the checks that follow.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.widget.Button;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxGameAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Android;

/** DuanZiSDK and TouTiaoSDK: the game's logout opens the channel's own exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogSDKTest {
	private noxGameAct act;

	@After
	public void allowExit() {
		// Android.noExit makes an exit surface as a SecurityException, and clearing the security
		// manager here lets later tests and the runner exit normally.
		System.setSecurityManager(null);
	}

	/** The channel's exit dialog's button, the dialog opened by the game's logout. */
	private Button exitDialog(String channel, int button) throws Exception {
		act = Game.open(channel);
		Game.sdk(act).logout();
		Android.pass(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(channel, "退出游戏", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		return dialog.getButton(button);
	}

	@Test
	public void quitEndsGame() throws Exception {
		Android.noExit();
		for (String channel : new String[] { "DuanZiSDK", "TouTiaoSDK" }) {
			exitDialog(channel, AlertDialog.BUTTON_POSITIVE).performClick();
			try {
				// The clicked button's work is expected to run here and end in the exit exception.
				// Reaching fail would mean the game did not exit.
				Android.pass(0);
				fail(channel);
			} catch (SecurityException e) {
				assertEquals("exit", e.getMessage());
			}
			assertTrue(channel, act.isFinishing());
		}
	}

	@Test
	public void cancelKeepsPlaying() throws Exception {
		for (String channel : new String[] { "DuanZiSDK", "TouTiaoSDK" }) {
			exitDialog(channel, AlertDialog.BUTTON_NEGATIVE).performClick();
			Android.pass(0);
			assertFalse(channel, ShadowAlertDialog.getLatestAlertDialog().isShowing());
			assertFalse(channel, act.isFinishing());
		}
	}
}
