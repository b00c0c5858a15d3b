/* Stand-in for the PaPa (papa91) pay SDK's entry point (outside code, no served package): sign-in, billing and the
   logout box answer as standin.StandIn says; init, role reports and destroy do nothing. */
package com.papa91.pay.pa.business;

import android.app.Activity;

import com.papa91.pay.callback.PPLoginCallBack;
import com.papa91.pay.callback.PPayCallback;
import com.papa91.pay.callback.PpaLogoutCallback;
import com.papa91.pay.pa.dto.LogoutResult;

import standin.StandIn;

public class PPayCenter {
	public static void init(Activity activity) {
	}

	public static void login(Activity activity, PPLoginCallBack callback) {
		if (StandIn.OK.equals(StandIn.login)) {
			callback.onLoginFinish(new LoginResult(1001));
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			callback.onLoginFinish(new LoginResult(1003));
		} else {
			callback.onLoginFinish(new LoginResult(1002));
		}
	}

	public static void pay(PaayArg arg, PPayCallback callback) {
		if (StandIn.OK.equals(StandIn.pay)) {
			callback.onPayFinished(5000);
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			callback.onPayFinished(5002);
		} else {
			callback.onPayFinished(5001);
		}
	}

	/** The logout box: a confirmed logout answers; staying closes the box without an answer. */
	public static void loginOut(Activity activity, int openUid, PpaLogoutCallback callback) {
		if (StandIn.exit) {
			callback.onLoginOut(new LogoutResult());
		}
	}

	public static void destroy() {
	}

	public static void createRole(String roleName, int district, int server) {
	}

	public static void enterGame(String roleName, int district, int server) {
	}
}
