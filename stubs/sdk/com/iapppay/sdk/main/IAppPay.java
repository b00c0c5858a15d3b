/*
 * Stand-in for the iAppPay (Samsung channel) billing SDK (outside code, no served package): billing answers
 * as standin.StandIn says; a payment is signed with the app's key (the "user_info" setting othersdkextdata2),
 * so that IAppPayOrderUtils.checkPayResult verifies it with that key.
 */
package com.iapppay.sdk.main;

import android.app.Activity;
import android.content.Context;

import com.iapppay.interfaces.callback.IPayResultCallback;

import standin.StandIn;

public class IAppPay {
	public static void init(Activity activity, int orientation, String appId) {
	}

	/** 0 paid with the signed result, 2 failed, 3 cancelled. */
	public static void startPay(Activity activity, String request, String voucherAppId, IPayResultCallback callback) {
		if (StandIn.OK.equals(StandIn.pay)) {
			String key = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("othersdkextdata2", "");
			callback.onPayResult(0, request + "&sign=" + IAppPayOrderUtils.md5Hex(request + key), "paid");
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			callback.onPayResult(3, null, "cancelled");
		} else {
			callback.onPayResult(2, null, "failed");
		}
	}
}
