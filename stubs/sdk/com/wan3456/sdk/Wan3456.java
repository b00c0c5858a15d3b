/*
 * Stand-in for the 3456 (YS) channel SDK's entry point (outside code, no served package): init, float view and
 * role report succeed; sign-in answers as standin.StandIn says, signed with the game's key (the "user_info"
 * setting othersdkextdata1) as md5 hex of uid + timestamp + key; billing answers paid (15), cancelled (16) or,
 * for an unpaid order, "check needed" (17), whose check answers 15 only when StandIn.pay is OK, else failed
 * (23); the exit box answers as StandIn.exit says.
 */
package com.wan3456.sdk;

import android.app.Activity;
import android.content.Context;

import com.wan3456.sdk.bean.CheckPayCallBackListener;
import com.wan3456.sdk.bean.OrderInfo;
import com.wan3456.sdk.bean.PaymentInfo;
import com.wan3456.sdk.bean.SerInfo;
import com.wan3456.sdk.inter.ChooseSerCallBackListener;
import com.wan3456.sdk.inter.ExitCallBackListener;
import com.wan3456.sdk.inter.FloatViewCallBackListener;
import com.wan3456.sdk.inter.InitCallBackListener;
import com.wan3456.sdk.inter.LoginCallBackListener;
import com.wan3456.sdk.inter.PayCallBackListener;

import java.math.BigInteger;
import java.security.MessageDigest;

import standin.StandIn;

public class Wan3456 {
	private static final Wan3456 sdk = new Wan3456();

	public static Wan3456 getInstance(Activity activity) {
		return sdk;
	}

	public void initSdk(Activity activity, int screen, InitCallBackListener listener) {
		listener.callback(1, "init ok");
	}

	/** 2 with uid, timestamp and sign, or 3 (the SDK has no cancel code: a cancel answers as a failure). */
	public void login(Activity activity, LoginCallBackListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			int uid = Integer.parseInt(StandIn.USER_ID);
			int timestamp = (int) (System.currentTimeMillis() / 1000);
			String key = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("othersdkextdata1", "");
			listener.callback(2, uid, timestamp, md5Hex("" + uid + timestamp + key));
		} else {
			listener.callback(3, 0, 0, null);
		}
	}

	public void createFloatView(Activity activity, int place, FloatViewCallBackListener listener) {
		listener.callback(21, "float view shown");
	}

	public void pay(Activity activity, PaymentInfo info, PayCallBackListener listener) {
		OrderInfo order = new OrderInfo(info);
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.callback(15, order);
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			listener.callback(16, order);
		} else {
			listener.callback(17, order);
		}
	}

	public void checkPaySuccess(Activity activity, String orderId, CheckPayCallBackListener listener) {
		listener.callback(StandIn.OK.equals(StandIn.pay) ? 15 : 23);
	}

	public void destoryFloatView(Activity activity) {
	}

	public void showFloatView(Activity activity, int state) {
	}

	/** 11 exit, 12 stay. */
	public void exitSDK(Activity activity, ExitCallBackListener listener) {
		if (StandIn.exit) {
			listener.callback(11, "exit");
		} else {
			listener.callback(12, "stay");
		}
	}

	public void passSerInfo(Activity activity, SerInfo info, ChooseSerCallBackListener listener) {
		listener.callback(19);
	}

	private static String md5Hex(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
