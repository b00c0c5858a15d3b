/* Stand-in for the DaMai channel SDK's entry point (outside code, no served package): sign-in and billing answer as standin.StandIn says. */
package com.game.sdk;

import android.app.Activity;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

import standin.StandIn;

public class SDKManager {
	private static SDKManager instance;

	private SDKManager() {
	}

	public static SDKManager getInstance(Activity act) {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	public void setIsPortrait(int orientation) {
	}

	/** Login: loginSuccess with the stand-in user; a failed or cancelled sign-in both end in loginError. */
	public void showLogin(Activity act, boolean showAutoLogin, OnLoginListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			LogincallBack user = new LogincallBack();
			user.username = StandIn.USER_NAME;
			user.token = StandIn.TOKEN;
			listener.loginSuccess(user);
		} else {
			listener.loginError(new LoginErrorMsg());
		}
	}

	/** Pay: paymentSuccess only when paid; unpaid and cancelled both end in paymentError. */
	public void showPay(Activity act, String roleId, String money, String serverId, String productName,
			String productDesc, String attach, OnPaymentListener listener) {
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.paymentSuccess(new PaymentCallbackInfo());
		} else {
			listener.paymentError(new PaymentErrorMsg());
		}
	}

	public void showFloatView() {
	}

	public void removeFloatView() {
	}

	public void recycle() {
	}
}
