/* Stand-in for the Qike (diannaoban) game SDK's entry point (outside code, no served package): init answers 0, the
   Tencent sign-in, billing and the exit box answer as standin.StandIn says; logout answers 4; role reports do nothing. */
package com.diannaoban.sdk;

import android.app.Activity;

import com.diannaoban.sdk.bean.GameParamInfo;
import com.diannaoban.sdk.bean.GameRoleDto;
import com.diannaoban.sdk.iface.Listener.QikeCallbackListener;
import com.diannaoban.sdk.iface.Listener.QikeCallbackListenerNullException;
import com.diannaoban.sdk.pay.bean.PayArgs;
import com.tencent.msdk.api.MsdkBaseInfo;

import standin.StandIn;

public class QikeGameSDK {
	private static final QikeGameSDK instance = new QikeGameSDK();
	private boolean signedIn;

	public static QikeGameSDK defaultSDK() {
		return instance;
	}

	public void initSDK(Activity activity, GameParamInfo param, MsdkBaseInfo baseInfo,
			QikeCallbackListener<String> listener, String appKey) {
		check(listener);
		listener.callback(0, "");
	}

	/** 0 signed in; -2 otherwise (the SDK has no code of its own for a cancelled sign-in). */
	public void tencentLogin(Activity activity, QikeCallbackListener<String> listener) {
		check(listener);
		signedIn = StandIn.OK.equals(StandIn.login);
		listener.callback(signedIn ? 0 : -2, "");
	}

	public void logout(Activity activity, QikeCallbackListener<String> listener) {
		check(listener);
		signedIn = false;
		listener.callback(4, "");
	}

	/** 0 paid, -1 failed, 2 cancelled; the caller's PayArgs come back. */
	public void pay(Activity activity, PayArgs args, QikeCallbackListener<PayArgs> listener) {
		check(listener);
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.callback(0, args);
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			listener.callback(2, args);
		} else {
			listener.callback(-1, args);
		}
	}

	/** -702 the player leaves, -703 they stay. */
	public void exitSDK(Activity activity, QikeCallbackListener<String> listener) {
		listener.callback(StandIn.exit ? -702 : -703, "");
	}

	public String getUserid(Activity activity) {
		return signedIn ? StandIn.USER_ID : null;
	}

	public String getSid(Activity activity) {
		return signedIn ? StandIn.TOKEN : null;
	}

	public void release() {
	}

	public void submitExtendData(Activity activity, GameRoleDto role) {
	}

	private static void check(QikeCallbackListener<?> listener) {
		if (listener == null) {
			throw new QikeCallbackListenerNullException();
		}
	}
}
