/*
 * Checks that sign-ins through MyRemoteService that do not succeed answer the engine's
 * onLoginBackC with status 1 and the callback data unchanged. The first test covers a refused
 * sign-in and an account server nobody answers at. The second starts the service directly with the
 * gamelogin flag and a server URL whose request names no user or session.
 */
package fly.fish.aidl;

import static org.junit.Assert.*;

import android.content.Intent;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;
import com.ObriTo.anfeng.noxGameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Android;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MyRemoteServiceTest {
	/** AMSDK hands the login request on without a flag: the platform's own sign-in, which the account server makes. */
	@Test
	public void aRefusedOrUnreachableSignInAnswersStatusOne() throws Exception {
		noxAGameSdk sdk = Game.sdk(Game.open("AMSDK"));
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.FAIL));
		// Overriding accountserver points the sign-in at port 1 on localhost, so even an OK answer
		// from the SDK ends in status 1.
		sdk = Game.sdk(Game.open("AMSDK", "accountserver", "http://localhost:1/othersdk?"));
		assertEquals("onLoginBackC(1, 0, 0, 1, cb)", Game.login(sdk, StandIn.OK));
	}

	@Test
	public void aChannelLoginNamingNoUserOrSessionIsRefused() throws Exception {
		noxGameAct act = Game.open("XmwSDK");
		Game.sdk(act);
		act.startService(new Intent(act, MyRemoteService.class).putExtra("flag", "gamelogin").putExtra("callBackData", "d")
				.putExtra("server", Game.accounts.url() + "gameparam=othersdkloginvalid"));
		assertEquals("onLoginBackC(1, 0, 0, 1, d)", Android.until("onLoginBackC"));
	}
}
