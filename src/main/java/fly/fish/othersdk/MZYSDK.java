/*
 * Adapts the mobi.zty GameSDK to the game's init, login, payment, role-upload and quit calls,
 * reporting results to MyRemoteService. The login listener is registered once in initSDK but reads
 * the static intent and bundle that loginSDK stores. That means loginSDK must run before any login
 * result arrives, and a later login replaces what earlier callbacks would send. Payment reads
 * player details from SkipActivity.userInfo JSON. Quitting ends the process.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import mobi.zty.sdk.game.ExitCallback;
import mobi.zty.sdk.game.GameSDK;
import mobi.zty.sdk.game.GameSDKLoginListener;
import mobi.zty.sdk.game.GameSDKPaymentListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MZYSDK {
	/**
	 * Latest login intent, already retargeted at MyRemoteService; written by loginSDK and read by
	 * the listener from initSDK.
	 */
	private static Intent intent;
	/**
	 * Extras of that intent; login results are added to it before the intent is restarted.
	 */
	private static Bundle bundle;

	/**
	 * Reports success with callback(0, true) straight after registering, without waiting for any
	 * result from the library.
	 */
	public static void initSDK(final Activity activity,boolean isDebug,final CallBackListener callBackListener) {
		GameSDK.initSDK(activity, new GameSDKLoginListener() {
			@Override
			public void onLoginCancelled() {
				Log.i("log", "登录失败...");
				// Cancelling reports status "1" with placeholder ids and echoes callBackData as
				// custominfo.
				bundle.putString("flag", "login");// 找空填一下,客户端也要更新
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(bundle);
				activity.startService(intent);
			}

			@Override
			public void onLoginSucess(String extend, int userId,String sessionId) {
				Log.i("log", "登录成功...");
				bundle.putString("flag", "gamelogin");
				// The numeric user id becomes the account name as-is, with no prefix.
				bundle.putString("username", userId + "");
				bundle.putString("sessionid", sessionId);
				bundle.putString("extend", extend);
				bundle.putString("callBackData",intent.getExtras().getString("callBackData"));
				// The server prefix is read through the application context rather than the
				// activity.
				bundle.putString("server",MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
				
				intent.putExtras(bundle);
				activity.startService(intent);
			}
		}, false);
		callBackListener.callback(0,true);
	}

	/**
	 * Saves the intent and extras for the login listener before GameSDK.Login, because the result
	 * may arrive only through that listener.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		MZYSDK.bundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		MZYSDK.intent = intent;
		GameSDK.Login(activity);
	}

	public static void onPause(final Activity activity) {
		GameSDK.getInstance().onPause();
	}

	public static void onResume(final Activity activity) {
		GameSDK.getInstance().onResume();
	}

	public static void paySDK(final Activity activity, final Intent intent,String uniName) {
		final Bundle bundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		String desc = bundle.getString("desc");
		// The price comes from "account", not "sum", and must be integer text or parseInt throws.
		int price = Integer.parseInt(bundle.getString("account"));
		String serverId = null;
		String playerName = null;
		int playerLevel = 0;
		String serverName = null;
		try {
			// getString throws on the first missing key, so any fields after it keep null or 0,
			// and payment is still started with them.
			JSONObject person = new JSONObject(SkipActivity.userInfo);
			serverId = person.getString("serverId");
			person.getString("playerId");
			playerName = person.getString("playerName");
			playerLevel = Integer.parseInt(person.getString("playerLevel"));
			serverName = person.getString("serverName");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		GameSDK.startPay(activity, serverId, playerLevel, serverName,
				playerName, uniName, null, price, 1,
				desc, new GameSDKPaymentListener() {
					@Override
					public void onPayFinished(int status) {
						Log.i("log", "支付成功..." + status);
						intent.setClass(activity, MyRemoteService.class);
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						activity.startService(intent);
					}

					@Override
					public void onPayCancelled() {
						Log.i("log", "支付失败...");
						// Cancellation starts a new intent holding only the failure fields, not
						// the caller's intent with all its extras.
						Intent ints = new Intent();
						ints.setClass(activity, MyRemoteService.class);

						Bundle bundles = new Bundle();
						bundles.putString("flag", "pay");
						bundles.putString("msg", bundle.getString("desc"));
						bundles.putString("sum", bundle.getString("account"));
						bundles.putString("chargetype", "pay");
						bundles.putString("custominfo", bundle.getString("callBackData"));
						bundles.putString("customorderid", bundle.getString("merchantsOrder"));
						bundles.putString("status", "1");
						ints.putExtras(bundles);
						activity.startService(ints);
					}
				});
	}

	/**
	 * Reports role data only when sceneValue is "2".
	 */
	public static void upLoadInfo(String userInfo) {
		String serverId = null;
		String serverName = null;
		String playerName = null;
		String playerLevel = null;
		String sceneValue = null;
		try {
			JSONObject person = new JSONObject(userInfo);
			serverId = person.getString("serverId");
			serverName = person.getString("serverName");
			person.getString("playerId");
			playerName = person.getString("playerName");
			playerLevel = person.getString("playerLevel");
			sceneValue = person.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If parsing stopped early, sceneValue is null and nothing is sent; playerLevel must be
		// integer text.
		if ("2".equals(sceneValue)) {
			GameSDK.getInstance().afdf2(serverId, serverName, playerName,
					Integer.parseInt(playerLevel));
		}
	}

	/**
	 * On exit confirmation, finishes the activity and then ends the process.
	 */
	public static void quitSDK(final Activity act) {
		GameSDK.getInstance().afdf(act, new ExitCallback() {
			@Override
			public void onExit(Object arg0) {
				Log.i("log", "退出成功...");
				act.finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}, act);
	}

}
