/*
 * Bridges the game to CCPaySdk for initialization, statistics hooks, login, payment and a logout
 * notice, and forwards each result to MyRemoteService as a Bundle keyed by "flag". Login runs on
 * the UI thread. On success it sends "gamelogin" with the user name, the session id and the
 * account-server URL. A closed dialog is reported as "login" with status "2" and any other failure
 * as status "1". Payment maps the SDK status codes either to "sec_confirmation" or to a "pay"
 * report with status "1" (codes 0002/0003) or "2" (anything else).
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lion.ccpay.CCPaySdk;
import com.lion.ccpay.login.LoginActionListener;
import com.lion.ccpay.login.LoginListener;
import com.lion.ccpay.login.vo.LoginResult;
import com.lion.ccpay.pay.PayListener;
import com.lion.ccpay.pay.vo.PayResult;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class CcSDK {

	/**
	 * 通知服务当前帐号已注销
	 */
	public static void MyLou(Context context){
		MLog.s("---注销---");
		// A fresh Intent is built here instead of reusing one from a caller, so the service
		// receives only these four fields.
		Intent intent = new Intent();
		intent.setClass(context, MyRemoteService.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "login");
		bundle.putString("username", "0");
		bundle.putString("sessionid", "0");
		bundle.putString("status", "2");// 2为注销
		intent.putExtras(bundle);
		context.startService(intent);
	}
	
	public static void onPause(Activity act){
		// Both statistics hooks only forward the Activity to CCPaySdk.Stats and belong in the
		// matching Activity lifecycle callbacks.
		CCPaySdk.Stats.onPause(act);
	}

	public static void onResume(Activity act){
		CCPaySdk.Stats.onResume(act);
	}
	
	public static void initSDK(final Activity act) {
		MLog.s("---init CcSDK---");
		CCPaySdk.getInstance().init(act);
	}

	public static void loginSDK(final Activity act,final Intent intent) {
		MLog.s("---login CcSDK---");
		// The Intent is retargeted once here and then reused by whichever callback fires, so the
		// success and failure reports both keep the caller's original extras.
		intent.setClass(act, MyRemoteService.class);
		// CCPaySdk.login is posted to the UI thread, so loginSDK returns at once and can be called
		// from any thread.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CCPaySdk.getInstance().login(act, LoginListener.DEFAULT, new LoginActionListener() {
					@Override
					public void onLoginSuccess(LoginResult loginResult) {
						MLog.s("---**-login CcSDK---loginResult:" + loginResult);
						// A null result sends nothing to the service.
						if (loginResult != null) {
							MLog.s("ccLogin-----onLoginSuccess----" + loginResult.getCode() + "----" + loginResult.getUid()+ "---" + loginResult.getUname());
							MLog.s("---**-登录成功---");
							Bundle bundle = intent.getExtras();
							bundle.putString("flag", "gamelogin");
							bundle.putString("username", loginResult.getUname());
							bundle.putString("sessionid", loginResult.getSessionId());
							bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
							// The URL follows the same rule as elsewhere: the saved
							// "accountserver" with "gameparam=othersdkloginvalid" appended, or
							// just the suffix if the preference is missing.
							bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
							intent.putExtras(bundle);
							act.startService(intent);
						}
					}
					@Override
					public void onLoginFail(int code) {
						MLog.s("ccLogin-----onLoginFail---" + code);
						// 关闭登录框为取消("2")，其他为失败("1")
						String status = "2";
						if(code != LoginActionListener.CLOSED){
							MLog.s("---**-登录失败---");
							status = "1";
						}
						Bundle bundle = intent.getExtras();
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", status);
						// custominfo is read back from the same Bundle, so it carries the caller's
						// callBackData unchanged.
						bundle.putString("custominfo", bundle.getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
					}
				});
			}
		});
	}

	public static void paySDK(final Activity act,final Intent intent, String paydata, String realPay) {
		MLog.s("---pay CcSDK---data1:" + realPay);
		// mBundle keeps the caller's order fields (desc, account, callBackData, merchantsOrder)
		// for the failure reports below, which are sent on new Intents.
		final Bundle mBundle = intent.getExtras();
		CCPaySdk.getInstance().pay(act, realPay, paydata, new PayListener() {
			@Override
			public void onComplete(PayResult result) {
				Log.i("虫虫的支付回调测试", "--------------------------------result = " + result);
				Log.i("虫虫的支付回调测试", "--------------------------------result = " + result);
				Log.i("虫虫的支付回调测试", "--------------------------------result = " + result);

				// Status "0000" and "0001" are both treated as paid and produce identical reports;
				// result must be non-null because statusCode is read directly.
				if ("0000".equals(result.statusCode)) {
					MLog.s("---pay CcSDK---支付成功");
					Log.i("虫虫的支付回调测试", "----------------支付成功----------------result = " );
					Log.i("虫虫的支付回调测试", "----------------支付成功----------------result = ");
				
					intent.setClass(act, MyRemoteService.class);
					// putExtras merges this one-field Bundle into the Intent's existing extras, so
					// the service still receives the original order data along with the new flag.
					Bundle bundle = new Bundle();
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					act.startService(intent);
				} else if ("0001".equals(result.statusCode)) {
					MLog.s("---pay CcSDK---支付成功");
					Log.i("虫虫的支付回调测试", "----------------支付成功----------------result = " );
					Log.i("虫虫的支付回调测试", "----------------支付成功----------------result = ");
				
					intent.setClass(act, MyRemoteService.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					act.startService(intent);
				} else if ("0002".equals(result.statusCode) || "0003".equals(result.statusCode)) {
					MLog.s("---pay CcSDK---支付失败");
					Log.i("虫虫的支付回调测试", "-------------------------支付失败-------result = " );
					Log.i("虫虫的支付回调测试", "-------------------------支付失败-------result = " );
			
					Intent intent1 = new Intent();
					intent1.setClass(act, MyRemoteService.class);
					Bundle bundle1 = new Bundle();
					bundle1.putString("flag", "pay");
					bundle1.putString("msg", mBundle.getString("desc"));
					bundle1.putString("sum", mBundle.getString("account"));
					bundle1.putString("chargetype", "pay");
					bundle1.putString("custominfo", mBundle.getString("callBackData"));
					bundle1.putString("customorderid", mBundle.getString("merchantsOrder"));
					bundle1.putString("status", "1");
					intent1.putExtras(bundle1);
					act.startService(intent1);
					} else {
					Log.i("虫虫的支付回调测试", "-------------------------异常= " );
					Log.i("虫虫的支付回调测试", "-------------------------异常= " );
					Log.i("虫虫的支付回调测试", "-------------------------异常= " );
					Intent intent1 = new Intent();
					intent1.setClass(act, MyRemoteService.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "pay");
					bundle.putString("msg", mBundle.getString("desc"));
					bundle.putString("sum", mBundle.getString("account"));
					bundle.putString("chargetype", "pay");
					bundle.putString("custominfo", mBundle.getString("callBackData"));
					bundle.putString("customorderid", mBundle.getString("merchantsOrder"));
					bundle.putString("status", "2");
					intent1.putExtras(bundle);
					act.startService(intent1);
				}
			}
		});

	}
}
