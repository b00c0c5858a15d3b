/* Stand-in for the YouXun (shiwan) SDK's entry point (outside code, no served package): init and the game-entry report
   answer onSuccess; sign-in and billing answer as standin.StandIn says. */
package com.shiwan.sdkapi;

import android.app.Activity;
import android.os.Bundle;

import standin.StandIn;

public class SySdkApi {
	/* onFailure codes: the SDK reports a failed and a cancelled sign-in or payment alike through onFailure. */
	private static final int FAILED = 1;
	private static final int CANCELLED = 2;

	private static String userId;

	public static void init(Activity activity, String appId, String appKey, SySdkApiResult result) {
		result.onSuccess(new Bundle());
	}

	/** login answers the sign-in; errors gets only the SDK's own form errors, which the stand-in never has. */
	public static void showLogin(Activity activity, SySdkApiResult login, SySdkApiResult errors) {
		if (StandIn.OK.equals(StandIn.login)) {
			userId = StandIn.USER_ID;
			login.onSuccess(new Bundle());
		} else {
			login.onFailure(StandIn.CANCEL.equals(StandIn.login) ? CANCELLED : FAILED);
		}
	}

	public static String getUserId() {
		return userId;
	}

	public static void setExtraData(String extraData) {
	}

	public static void pay(Activity activity, String serverId, String goodsName, String goodsDesc, String money,
			SySdkApiResult result) {
		if (StandIn.OK.equals(StandIn.pay)) {
			result.onSuccess(new Bundle());
		} else {
			result.onFailure(StandIn.CANCEL.equals(StandIn.pay) ? CANCELLED : FAILED);
		}
	}

	public static void enterGame(String serverId, SySdkApiResult result) {
		result.onSuccess(new Bundle());
	}
}
