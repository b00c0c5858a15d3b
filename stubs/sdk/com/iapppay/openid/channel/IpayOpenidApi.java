/*
 * Stand-in for the iAppPay (Samsung channel) sign-in SDK (outside code, no served package): sign-in answers as
 * standin.StandIn says (the SDK has no cancel code: a cancel answers as a failure); the user centre answers
 * with the stand-in user.
 */
package com.iapppay.openid.channel;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class IpayOpenidApi {
	private static final IpayOpenidApi api = new IpayOpenidApi();
	private String appId;

	public static IpayOpenidApi getInstance() {
		return api;
	}

	public void initOpenId(Activity activity, int orientation, String appId) {
		this.appId = appId;
	}

	/** 0 with the user as JSON (userID, loginName, loginToken), or 1. */
	public void loginOpenId(Activity activity, String appId, boolean switchAccount, LoginResultCallback callback) {
		if (StandIn.OK.equals(StandIn.login)) {
			callback.onLoginResult(0, user());
		} else {
			callback.onLoginResult(1, "login failed");
		}
	}

	/** The app id the sign-in was set up with (null before initOpenId). */
	public String getVoucher_AppId(Activity activity) {
		return appId;
	}

	public void settingCenterOpenId(Activity activity, String appId, LoginResultCallback callback) {
		callback.onLoginResult(0, user());
	}

	private static String user() {
		try {
			return new JSONObject().put("userID", StandIn.USER_ID).put("loginName", StandIn.USER_NAME)
					.put("loginToken", StandIn.TOKEN).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
