/*
 * Connects game init, login and payment to the MzwSdkController singleton and turns each result
 * into a call to MyRemoteService. Init reports 0 or 1 through the listener. Login and payment copy
 * the caller's extras, add a "flag" for the step, and restart the same intent aimed at the
 * service. Results other than the success and error codes are ignored, so no report is sent for
 * them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;

import unnamed.CallbackCode;
import unnamed.MzwInitCallback;
import unnamed.MzwLoignCallback;
import unnamed.MzwOrder;
import unnamed.MzwPayCallback;
import unnamed.MzwSdkController;

public class MZWSDK301 {
	/**
	 * Only STATUS_SUCCESS (reported as 0) and STATUS_ERROR (reported as 1) call back; any other
	 * status leaves the listener uncalled.
	 */
	public static void InitLaunch(final Activity activity,boolean isDebug,final CallBackListener callBackListener) {
		MzwSdkController controller = MzwSdkController.getInstance();
		controller.initSDK(activity, new MzwInitCallback() {
			@Override
			public void onResult(int status, String msg) {
				switch (status) {
				case CallbackCode.STATUS_SUCCESS:
					Log.i("log", "初始化成功");
					Bundle bundle=new Bundle();
					bundle.putInt("status", 0);
					callBackListener.callback(bundle);
					break;
				case CallbackCode.STATUS_ERROR:
					Log.i("log", "初始化失败");
					Bundle failBundle=new Bundle();
					failBundle.putInt("status", 1);
					callBackListener.callback(failBundle);
					break;
				}
			}
		});
		
	}

	/**
	 * Forwards the login result through the caller's own intent, retargeted at MyRemoteService.
	 */
	public static void loginSDK(final Activity activity,final Intent intent) {
		MzwSdkController.getInstance().login(activity, new MzwLoignCallback() {
			@Override
			public void onResult(int status, String uid) {
				Bundle bundle=intent.getExtras();
				intent.setClass(activity, MyRemoteService.class);
				if (status == CallbackCode.STATUS_SUCCESS) {
					bundle.putString("flag", "gamelogin");
					// The uid is used twice: prefixed as the account name and unprefixed as the
					// session id, while "extend" is fixed at "0".
					bundle.putString("username", "muzhiwan"+uid);
					bundle.putString("sessionid", uid);
					bundle.putString("extend", "0");
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					bundle.putString("server",activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					
					intent.putExtras(bundle);
					activity.startService(intent);
				} else {
					// A failed login sends placeholder ids "0" with status "1" and echoes
					// callBackData as custominfo.
					bundle.putString("flag", "login");//找空填一下,客户端也要更新
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status","1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					activity.startService(intent);
				}
			}
		});
	}
	
	/**
	 * Builds an order from the intent extras and reports the outcome as either a second
	 * confirmation or a failed payment.
	 */
	public static void paySDK(final Activity activity,final Intent intent,String uniName) {
		final Bundle bundle=intent.getExtras();
		MzwSdkController controller = MzwSdkController.getInstance();
		MzwOrder order = new MzwOrder();
		// "sum" is in cents, so "1250" becomes 12.5 yuan; non-numeric text throws
		// NumberFormatException.
		order.setAmount(Float.parseFloat(bundle.getString("sum"))/100f);// 金额
																		// 单位元
		order.setTitle(bundle.getString("desc"));// 产品标题
		// The product description is used as both the title and the body.
		order.setBody(bundle.getString("desc"));
		order.setOrder(bundle.getString("merchantsOrder"));// 订单号，（由游戏方生成）
		controller.pay(activity, order, new MzwPayCallback() {
			@Override
			public void onResult(int status, MzwOrder order) {
				switch (status) {
				case CallbackCode.STATUS_SUCCESS:
					// The intent is aimed at the service only after a result arrives; other
					// statuses send nothing.
					intent.setClass(activity, MyRemoteService.class);
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					activity.startService(intent);
					break;
				case CallbackCode.STATUS_ERROR:
					intent.setClass(activity, MyRemoteService.class);
					// Failure fields are written into the same bundle that still holds the
					// original order extras.
					bundle.putString("flag","pay");
					bundle.putString("msg", bundle.getString("desc"));
					bundle.putString("sum",bundle.getString("sum"));
					bundle.putString("chargetype", "pay");
					bundle.putString("custominfo", bundle.getString("callBackData"));
					bundle.putString("customorderid", bundle.getString("merchantsOrder"));
					bundle.putString("status","1");
					intent.putExtras(bundle);
					activity.startService(intent);
					break;
				}
			}

		});
	}
	
	/**
	 * Frees library resources tied to this activity.
	 */
	public static void onDestroy(final Activity activity){
		MzwSdkController.getInstance().destroy(activity);
	}

}
