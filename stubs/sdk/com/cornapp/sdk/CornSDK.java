/* Stand-in for the Corn channel SDK's entry point (outside code, no served package): sign-in and billing answer as standin.StandIn says. */
package com.cornapp.sdk;

import android.app.Activity;
import android.app.Application;

import com.cornapp.sdk.pay.PayOrderInfo;

import standin.StandIn;

public class CornSDK {
	private static String uid;
	private static String accessToken;
	/** Kept for the SDK's own later use: it asks the game for role data and reports account switches. */
	private static IGameCallBack collectionCallback;
	private static IResponse switchAccountCallback;

	/** Init: 101 ok. */
	public static void init(Application app, CornSDKSetting setting, IResponse response) {
		response.onResponse(101, "init ok");
	}

	/** Login: 201 ok, 203 failed, 202 cancelled. */
	public static void login(Activity act, IResponse response) {
		if (StandIn.OK.equals(StandIn.login)) {
			uid = StandIn.USER_ID;
			accessToken = StandIn.TOKEN;
			response.onResponse(201, "login ok");
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			response.onResponse(202, "login cancelled");
		} else {
			response.onResponse(203, "login failed");
		}
	}

	public static String getUid() {
		return uid;
	}

	public static String getAccessToken() {
		return accessToken;
	}

	public static void logout() {
		uid = null;
		accessToken = null;
	}

	public static void destroy() {
	}

	/** Pay: 301 paid, 303 cancelled, 302 failed (unpaid, the default). */
	public static void pay(Activity act, PayOrderInfo order, IResponse response) {
		if (StandIn.OK.equals(StandIn.pay)) {
			response.onResponse(301, "pay ok");
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			response.onResponse(303, "pay cancelled");
		} else {
			response.onResponse(302, "pay failed");
		}
	}

	public static void setCollectionCallback(IGameCallBack callback) {
		collectionCallback = callback;
	}

	public static void setSwitchAccountCallback(IResponse callback) {
		switchAccountCallback = callback;
	}
}
