/*
 * Connects the iAppPay OpenID login and payment SDK to the game's remote service. initSDK only
 * reports success. The SDK itself is initialised inside loginSDK, using the appid and public key
 * read from the user_info preferences, so loginSDK must run before paySDK or userCenter, which
 * read those fields. Login and user-center results become gamelogin or failed-login requests on
 * MyRemoteService. Payment results become a confirmation request or a failure report. userCenter
 * later fills in the static intent and bundle kept by loginSDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.openid.channel.IpayOpenidApi;
import com.iapppay.openid.channel.LoginResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungSDK {
	private static Intent intent;
	private static Bundle bundle;
	
	/**
	 * Read when the class is first loaded, so MyApplication.context must already be set by then.
	 */
	private static SharedPreferences pref = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	private static String appid;
	private static String publicKey;
	
	private static int isLand;
	
	public static void initSDK(Activity act, boolean isLand, CallBackListener callBack) {
		// The isLand argument is ignored, so 0 is what both SDK init calls in loginSDK receive.
		SamsungSDK.isLand = 0;
		callBack.callback(0, false);
	}

	public static void loginSDK(final Activity act, Intent intent) {
		// The appid and public key come from othersdkextdata1 and othersdkextdata2; an absent
		// entry yields an empty string.
		appid = pref.getString("othersdkextdata1", "");
		publicKey = pref.getString("othersdkextdata2", "");
		
		// 初始化appid
		IAppPay.init(act, isLand, appid);
		IpayOpenidApi.getInstance().initOpenId(act, isLand, appid);
		
		// This local shadows the static field, so the login callback below uses it; the static
		// copy is kept for userCenter.
		Bundle bundle = intent.getExtras();
		SamsungSDK.intent = intent;
		SamsungSDK.bundle = bundle;
		intent.setClass(act, MyRemoteService.class);
		
		IpayOpenidApi.getInstance().loginOpenId(act, appid, false, new LoginResultCallback() {
			@Override
			public void onLoginResult(int resultCode, String resultMsg) {
				String userId = null;
				String loginName = null;
				String loginToken = null;
				try{
					// resultMsg is parsed as JSON for every code. If it is not JSON, the exception
					// is logged and userId, loginName and loginToken stay null, but the failure
					// branch still reports.
					JSONObject jo = new JSONObject(resultMsg);		
					userId = jo.getString("userID");
					loginName = jo.getString("loginName");
					loginToken = jo.getString("loginToken");		
				}catch(JSONException e){
					e.printStackTrace();
				}
				
				// Code 0 sends gamelogin with the user id, token and login name, code 1 sends a
				// failed login, and any other code sends nothing.
				switch (resultCode) {
				case 0: // 登陆成功回调
					Log.i("log", "登录成功...");
					bundle.putString("flag", "gamelogin");
					bundle.putString("username", userId);
					bundle.putString("sessionid", loginToken);
					bundle.putString("extend", loginName);
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					// Same validation URL as in the other adapters: the stored accountserver value
					// with the query appended.
					bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					act.startService(intent);
					break;
				case 1:// 登陆失败回调
					Log.i("log", "登录失败..." + resultMsg);
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);
					break;
				default:
					break;
				}
			}
		});

	}

	public static void paySDK(final Activity act, Intent intent, String orderId, String price, String transId, String extra) {
		Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		
		// Pairs the transaction id with the appid from loginSDK. For example, transId T1 and appid
		// A give transid=T1&appid=A; without a prior login, the appid part reads null.
		String reqStr = "transid=" + transId + "&appid=" + appid;
		
		String voucher_appid = IpayOpenidApi.getInstance().getVoucher_AppId(act);
		
		IAppPay.startPay(act, reqStr, voucher_appid,new IPayResultCallback() {
			public void onPayResult(int resultCode, String signvalue,
					String resultMsg) {
				switch (resultCode) {
				case 0:
					// The signature is checked against the public key from loginSDK, and a code 0
					// whose check fails sends nothing to the service.
					boolean payState = IAppPayOrderUtils
							.checkPayResult(
									signvalue,
									publicKey);
					if (payState) {
						Log.i("log", "支付成功..." + signvalue);
						intent.setClass(act, MyRemoteService.class);
						// Success resends the pay request's own extras with flag sec_confirmation.
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						act.startService(intent);
					}
					break;
				// Code 4 is only logged, and no request reaches the service for it.
				case 4:
					Log.i("log", "成功下单...");
					break;
				default:
					Log.i("log", "支付失败..." + signvalue);
					// Any other code builds a separate intent, so the failure report carries only
					// these result keys and status 1, not the request extras.
					Intent failIntent = new Intent();
					failIntent.setClass(act, MyRemoteService.class);
					Bundle failBundle = new Bundle();
					failBundle.putString("flag", "pay");
					failBundle.putString("msg", bundle.getString("desc"));
					failBundle.putString("sum", bundle.getString("account"));
					failBundle.putString("chargetype", "pay");
					failBundle.putString("custominfo", bundle.getString("callBackData"));
					failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					failBundle.putString("status", "1");
					failIntent.putExtras(failBundle);
					act.startService(failIntent);
					break;
				}
			}
		});
	}
	
	public static void onDestory(Activity act){
		// Finishes the activity and then ends the whole process with System.exit(0).
		act.finish();
		System.exit(0);
	}
	
	public static void userCenter(final Activity act) {
		// Reuses the static intent and bundle stored by the last loginSDK, so it must follow a
		// login. Results are reported exactly like login results, including null fields if
		// resultMsg is not JSON.
		IpayOpenidApi.getInstance().settingCenterOpenId(act, appid, new LoginResultCallback() {
			@Override
			public void onLoginResult(int resultCode, String resultMsg) {
				String userId = null;
				String loginName = null;
				String loginToken = null;
				try {
					JSONObject jo = new JSONObject(resultMsg);
					userId = jo.getString("userID");
					loginName = jo.getString("loginName");
					loginToken = jo.getString("loginToken");		
				} catch(JSONException e){
					e.printStackTrace();
				}
				
				switch (resultCode) {
					case 0: // 登陆成功回调
						Log.i("log", "登录成功...");
						Log.i("log", userId + "---" + loginName);
						// Success writes the user id and token into the stored login bundle,
						// overwriting the values from the earlier login.
						bundle.putString("flag", "gamelogin");
						bundle.putString("username", userId);
						bundle.putString("sessionid", loginToken);
						bundle.putString("extend", loginName);
						bundle.putString("callBackData", 
								intent.getExtras().getString("callBackData"));
						bundle.putString("server", 
								MyApplication.context.getSharedPreferences("user_info", 
										Context.MODE_PRIVATE).getString("accountserver", "") + 
								"gameparam=othersdkloginvalid");
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					case 1: // 登陆失败回调
						Log.i("log", "登录失败..." + resultMsg);
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", 
								intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					default:
						break;
				}
			}
		});
	}
	
}
