/*
 * Stand-in for the China Mobile game billing SDK (outside code, no served package): sign-in, billing and the
 * exit box answer as standin.StandIn says; music is on. Its callers know only the success codes (sign-in 1 or 2,
 * billing 1), so failure and cancel both answer with one other code (sign-in 0, billing 2).
 */
package cn.cmgame.billing.api;

import android.app.Activity;

import standin.StandIn;

public class GameInterface {

	public interface ILoginCallback {
		void onResult(int resultCode, String userMobile, Object customInfo);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	/** Starts the SDK and signs in: the user is known by the stand-in user id. */
	public static void initializeApp(Activity activity, String gameName, String provider, String tel, String extra,
			ILoginCallback callback) {
		if (StandIn.OK.equals(StandIn.login)) {
			callback.onResult(1, StandIn.USER_ID, null);
		} else {
			callback.onResult(0, null, null);
		}
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(StandIn.OK.equals(StandIn.pay) ? 1 : 2, billingIndex, null);
	}

	public static void exit(Activity activity, GameExitCallback callback) {
		if (StandIn.exit) {
			callback.onConfirmExit();
		} else {
			callback.onCancelExit();
		}
	}
}
