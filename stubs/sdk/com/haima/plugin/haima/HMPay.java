/* Stand-in for the HaiMa (SeaHorse) channel SDK's entry point (outside code, no served package): sign-in and billing answer as standin.StandIn says. */
package com.haima.plugin.haima;

import android.app.Activity;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;
import com.haima.loginplugin.callback.OnCheckUpdateListener;
import com.haima.loginplugin.callback.OnLoginCancelListener;
import com.haima.loginplugin.callback.OnLoginListener;
import com.haima.payPlugin.callback.OnPayCancelListener;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

import standin.StandIn;

public class HMPay {
	private static OnLoginCancelListener loginCancelListener;
	private static OnPayCancelListener payCancelListener;
	private static OnLoginListener loginListener;

	/** Init succeeds (true); the update check finds no update. */
	public static boolean init(Activity act, boolean isLandscape, String appId, OnCheckUpdateListener listener,
			boolean isTest, int checkMode) {
		listener.onCheckUpdateSuccess(false, false, false);
		return true;
	}

	public static void setLoginCancelListener(OnLoginCancelListener listener) {
		loginCancelListener = listener;
	}

	public static void setPayCancelListener(OnPayCancelListener listener) {
		payCancelListener = listener;
	}

	public static void setLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	/** Success and failure go to the given listener; a cancel goes to the login-cancel listener. */
	public static void login(Activity act, OnLoginListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			listener.onLoginSuccess(new ZHPayUserInfo());
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			if (loginCancelListener != null) {
				loginCancelListener.onLoginCancel();
			}
		} else {
			listener.onLoginFailed(new ZHErrorInfo());
		}
	}

	public static void onResume(Activity act) {
	}

	public static void onPause() {
	}

	/** Paid and failed go to the given listener; a cancel goes to the pay-cancel listener. */
	public static void pay(ZHPayOrderInfo order, Activity act, OnPayListener listener) {
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.onPaySuccess(order);
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			if (payCancelListener != null) {
				payCancelListener.onPayCancel();
			}
		} else {
			listener.onPayFailed(order, new ZHErrorInfo());
		}
	}
}
