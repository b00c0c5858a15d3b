/*
 * The start: runs the app under Robolectric as a phone would (README: mvn test -Dtest=Start), playing Android's
 * part (standin.Android) and then the engine's part for noxAGameSdk on the configured channel, against the
 * account-server and crash-server stand-ins on this machine. Prints each screen shown and each call the engine receives.
 */
package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ObriTo.anfeng.noxAGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		AccountServer accounts = new AccountServer();
		CrashServer crashes = CrashServer.start();
		System.setProperty("engine.crashReportUrl", crashes.dumpUrl());
		app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("accountserver", accounts.url())
				.putString("crashserver", crashes.url()).commit();
		Android.noExit();

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("screen: " + launch.getComponent().getShortClassName());
		Activity welcome = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		Android.pass(3000);
		System.out.println("splash finished: " + welcome.isFinishing());
		Activity game = Android.next();
		Android.until("OnResumeC");

		System.out.println("channel: " + app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("othersdk", ""));
		noxAGameSdk sdk = new noxAGameSdk(1, game);
		sdk.init("cpid", "gameid", "gamekey", "game");
		Android.until("onInitBackC");
		sdk.login("login-data", "key");
		Android.until("onLoginBackC");
		sdk.inGame("{\"serverId\":\"1\",\"serverName\":\"S1\",\"playerId\":\"7\",\"playerName\":\"hero\",\"playerLevel\":\"3\",\"sceneValue\":\"2\"}");
		sdk.pay("order-1", "http://localhost/notify", "6", "gems", "pay-data", "key");
		Android.until("onPayBackC");
		sdk.query("order-1", "query-data", "key");
		Android.until("onQueryBackC");
		try {
			sdk.logout();
			Android.pass(100);
			if (ShadowAlertDialog.getLatestAlertDialog() != null) {
				System.out.println("the game's exit dialog is shown");
			}
		} catch (SecurityException e) {
			System.out.println("the app asked to exit");
		}
		accounts.stop();
		crashes.stop();
		System.setSecurityManager(null);
	}
}
