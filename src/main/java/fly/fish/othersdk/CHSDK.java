/*
 * Bridges the game's account and payment flow to CHSDKInstace and reports each outcome to
 * MyRemoteService: it retargets the incoming Intent at that service and starts it with a Bundle.
 * The "flag" key tells the service what happened. "login" with status "2" means logout or
 * cancelled login, and "login" with status "1" means failed login. "gamelogin" carries the user id
 * and session after a successful login, and "sec_confirmation" follows a successful payment.
 * initSDK reports success to its listener at once, while the login, user-center and pay panels
 * answer later through callbacks. upInfoSDK sends role data as an enter-game or a level-up report,
 * depending on the sceneValue field.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.chsdk.callback.HttpDataCallBack;
import com.chsdk.callback.UserCenterCallBack;
import com.chsdk.callback.UserLoginCallBack;
import com.chsdk.callback.UserPayCallBack;
import com.chsdk.core.CHSDKInstace;
import com.chsdk.entity.PayOrderEntity;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

//启程sdk
public class CHSDK {

	// 切换账号
	public static void userCenterSDK(final Activity act, final Intent intent) {
		// The Logout callback fills this Bundle and merges it back with putExtras, so the service
		// receives the original extras plus the logout fields.
		final Bundle locBundle = intent.getExtras();

		// Retargets the caller's intent before the panel opens, so the callback only needs to add
		// extras and call startService.
		intent.setClass(act, MyRemoteService.class);

		CHSDKInstace.CH_UserCenterPanel(new UserCenterCallBack() {
			@Override
			public void Logout(long userId) {
				// A logout is reported as a login with status "2" and "0" session and account ids,
				// the same shape loginSDK uses for a cancelled login. custominfo echoes the
				// intent's "callBackData" value as read when the callback fires.
				Log.i("log", "注销成功..." + userId);
				locBundle.putString("flag", "login");
				locBundle.putString("sessionid", "0");
				locBundle.putString("accountid", "0");
				locBundle.putString("status", "2");
				locBundle.putString("custominfo", intent.getExtras().getString(
						"callBackData"));
				intent.putExtras(locBundle);
				act.startService(intent);
			}
		}, true);

	}

	// sdk注销
	public static void logoutSDK() {
		// Only tells the SDK to log out, and this method sends no intent to MyRemoteService.
		CHSDKInstace.CH_UserLogout();
	}

	// 用户点击退出游戏时候的监听接口
	public static void quitSDK(final Activity act) {

	}

	// 销毁事件
	public static void onDestory(final Activity act) {
		// Logs out first and then finishes the activity. System.exit(0) ends the process, so any
		// step placed after it would never run.
		CHSDKInstace.CH_UserLogout();
		act.finish();
		System.exit(0);
	}

	// 初始化SDK
	public static void initSDK(Activity act, boolean isLandSpace, CallBackListener listener) {
		Log.i("log", "初始化成功...");
		CHSDKInstace.CH_SDKInit(act);

		// Reports code 0 to the listener right after CH_SDKInit returns, without waiting for any
		// SDK result.
		listener.callback(0, false);
	}

	// sdk登陆
	public static void loginSDK(final Activity act, final Intent intent) {
		// 设置intent跳转
		intent.setClass(act, MyRemoteService.class);
		// The three callbacks below write into this Bundle and merge it back with putExtras before
		// starting the service.
		final Bundle locBundle = intent.getExtras();

		UserLoginCallBack myUserLoginCallBack = new UserLoginCallBack() {
			@Override
			public void Canel() {
				// A cancel reports status "2" and a failure reports status "1". Both use flag
				// "login" and zero ids, so the service can tell a user cancel from an SDK error.
				Log.i("log", "登录取消...");
				locBundle.putString("flag", "login");
				locBundle.putString("sessionid", "0");
				locBundle.putString("accountid", "0");
				locBundle.putString("status", "2");
				locBundle.putString("custominfo", intent.getExtras().getString(
						"callBackData"));
				intent.putExtras(locBundle);
				act.startService(intent);
			}

			@Override
			public void Fail(String message) {
				Log.i("log", "登录失败..." + message);
				locBundle.putString("flag", "login");
				locBundle.putString("sessionid", "0");
				locBundle.putString("accountid", "0");
				locBundle.putString("status", "1");
				locBundle.putString("custominfo", intent.getExtras().getString(
						"callBackData"));
				intent.putExtras(locBundle);
				act.startService(intent);
			}

			@Override
			public void Success(long userid, String sessionid) {
				Log.i("log", "登录成功..." + userid);
				// On success the flag is "gamelogin", the numeric user id becomes the username,
				// and the SDK session id is passed through. callBackData stays under its own key
				// rather than moving to custominfo as in the failure branches.
				locBundle.putString("flag", "gamelogin");
				locBundle.putString("username", String.valueOf(userid));
				locBundle.putString("sessionid", sessionid);
				locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				// Appends "gameparam=othersdkloginvalid" directly to the stored "accountserver"
				// value with no separator. A stored "S" gives "Sgameparam=othersdkloginvalid", and
				// a missing value gives just the suffix.
				locBundle.putString("server", 
						sp.getString("accountserver", "")+"gameparam=othersdkloginvalid");
				intent.putExtras(locBundle);
				act.startService(intent);
			}
		};

		CHSDKInstace.CH_UserRegLoginPanel(myUserLoginCallBack, true);

	}

	// sdk支付
	public static void paySDK(final Activity act, final Intent intent,
			final String Privatestr) {

		final Bundle bundle = intent.getExtras();

		// 设置intent跳转
		intent.setClass(act, MyRemoteService.class);

		String productname = bundle.getString("desc");
		// "account" must be a decimal integer string. A missing or non-numeric value throws
		// NumberFormatException here, before the pay panel opens.
		int amounttime = Integer.parseInt(bundle.getString("account"));
		String serverId = null;
		try {
			// serverId comes from the JSON text in SkipActivity.userInfo. If that text does not
			// parse or lacks "serverId", the exception is only printed and null is passed to the
			// SDK.
			JSONObject json = new JSONObject(SkipActivity.userInfo);
			try {
				serverId = json.getString("serverId");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The SDK receives the amount and ten times the amount, so an "account" of "6" passes 6
		// and 60. Privatestr goes in as the first argument.
		CHSDKInstace.CH_PayActionPanel(Privatestr, serverId, amounttime,
				amounttime * 10, productname, new UserPayCallBack() {
					// Only a success callback is supplied, so the service hears about a payment
					// only when PaySuccess fires. It then gets the original extras with flag
					// "sec_confirmation".
					@Override
					public void PaySuccess(PayOrderEntity order) {
						Log.i("log", "支付成功..." + order);

						// 设置intent跳转
						intent.setClass(act, MyRemoteService.class);
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						act.startService(intent);

						Log.i("log", "orderno --" + order.OrderNo);
						Log.i("log", "outorderno --"
								+ order.OutPayNo);
						Log.i("log", "userid --" + order.UserID);
						Log.i("log", "money --" + order.Money);
						Log.i("log", "Pmoney --" + order.PMoney);
						Log.i("log", "Mname --" + order.MName);
						Log.i("log", "paytime --" + order.PayTime);
						Log.i("log", "paytype --" + order.PayType);
					}
				});

	}

	// 上报信息
	public static void upInfoSDK(String info) {
		String serverId = null;
		String serverName = null;
		String playerId = null;
		String playerName = null;
		String moneynum = null;
		int playerLevel = 0;

		try {
			// getString throws JSONException at the first absent key, which skips every later
			// assignment. A non-numeric playerLevel throws NumberFormatException instead, caught
			// by the outer handler, and moneynum stays null.
			JSONObject json = new JSONObject(info);
			try {
				serverId = json.getString("serverId");
				serverName = json.getString("serverName");
				playerId = json.getString("playerId");
				playerName = json.getString("playerName");
				playerLevel = Integer.parseInt(json
						.getString("playerLevel"));
				moneynum = json.getString("sceneValue");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.i("log", "playerLevel" + playerLevel);

		// sceneValue picks the report. null or "0" sends CH_EnterGame, "2" sends CH_UserUpLevel,
		// and any other value, such as "1", sends nothing. A parse failure leaves moneynum null,
		// so it lands in the enter-game branch with whatever fields were read before the failure.
		if (moneynum == null || "0".equals(moneynum)) {

			Log.i("log", "登录上报：" + moneynum);
			CHSDKInstace.CH_EnterGame(serverId, serverName, playerId,
					playerName, new HttpDataCallBack() {
						@Override
						public void HttpFail(int code) {
							Log.i("log", "上传失败...CH_EnterGame");
						}

						@Override
						public void HttpSuccess(String reply) {
							Log.i("log", "上传成功...CH_EnterGame");
						}
					});
		}

		if ("2".equals(moneynum)) {
			Log.i("log", "升级上报：" + moneynum);
			CHSDKInstace.CH_UserUpLevel(serverId, playerName, playerLevel,
					new HttpDataCallBack() {
						@Override
						public void HttpFail(int code) {
							Log.i("log", "上传失败...CH_UserUpLevel");
						}

						@Override
						public void HttpSuccess(String reply) {
							Log.i("log", "上传成功...CH_UserUpLevel");
						}
					});
		}
	}
}
