package fly.fish.aidl;

import static org.junit.Assert.assertEquals;

import com.ObriTo.anfeng.Game;
import com.ObriTo.anfeng.noxAGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Android;

@RunWith(RobolectricTestRunner.class)
public class MyRemoteServiceTest {
	/** AMSDK hands the login request on as it is (no flag, no user, no session): the account server refuses it. */
	@Test
	public void aLoginNamingNoChannelUserIsRefused() throws Exception {
		noxAGameSdk sdk = Game.sdk(Game.open("AMSDK"));
		sdk.login("d", "k");
		assertEquals("onLoginBackC(1, 0, 0, 1, d)", Android.until("onLoginBackC"));
	}
}
