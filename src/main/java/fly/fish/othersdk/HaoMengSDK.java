/*
 * Connects WdGameSDK's init, login and payment to MyRemoteService. Each login or payment result
 * goes back as a "flag" plus fields in an Intent that targets MyRemoteService and is started with
 * startService. initSDK passes the app id, key and test mode to the SDK, reports to the caller and
 * creates the game bar. onPause, onResume and onDestroy then hide, show and destroy that bar. A
 * login failure sends nothing, while every payment result code leads to a service call.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.weedong.gamesdk.base.WdGameSDK;
import com.weedong.gamesdk.bean.OrderInfo;
import com.weedong.gamesdk.bean.PayInfo;
import com.weedong.gamesdk.bean.UserInfo;
import com.weedong.gamesdk.listener.WdLoginListener;
import com.weedong.gamesdk.listener.WdPayListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class HaoMengSDK {
	/**
	 * These are passed to WdGameSDK.initialize together with appkey; no other shown code reads
	 * them.
	 */
	private static final String appid = "YOUR_APP_ID"; 	            // 游戏在号盟的appid
	private static final String appkey = "YOUR_APP_KEY";    // 游戏在号盟的appkey
	public static void initSDK(final Activity activity, boolean isTest,CallBackListener callBackListener){
		// isTest is mapped to the SDK's mode argument: true gives 0 and false gives 1.
		WdGameSDK.initialize(activity, appid, appkey, isTest?0:1);
		// The callback fires right after initialize returns, with no result from the SDK checked,
		// so the caller always hears code 0.
		callBackListener.callback(0, false);
		WdGameSDK.getInstance().createGameBar(activity);
	}
	public static void loginSDK(final Activity activity,Intent intent){
		// Intent.getExtras returns a copy, so later puts change only this bundle until putExtras
		// merges it back; the intent must carry extras or the callback throws on a null bundle.
		final Bundle bundle = intent.getExtras();
		// The intent is retargeted before login so that either callback branch can start
		// MyRemoteService with it directly.
		intent.setClass(activity, MyRemoteService.class);
		WdGameSDK.getInstance().login(activity, new WdLoginListener() {
			@Override
			public void onCallBack(int code, UserInfo userInfo) {
				switch (code) {
				case 0:// 登陆成功
					Log.i("log", "登录成功...");
					bundle.putString("flag", "gamelogin");
					bundle.putString("username", userInfo.getUid());
					bundle.putString("sessionid", userInfo.getSessionid());
					// This reads the intent's extras again; if callBackData is absent, null is
					// stored.
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					// This is the stored "accountserver" preference with
					// "gameparam=othersdkloginvalid" appended; if the preference is missing, the
					// empty default leaves only "gameparam=othersdkloginvalid".
					bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver","")+"gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					activity.startService(intent);
					break;
				// On failure nothing is put in the bundle and no service call is made, so the
				// caller gets no reply.
				case 1:// 登陆失败
					Log.i("log", "登陆失败...");
					break;
				case 2:// 登陆取消
					Log.i("log", "登陆取消...");
					// A cancel is reported as a plain "login" with session and account ids of "0"
					// and status "1", and callBackData is echoed as custominfo.
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					activity.startService(intent);
					break;

				default:
					break;
				}

			}
		});
	}
	public static void paySDK(final Activity activity,final Intent intent,String orderNo){
		final Bundle bundle = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		String desc = bundle.getString("desc");
		// The account extra must be an integer string; a missing or non-numeric value makes
		// parseInt throw NumberFormatException, which this method does not catch.
		int account = Integer.parseInt(bundle.getString("account"));
		// The JSON is read for serverId first, so a later missing key still leaves cpServerId set;
		// if parsing fails before that, cpServerId stays null and goes into PayInfo as null.
		String userInfoStr = SkipActivity.userInfo;
		String cpServerId = null;
		try {
			JSONObject object = new JSONObject(userInfoStr);
			cpServerId = object.getString("serverId");
			String cpRoleId = object.getString("playerId");
			String cpRoleName = object.getString("playerName");
			int Level = Integer.parseInt(object.getString("playerLevel"));
			String cpServerName = object.getString("serverName");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		PayInfo payInfo = new PayInfo();
		payInfo.setCpOrderId(orderNo);	//CP自定义的订单号
		Log.i("log", payInfo.getCpOrderId()+"---");
		payInfo.setCpServerId(cpServerId);	//玩家区服id
		// The amount sent is the parsed account times ten, e.g. account "6" gives 60; the product
		// is plain int arithmetic.
		payInfo.setAmount(account*10);	//充值金额
		// 调用生成订单的支付方法
		WdGameSDK.getInstance().payment(activity, payInfo, new WdPayListener<OrderInfo>() {
			@Override
			public void onCallBack(int code, final OrderInfo orderInfo) {
				if (code == 0) {// 支付成功
					Log.i("log", "支付成功"); 
					// On success, the original extras are forwarded unchanged, with only flag
					// overwritten to "sec_confirmation".
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					activity.startService(intent);
				} else if (code == 2) {// 支付取消
					Log.i("log", "支付取消");
					// A cancel builds a fresh Intent, so only the listed keys reach the service:
					// msg from desc, sum from account, custominfo from callBackData, customorderid
					// from merchantsOrder, status "2".
					Intent payIntent=new Intent();
					payIntent.setClass(activity, MyRemoteService.class);
					Bundle payBundle=new Bundle();
					payBundle.putString("flag", "pay");
					payBundle.putString("msg", bundle.getString("desc"));
					payBundle.putString("sum", bundle.getString("account"));
					payBundle.putString("chargetype", "pay");
					payBundle.putString("custominfo", bundle.getString("callBackData"));
					payBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					payBundle.putString("status", "2");
					payIntent.putExtras(payBundle);
					activity.startService(payIntent);
				}else if (code == 3) {// 测试环境
					Log.i("log", "测试环境下，支付成功");
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					activity.startService(intent);
				}else{
					// Every code other than 0, 2 and 3 lands here and sends the same fields as a
					// cancel but with status "1".
					Log.i("log", "支付失败");
					Intent payIntent=new Intent();
					payIntent.setClass(activity, MyRemoteService.class);
					Bundle payBundle=new Bundle();
					payBundle.putString("flag", "pay");
					payBundle.putString("msg", bundle.getString("desc"));
					payBundle.putString("sum", bundle.getString("account"));
					payBundle.putString("chargetype", "pay");
					payBundle.putString("custominfo", bundle.getString("callBackData"));
					payBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					payBundle.putString("status", "1");
					payIntent.putExtras(payBundle);
					activity.startService(payIntent);
				}
			}
		});
	}
	/**
	 * These three hooks only hide, show or destroy the game bar created in initSDK.
	 */
	public static void onPause(Activity activity){
		WdGameSDK.getInstance().hideGameBar();	
	}
	public static void onResume(Activity activity){
		WdGameSDK.getInstance().showGameBar();
	}
	public static void onDestroy(Activity activity){
		WdGameSDK.getInstance().destroyGameBar();
	}
}
