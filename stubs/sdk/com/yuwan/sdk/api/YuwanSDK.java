/* Stand-in for the YuWan channel SDK's entry point (outside code, no served package): sign-in and billing answer as standin.StandIn says. */
package com.yuwan.sdk.api;

import android.app.Activity;
import android.content.Intent;

import standin.StandIn;

public class YuwanSDK {
	private static final YuwanSDK SDK = new YuwanSDK();

	private YuwanSDK() {
	}

	public static YuwanSDK defaultSDK() {
		return SDK;
	}

	public void initSDK(long gameId, String gameName, String customInfo) {
	}

	/** Login: 1001 ok with extra "userid", 1002 failed, 1003 cancelled. */
	public void login(Activity act, YuwanCallbackListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			Intent data = new Intent();
			data.putExtra("userid", StandIn.USER_ID);
			listener.callback(1001, data);
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			listener.callback(1003, new Intent());
		} else {
			listener.callback(1002, new Intent());
		}
	}

	/** Pay: 2001 paid, 2004 cancelled, 2003 failed (unpaid, the default). */
	public void pay(Activity act, int amount, String goodsName, String goodsDesc, String cpToken,
			YuwanCallbackListener listener) {
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.callback(2001, new Intent());
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			listener.callback(2004, new Intent());
		} else {
			listener.callback(2003, new Intent());
		}
	}

	public void signOut(Activity act) {
	}

	public void showFloatButton(Activity act, boolean show) {
	}
}
