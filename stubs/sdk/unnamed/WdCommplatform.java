/*
 * Stand-in for the MeiTu (Weedong) channel SDK's platform (outside code, no served package): init and
 * logout succeed, sign-in and billing answer as standin.StandIn says.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import standin.StandIn;

public class WdCommplatform {
	private static final WdCommplatform platform = new WdCommplatform();

	public static WdCommplatform getInstance(Activity activity) {
		return platform;
	}

	public void setDebug(boolean debug) {
	}

	public void wdInit(Activity activity, WdAppInfo info) {
	}

	public void wdShowLogin(Activity activity, Bitmap icon, OnLoginProcessListener listener) {
		listener.finishLoginProcess(code(StandIn.login));
	}

	public void wdShowPayUI(Activity activity, String orderId, int amount, OnPayProcessListener listener,
			String desc) {
		listener.finishPayProcess(code(StandIn.pay));
	}

	public void wdLogout(Activity activity, OnCallbackListener listener) {
		listener.callback(WdReturnCode.SDK_CODE_EXEC_SUCCESS);
	}

	private static int code(String outcome) {
		if (StandIn.OK.equals(outcome)) {
			return WdReturnCode.SDK_CODE_EXEC_SUCCESS;
		}
		return StandIn.CANCEL.equals(outcome) ? WdReturnCode.SDK_CODE_EXEC_CANCEL : WdReturnCode.SDK_CODE_EXEC_FAIL;
	}
}
