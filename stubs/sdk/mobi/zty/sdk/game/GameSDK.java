/* Stand-in for the MZY (zty) game SDK's entry point (outside code, no served package): sign-in answers through the
   listener initSDK registers, billing and the exit box as standin.StandIn says. */
package mobi.zty.sdk.game;

import android.app.Activity;

import standin.StandIn;

public class GameSDK {
	private static final GameSDK instance = new GameSDK();
	private static GameSDKLoginListener loginListener;

	public static void initSDK(Activity activity, GameSDKLoginListener listener, boolean debug) {
		loginListener = listener;
	}

	public static void Login(Activity activity) {
		if (StandIn.OK.equals(StandIn.login)) {
			loginListener.onLoginSucess(StandIn.USER_NAME, Integer.parseInt(StandIn.USER_ID), StandIn.TOKEN);
		} else {
			// The SDK has one sign-in failure callback, for failure and cancel alike.
			loginListener.onLoginCancelled();
		}
	}

	public static GameSDK getInstance() {
		return instance;
	}

	public static void startPay(Activity activity, String serverId, int playerLevel, String serverName,
			String playerName, String productName, Object extra, int price, int count, String desc,
			GameSDKPaymentListener listener) {
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.onPayFinished(0);
		} else {
			// Any onPayFinished is taken as paid by the caller: unpaid and cancelled both end here.
			listener.onPayCancelled();
		}
	}

	public void onPause() {
	}

	public void onResume() {
	}

	/** Role report. */
	public void afdf2(String serverId, String serverName, String playerName, int playerLevel) {
	}

	/** Exit box: onExit when the player confirms, nothing when they stay. */
	public void afdf(Activity activity, ExitCallback callback, Activity owner) {
		if (StandIn.exit) {
			callback.onExit(null);
		}
	}
}
