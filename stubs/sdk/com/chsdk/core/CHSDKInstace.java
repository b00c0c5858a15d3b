/*
 * Stand-in for the CH channel SDK's entry point (outside code, no served package): sign-in and billing answer as
 * standin.StandIn says; the user centre reports the stand-in user's logout; role reports succeed.
 */
package com.chsdk.core;

import android.app.Activity;

import com.chsdk.callback.HttpDataCallBack;
import com.chsdk.callback.UserCenterCallBack;
import com.chsdk.callback.UserLoginCallBack;
import com.chsdk.callback.UserPayCallBack;
import com.chsdk.entity.PayOrderEntity;

import standin.StandIn;

public class CHSDKInstace {

	public static void CH_SDKInit(Activity activity) {
	}

	public static void CH_UserLogout() {
	}

	/** The user centre: the player switches account, so the stand-in user logs out. */
	public static void CH_UserCenterPanel(UserCenterCallBack callBack, boolean landscape) {
		callBack.Logout(Long.parseLong(StandIn.USER_ID));
	}

	public static void CH_UserRegLoginPanel(UserLoginCallBack callBack, boolean landscape) {
		if (StandIn.OK.equals(StandIn.login)) {
			callBack.Success(Long.parseLong(StandIn.USER_ID), StandIn.TOKEN);
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			callBack.Canel();
		} else {
			callBack.Fail("login failed");
		}
	}

	/** Only a payment made is reported: the SDK has no failure or cancel callback. */
	public static void CH_PayActionPanel(String privateStr, String serverId, int money, int pMoney, String productName,
			UserPayCallBack callBack) {
		if (StandIn.OK.equals(StandIn.pay)) {
			PayOrderEntity order = new PayOrderEntity();
			order.OutPayNo = privateStr;
			order.UserID = StandIn.USER_ID;
			order.Money = String.valueOf(money);
			order.PMoney = String.valueOf(pMoney);
			order.MName = productName;
			order.PayTime = String.valueOf(System.currentTimeMillis());
			callBack.PaySuccess(order);
		}
	}

	public static void CH_EnterGame(String serverId, String serverName, String roleId, String roleName,
			HttpDataCallBack callBack) {
		callBack.HttpSuccess("");
	}

	public static void CH_UserUpLevel(String serverId, String roleName, int level, HttpDataCallBack callBack) {
		callBack.HttpSuccess("");
	}
}
