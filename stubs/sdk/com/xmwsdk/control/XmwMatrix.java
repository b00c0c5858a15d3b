/*
 * Stand-in for the XMW channel SDK's entry point (outside code, no served package): sign-in and billing answer
 * as standin.StandIn says (sign-in gives the stand-in token as its authorization code); the exit box closes the
 * activity when the player confirms.
 */
package com.xmwsdk.control;

import android.app.Activity;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import org.json.JSONObject;

import standin.StandIn;

public class XmwMatrix {

	public static void initxmw(Activity activity, String packageName) {
	}

	/** 0 with {"authorization_code": ...} signed in, 1 failed and 99 cancelled, both with no code. */
	public static void invokeLogin(Activity activity, XmwIDispatcherCallback callback, boolean landscape) {
		if (StandIn.OK.equals(StandIn.login)) {
			callback.onFinished(0, "{\"authorization_code\":" + JSONObject.quote(StandIn.TOKEN) + "}");
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			callback.onFinished(99, "{}");
		} else {
			callback.onFinished(1, "{}");
		}
	}

	/** 0 paid, 1 failed, 99 cancelled. */
	public static void invokePay(Activity activity, XmwIDispatcherCallback callback, PayInfo payInfo) {
		if (StandIn.OK.equals(StandIn.pay)) {
			callback.onFinished(0, "");
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			callback.onFinished(99, "");
		} else {
			callback.onFinished(1, "");
		}
	}

	public static void xmw_settoken(Activity activity, String token) {
	}

	/** The SDK's exit box: confirming closes the activity, otherwise the game stays. */
	public static void exitXMW(Activity activity) {
		if (StandIn.exit) {
			activity.finish();
		}
	}
}
