/*
 * Connects login and payment to YuwanSDK and reports each handled result by starting
 * MyRemoteService. It uses either the caller's own Intent and extras or, for failed and cancelled
 * payments, a fresh Intent. SDK initialisation happens inside every loginSDK call, using the game
 * name, custom info and game id stored in the user_info preferences, while initSDK does nothing.
 * The lifecycle hooks sign out on destroy and hide or show the floating button on pause and
 * resume.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.yuwan.sdk.api.YuwanCallbackListener;
import com.yuwan.sdk.api.YuwanSDK;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class YuWanSDK {

	/**
	 * Read during class initialisation, so MyApplication.context must already be set when the
	 * class is first used. Otherwise initialisation fails and no method of this class can run.
	 */
	private static SharedPreferences pref = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);

	public static void initSDK(final Activity act) {
	}

	public static void loginSDK(final Activity act, Intent intent) {
		intent.setClass(act, MyRemoteService.class);
		final Bundle bundle = intent.getExtras();
		
		// A missing othersdkextdata3 defaults to "". Long.parseLong then throws
		// NumberFormatException before the SDK is initialised or login is shown.
		String gamename = pref.getString("othersdkextdata1", "");
		String custominfo = pref.getString("othersdkextdata2", "");
		String gameid = pref.getString("othersdkextdata3", "");
		YuwanSDK.defaultSDK().initSDK(Long.parseLong(gameid), gamename,custominfo);
		Log.i("log", "init success...");
		
		YuwanSDK.defaultSDK().login(act,new YuwanCallbackListener() {
			@Override
			public void callback(int result, Intent data) {
				
				
				switch (result) {
					case 1001: // login succeeded
						// The SDK's userid extra becomes the username sent to the service, and
						// sessionid is the literal "empty".
						String userName = data.getStringExtra("userid");
						Log.i("log", "登陆成功...");
						bundle.putString("flag", "gamelogin");
						bundle.putString("username", userName);
						bundle.putString("sessionid", "empty");
						bundle.putString("callBackData", intent.getExtras()
								.getString("callBackData"));
						// This local pref reads the same user_info file as the static field and
						// shadows it inside this branch.
						SharedPreferences pref = MyApplication.context
								.getSharedPreferences("user_info",
										Context.MODE_PRIVATE);
						String accountserver = pref
								.getString("accountserver", "");
						// Appended with no separator, so an empty stored value yields just
						// "gameparam=othersdkloginvalid".
						accountserver = accountserver
								+ "gameparam=othersdkloginvalid";
						bundle.putString("server", accountserver);
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					case 1002: // login failed
						Log.i("log", "登陆失败...");
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", intent.getExtras()
								.getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					case 1003: // reported to the service with status 2
						Log.i("log", "登陆失败...");
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						// Only the status differs from the 1002 branch. Any result code other than
						// these three reaches default, and nothing is sent.
						bundle.putString("status", "2");
						bundle.putString("custominfo", intent.getExtras()
								.getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					default:
						break;
				}
			}
		});
	}

	public static void paySDK(final Activity act, Intent intent,
			String cpToken) {
		intent.setClass(act, MyRemoteService.class);
		final Bundle bundle = intent.getExtras();
		String goodsName = bundle.getString("desc");
		// Parsed outside the try, so a missing or non-integer account throws NumberFormatException
		// to the caller before the SDK is called.
		int money = Integer.parseInt(bundle.getString("account"));
		try {
			try {
				JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);
				// The values read here are discarded. A missing field or non-numeric level only
				// prints a stack trace, and payment still proceeds.
				jsonObject.getString("serverId");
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
		// money*100 scales the account amount by 100, so "6" is sent as 600. Amounts above
		// 21474836 overflow int and wrap around.
		YuwanSDK.defaultSDK().pay(act, money*100, goodsName, goodsName, cpToken, new YuwanCallbackListener() {
			@Override
			public void callback(int result,Intent data) {
				switch (result){
					case 2001: // payment succeeded
						Log.i("log", "支付成功...");
						// Success reuses the caller's extras with the flag changed to
						// sec_confirmation, so the service receives the full original order data.
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					case 2003: // payment failed
						Log.i("log", "支付失败...");
						Intent in = new Intent();
						in.setClass(act, MyRemoteService.class);
						Bundle b = new Bundle();
						b.putString("flag", "pay");
						b.putString("msg", bundle.getString("desc"));
						b.putString("sum", bundle.getString("account"));
						b.putString("chargetype", "pay");
						b.putString("custominfo",bundle.getString("callBackData"));
						b.putString("customorderid",bundle.getString("merchantsOrder"));
						// Failure sends status "1" and cancellation status "2" on otherwise
						// identical fresh bundles. Any other result code sends nothing.
						b.putString("status", "1");
						in.putExtras(b);
						act.startService(in);
						break;
					case 2004: // payment cancelled
						Log.i("log", "支付取消...");
						Intent intentc = new Intent();
						intentc.setClass(act, MyRemoteService.class);
						Bundle bc = new Bundle();
						bc.putString("flag", "pay");
						bc.putString("msg", bundle.getString("desc"));
						bc.putString("sum", bundle.getString("account"));
						bc.putString("chargetype", "pay");
						bc.putString("custominfo",bundle.getString("callBackData"));
						bc.putString("customorderid",bundle.getString("merchantsOrder"));
						bc.putString("status", "2");
						intentc.putExtras(bc);
						act.startService(intentc);
						break;
				}
			}
		});
	}
	
	public static void onDestroy(Activity act) {
		
		YuwanSDK.defaultSDK().signOut(act);
	}

	public static void onPause(Activity act) {
		// Hides the floating button while paused; onResume shows it again, so the two hooks work
		// as a pair.
		YuwanSDK.defaultSDK().showFloatButton(act,false);
	}

	public static void onResume(Activity act) {
		YuwanSDK.defaultSDK().showFloatButton(act,true);
	}
}
