/*
 * Stand-in for the CC (Chongchong) channel SDK's entry point (outside code, no served package): sign-in and
 * billing answer as standin.StandIn says; init and the stats calls are taken and do nothing.
 */
package com.lion.ccpay;

import android.app.Activity;

import com.lion.ccpay.login.LoginActionListener;
import com.lion.ccpay.login.LoginListener;
import com.lion.ccpay.login.vo.LoginResult;
import com.lion.ccpay.pay.PayListener;
import com.lion.ccpay.pay.vo.PayResult;

import standin.StandIn;

public class CCPaySdk {
	private static final CCPaySdk sdk = new CCPaySdk();

	public static class Stats {
		public static void onPause(Activity activity) {
		}

		public static void onResume(Activity activity) {
		}
	}

	public static CCPaySdk getInstance() {
		return sdk;
	}

	public void init(Activity activity) {
	}

	/** Cancel is the login box closed (CLOSED); a failed sign-in answers -2. */
	public void login(Activity activity, LoginListener loginListener, LoginActionListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			listener.onLoginSuccess(new LoginResult());
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			listener.onLoginFail(LoginActionListener.CLOSED);
		} else {
			listener.onLoginFail(-2);
		}
	}

	/** statusCode "0000" paid, "0002" failed, "0004" cancelled. */
	public void pay(Activity activity, String first, String second, PayListener listener) {
		PayResult result = new PayResult();
		if (StandIn.OK.equals(StandIn.pay)) {
			result.statusCode = "0000";
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			result.statusCode = "0004";
		} else {
			result.statusCode = "0002";
		}
		listener.onComplete(result);
	}
}
