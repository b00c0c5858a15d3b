/*
 * Bridges the game's account and payment flow to the SySdkApi library. It reports outcomes by
 * starting MyRemoteService with an Intent whose extras carry a flag such as login, gamelogin, pay
 * or sec_confirmation. Login and pay both take the caller's Intent, retarget it to that service
 * and reuse its extras Bundle, and both read the current server id from the JSON in
 * SkipActivity.userInfo. A successful login calls enterGame for that server before the login
 * result is sent.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.shiwan.sdkapi.SySdkApi;
import com.shiwan.sdkapi.SySdkApiResult;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class YouXunSDK {

	/**
	 * Passed to SySdkApi.init as the application id, together with an empty string as the next
	 * argument.
	 */
	private static String appid="1";
	public static void initSDK(final Activity activity, boolean isbilling,
			final CallBackListener callback) {
		SySdkApi.init(activity, appid, "", new SySdkApiResult() {
			@Override
			public void onFailure(int code) {
				Log.i("log", "初始化失败");
				callback.callback(1, false);
			}

			@Override
			public void onSuccess(Bundle data) {
				Log.i("log", "初始化成功...");
				callback.callback(0, false);
			}
		});
	}

	public static void loginSDK(final Activity act, Intent intent) {
		final Bundle bundle = intent.getExtras();
		// Retargeting the caller's Intent makes each later startService call here deliver to
		// MyRemoteService, along with the caller's original extras.
		intent.setClass(act, MyRemoteService.class);
		SySdkApi.showLogin(act, new SySdkApiResult() {

			@Override
			public void onFailure(int code) {
				Log.i("log", "登录失败...");
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				// Status "1" with zero session and account ids marks a failed login, and the
				// caller's callBackData is echoed back under custominfo.
				bundle.putString("status", "1");
				bundle.putString("custominfo", intent.getExtras()
						.getString("callBackData"));
				intent.putExtras(bundle);
				act.startService(intent);
			}

			@Override
			public void onSuccess(Bundle data) {
				Log.i("log", "登录成功...");
				// Stays null if userInfo is not valid JSON or lacks serverId, and enterGame is
				// then still called with null.
				String serverId = null;
				try {
					try {
						JSONObject jsonObject = new JSONObject(
								SkipActivity.userInfo);
						serverId = jsonObject.getString("serverId");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				YouXunSDK.enterGame(serverId);
				bundle.putString("flag", "gamelogin");
				bundle.putString("username", SySdkApi.getUserId());
				bundle.putString("sessionid", "empty");
				bundle.putString("callBackData", intent.getExtras()
						.getString("callBackData"));
				SharedPreferences pref = MyApplication.context
						.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				String accountserver = pref.getString("accountserver", "");
				// The parameter is appended with no separator. A stored value of "abc&" becomes
				// "abc&gameparam=othersdkloginvalid", and an empty one yields just
				// "gameparam=othersdkloginvalid".
				accountserver = accountserver + "gameparam=othersdkloginvalid";
				bundle.putString("server", accountserver);
				intent.putExtras(bundle);
				act.startService(intent);
			}
		}, new SySdkApiResult() {

			@Override
			public void onFailure(int code) {
				// The second handler only logs codes 3, 6 and 256 and starts no service for any
				// code, so other codes pass with no trace.
				switch (code) {
				case 3:
					Log.i("log", "密码不匹配");
					break;
				case 6:
					Log.i("log", "密码太短，至少需要6位");
					break;
				case 256:
					Log.i("log", "网络错误或服务器错误");
					break;
				}
			}

			@Override
			public void onSuccess(Bundle data) {
			}
		});
	}

	public static void paySDK(final Activity act, Intent intent,
			String cpToken) {
		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		String goodsName = bundle.getString("desc");
		// Parsed outside the try blocks, so a missing or non-integer account throws
		// NumberFormatException to the caller before any payment starts. A value like "06" is
		// passed on as "6".
		int money = Integer.parseInt(bundle.getString("account"));
		String serverId = null;
		try {
			try {
				JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);
				// serverId is read first, so it survives a later missing field. The other values
				// are discarded, and a failed read only prints a stack trace.
				serverId = jsonObject.getString("serverId");
				jsonObject.getString("playerId");
				jsonObject.getString("playerName");
				Integer.parseInt(jsonObject.getString("playerLevel"));
				jsonObject.getString("serverName");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		

		SySdkApi.setExtraData(cpToken);
		SySdkApi.pay(act, serverId, goodsName, goodsName, money + "",
				new SySdkApiResult() {
					@Override
					public void onFailure(int code) {
						Log.i("log", "支付失败...");

						// Failure is reported on a fresh Intent holding only these keys with
						// status "1", so none of the caller's other extras are sent.
						Intent in = new Intent();
						in.setClass(act, MyRemoteService.class);
						Bundle b = new Bundle();
						b.putString("flag", "pay");
						b.putString("msg", bundle.getString("desc"));
						b.putString("sum", bundle.getString("account"));
						b.putString("chargetype", "pay");
						b.putString("custominfo",
								bundle.getString("callBackData"));
						b.putString("customorderid",
								bundle.getString("merchantsOrder"));
						b.putString("status", "1");
						in.putExtras(b);
						act.startService(in);
					}

					@Override
					public void onSuccess(Bundle data) {
						Log.i("log", "支付成功..." + data);

						intent.setClass(act, MyRemoteService.class);
						// Success reuses the caller's extras with the flag changed to
						// sec_confirmation, so the service receives the full original order data.
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						act.startService(intent);
					}
				});
	}


	/**
	 * The enterGame result is only logged, so the login report that follows does not depend on it.
	 */
	private static void enterGame(String serverId) {
		SySdkApi.enterGame(serverId, new SySdkApiResult() {
			@Override
			public void onFailure(int code) {
				Log.i("log", "进入游戏失败...");
			}

			@Override
			public void onSuccess(Bundle data) {
				Log.i("log", "进入游戏成功...");
			}
		});
	}


}
