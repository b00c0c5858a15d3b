/*
 * Stand-in for the Muzhiwan channel SDK's entry point (outside code, no served package): init succeeds,
 * sign-in and billing answer as standin.StandIn says. This SDK has only a success and an error code, so a
 * cancel answers STATUS_ERROR.
 */
package unnamed;

import android.app.Activity;

import standin.StandIn;

public class MzwSdkController {
	private static final MzwSdkController controller = new MzwSdkController();

	public static MzwSdkController getInstance() {
		return controller;
	}

	public void initSDK(Activity activity, MzwInitCallback callback) {
		callback.onResult(CallbackCode.STATUS_SUCCESS, "init ok");
	}

	/** A signed-in user is answered with the uid. */
	public void login(Activity activity, MzwLoignCallback callback) {
		if (StandIn.OK.equals(StandIn.login)) {
			callback.onResult(CallbackCode.STATUS_SUCCESS, StandIn.USER_ID);
		} else {
			callback.onResult(CallbackCode.STATUS_ERROR, null);
		}
	}

	public void pay(Activity activity, MzwOrder order, MzwPayCallback callback) {
		callback.onResult(StandIn.OK.equals(StandIn.pay) ? CallbackCode.STATUS_SUCCESS : CallbackCode.STATUS_ERROR,
				order);
	}

	public void destroy(Activity activity) {
	}
}
