/*
 * Bridges the SFPlatform SDK to the game's remote service. initSDK registers one shared event
 * handler; loginSDK and paySDK keep the caller's activity, intent and extras in static fields. The
 * handler later turns SDK events into startService calls on MyRemoteService. Because the handler
 * reads that shared state, loginSDK or paySDK must run before the matching event arrives, and each
 * new call replaces what the previous one stored. Role name and level captured during payment are
 * reused by quitSDK, upLoadInfo reports role data on its own, and the lifecycle methods forward
 * straight to SFPlatform.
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

import net.sifuba.sdk.api.IEventHandler;
import net.sifuba.sdk.api.IExitListener;
import net.sifuba.sdk.api.PayParams;
import net.sifuba.sdk.api.SDKConfig;
import net.sifuba.sdk.api.SFPlatform;
import net.sifuba.sdk.api.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SFPlatformSDK {
	/**
	 * intent, bundle and act are shared with iEvent and hold whatever the last loginSDK or paySDK
	 * call stored. They stay null until one of those runs, so an event arriving earlier would
	 * dereference null.
	 */
	private static Intent intent;
	private static Bundle bundle;
	private static Activity act;
	
	/**
	 * Both values are passed into SDKConfig by initSDK, so a change only takes effect on the next
	 * init.
	 */
	private static int appid = 0;
	private static String appkey = "YOUR_APP_KEY";
	/**
	 * Filled by paySDK from the player JSON and read by quitSDK; they are null and 0 until a
	 * payment has been started.
	 */
	private static String roleName;
	private static int roleLevel;
	
	/**
	 * Maps SFPlatform event codes to service requests: 1 and 2 finish a login, 3 and 4 finish a
	 * payment, and any other code is ignored.
	 */
	private static IEventHandler iEvent = new IEventHandler() {

		@Override
		public void handleEvent(int eventType, Bundle data) {
			switch (eventType) {
			case 1: // 登陆成功
				Log.i("log", "登陆成功...");
				UserInfo userInfo = (UserInfo) data.getSerializable("key_user");
				// The login result is written onto the login request's own extras, so keys the
				// caller sent stay in place next to these.
				bundle.putString("flag", "gamelogin");
				bundle.putString("username", userInfo.getUserId());
				bundle.putString("sessionid", userInfo.getToken());
				bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				// The validation URL is the stored accountserver value with the query appended
				// verbatim; with nothing stored, the result is just gameparam=othersdkloginvalid.
				bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
				// putExtras merges the updated keys into the intent, overwriting same-named
				// extras, before the service starts.
				intent.putExtras(bundle);
				act.startService(intent);
				break;
			case 2: // 登陆失败
				Log.i("log", "登录失败...");
				// A failure reports flag login with zero session and account ids and status 1, and
				// echoes the caller's callBackData as custominfo.
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(bundle);
				act.startService(intent);
				
				break;

			case 3: // 支付成功
				Log.i("log", "支付成功...");

				intent.setClass(act, MyRemoteService.class);
				// Success resends the original pay request extras with flag changed to
				// sec_confirmation, so the service can confirm that order.
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);

				break;

			case 4: // 支付失败
				Log.i("log", "支付失败...");
				
				intent.setClass(act, MyRemoteService.class);
				// keep the pay request's extras to fill in the failure result
				Bundle payBundle = bundle != null ? bundle : new Bundle();
				// The fresh bundle holds only the result keys. The intent still carries the
				// request extras, and the new keys override same-named ones such as flag.
				bundle = new Bundle();
				bundle.putString("flag", "pay");
				bundle.putString("msg", payBundle.getString("desc"));
				bundle.putString("sum", payBundle.getString("account"));
				bundle.putString("chargetype", "pay");
				bundle.putString("custominfo", payBundle.getString("callBackData"));
				bundle.putString("customorderid", payBundle.getString("merchantsOrder"));
				bundle.putString("status", "1");
				intent.putExtras(bundle);
				act.startService(intent);
				
				break;

			default:
				break;
			}
		}
	};

	//sdk初始化
	public static void initSDK(Activity act, boolean isLand, CallBackListener callBack) {
		// onCreate is called before init. The act parameter here is not stored, so the handler's
		// act stays unset until login or pay.
		SFPlatform.onCreate();
		
		// sdk初始化
		SDKConfig config = new SDKConfig();
		config.setAppId(appid);
		config.setAppKey(appkey);
		// Landscape is sent as 0 and portrait as 1.
		config.setOrientation(isLand ? 0 : 1); // 横竖屏
		
		boolean ret = SFPlatform.init(act, config, iEvent);
		if (ret) { // 初始化成功
			callBack.callback(0, true);
		} else {
			callBack.callback(1, true);
		}
	}

	//登录
	public static void loginSDK(Activity act, Intent intent) {
		// The target class is set before the intent is stored, so every startService from the
		// handler goes to MyRemoteService.
		intent.setClass(act, MyRemoteService.class);
		SFPlatformSDK.act = act;
		SFPlatformSDK.intent = intent;
		bundle = intent.getExtras();
		
		SFPlatform.login(act);
	}

	//支付
	public static void paySDK(Activity act, Intent inputIntent, String orderId){
		inputIntent.setClass(act, MyRemoteService.class);
		SFPlatformSDK.intent = inputIntent;
		bundle = inputIntent.getExtras();
		SFPlatformSDK.act = act;
		
		String productName = bundle.getString("desc");
		// The account extra must be a whole-number string. For example, "6" gives price 6, while
		// "6.00" throws NumberFormatException before the SDK is reached.
		int price = Integer.parseInt(bundle.getString("account"));
		
		String serverId = null;
		String roleId = null;
		// Role fields are reset first, so a failed parse yields null and 0 rather than values left
		// from an earlier payment.
		roleName = null;
		roleLevel = 0;
		try {
			// Keys are read in order, so a missing or non-numeric key stops reading there and
			// leaves the later fields at their defaults. The exception is only logged, and the
			// payment still goes ahead.
			JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);
			serverId = jsonObject.getString("serverId");
			roleId = jsonObject.getString("playerId");
			roleName = jsonObject.getString("playerName");
			roleLevel = Integer.parseInt(jsonObject.getString("playerLevel"));
			jsonObject.getString("serverName");
		  } catch (JSONException e) {
			e.printStackTrace();
		  } catch (Exception e) {
			e.printStackTrace();
		  } 
		
		PayParams params = new PayParams();
		params.setOrderId(orderId);
		params.setPrice(price);
		// Each order is sent as a single unit at the full price.
		params.setBuyNum(1);
		params.setProductName(productName);
		
		params.setServerId(serverId);
		params.setRoleName(roleName);
		params.setRoleId(roleId);
		params.setRoleLevel(roleLevel);

		SFPlatform.pay(act, params);
	}
	
	
	public static void quitSDK(Activity act){
		Bundle bundle = new Bundle();
		// Uses the role captured by the last paySDK call, or null and level 0 if none happened.
		bundle.putString("roleName", roleName);
		bundle.putInt("roleLevel", roleLevel);
		SFPlatform.exit(act, bundle, new IExitListener() {	
			@Override
			public void onNoExiterProvide() {
				// When the SDK supplies no exit screen, the activity is finished and the process
				// ends.
				act.finish();
				System.exit(0);
			}
			@Override
			public int onExit() {
				return 10022;
			}
		});
	}
	
	//上报数据
	public static void upLoadInfo(String info){
		int roleServerId = 0;
		int grade = 0;
		String objectname = null;
		String sceneValue = null;
		try {
			JSONObject jsonObject = new JSONObject(info);
			roleServerId = Integer.parseInt(jsonObject.getString("serverId"));
			jsonObject.getString("serverName");
			jsonObject.getString("playerId");
			objectname = jsonObject.getString("playerName");
			grade = Integer.parseInt(jsonObject.getString("playerLevel"));
			sceneValue = jsonObject.getString("sceneValue");
		 } catch (JSONException e) {
			e.printStackTrace();
		 } catch (Exception e) {
			e.printStackTrace();
		 } 

		// sceneValue stays null when parsing fails before it is read, so a malformed info string
		// still sends event 1 with whatever fields were read first. A value such as "2" sends
		// nothing.
		if ("0".equals(sceneValue) || sceneValue == null || "1".equals(sceneValue)) {
			Bundle param = new Bundle();
			param.putString("roleName", objectname); // 角色名
			param.putInt("roleLevel", grade); // 角色等级
			param.putInt("serverId", roleServerId); // 区服ID
			SFPlatform.onGameEvent(1, param);
		}
	}
	
	
	/**
	 * These lifecycle hooks forward one-to-one to SFPlatform and keep no state here.
	 */
	public  static void  onResume(){
		SFPlatform.onResume();
	}
	public  static void  onRestart(){
		SFPlatform.onRestart();
	}
	public  static void  onPause(){
		SFPlatform.onPause();
	}
	public  static void  onStop(){
		SFPlatform.onStop();
	}
	public  static void  onStart(){
		SFPlatform.onStart();
	}
	public  static void  onDestroy(){
		SFPlatform.onDestroy();
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		SFPlatform.onActivityResult(requestCode, resultCode, data);
	}
}
