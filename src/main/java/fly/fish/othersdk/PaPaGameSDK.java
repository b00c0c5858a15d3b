/*
 * Bridges a pay center's login, payment, logout and role reporting to MyRemoteService by turning
 * each callback result into a Bundle of flags and starting that service with it. loginSDK stores
 * the activity, the intent and its extras in static fields, then posts a message so that the
 * handler's login() reads them later. A second loginSDK call before the callback fires replaces
 * those fields. The open uid saved on a successful login is reused by paySDK and quitSDK, so both
 * depend on an earlier login.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.papa91.pay.callback.PPLoginCallBack;
import com.papa91.pay.callback.PPayCallback;
import com.papa91.pay.callback.PpaLogoutCallback;
import com.papa91.pay.pa.business.LoginResult;
import com.papa91.pay.pa.business.PPayCenter;
import com.papa91.pay.pa.business.PaayArg;
import com.papa91.pay.pa.dto.LogoutResult;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PaPaGameSDK {
	
	/**
	 * Shared with the deferred login() and its callback; only loginSDK sets these, so login()
	 * relies on loginSDK having run first.
	 */
	private static Activity act;
	private static Intent intent;
	private static Bundle bundle;
	/**
	 * Open uid from the last successful login; it stays 0 until one happens.
	 */
	private static int openUid;
	/**
	 * Sent with every pay, role-creation and enter-game call; nothing here changes it from 0.
	 */
	private static int district = 0;
	
	public static void initSDK(Activity act,boolean isLandscape,final CallBackListener callback){
		
		PPayCenter.init(act);
		
		// Reports (0, true) as soon as init returns; no init result is checked.
		callback.callback(0, true);
		

	}
	
	/**
	 * Built with no Looper argument, so it uses the Looper of the thread that loads this class;
	 * message 1 runs login() there after loginSDK has returned.
	 */
	private static Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			
			switch (msg.what) {
			case 1:
				login();
				break;

			default:
				break;
			}
			
		};
	};


	/**
	 * Maps each login result code to a service call: success sends flag gamelogin with the open
	 * uid as username, the token as sessionid and a verification URL; cancel and failure send flag
	 * login with status 1 and zero ids; the remaining codes are only logged.
	 */
	private static void login() {
		
		PPayCenter.login(act, new PPLoginCallBack() {
			
			@Override
			public void onLoginFinish(LoginResult result) {
				
				switch (result.getCode()) {
				case 1000:
					
					Log.i("log", "没找到appid");

					break;
				case 1003:
					
					Log.i("log", "登录取消...");
					
					// putExtras later merges these keys into the stored intent, which still
					// carries its original extras such as callBackData.
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);

					break;
				case 1001:
					
					Log.i("log", "登录成功...");
					
					// Kept for paySDK and quitSDK.
					openUid = result.getOpenUid();
					
					bundle.putString("flag", "gamelogin");
					bundle.putString("username", openUid+"");
					bundle.putString("sessionid", result.getToken());
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
                    // Appends the fixed parameter to the accountserver value saved in the
                    // user_info preferences; if nothing is saved, the default empty string leaves
                    // just the parameter.
                    bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					act.startService(intent);
					
					break;
				case 1002:
					
					Log.i("log", "登录失败..."+result.getMessage());
					
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");  
					bundle.putString("accountid", "0");  
					bundle.putString("status", "1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);
					break;

				case 8888:
					
					Log.i("log", "没有调用 PPayCenter.init(activity)");

					break;
				default:
					break;
				}
				
			}
		});
		
	}
	
	/**
	 * Retargets the intent at MyRemoteService and stores it for login(); the intent must carry
	 * extras, because the callbacks read callBackData from them.
	 */
	public static void loginSDK(Activity act, Intent intent) {
		
		Bundle bundle = intent.getExtras();  

		intent.setClass(act, MyRemoteService.class);
		
		PaPaGameSDK.act = act;
		PaPaGameSDK.intent = intent;
		PaPaGameSDK.bundle = bundle;
		
		handler.sendEmptyMessage(1);
		
	}
	
	/**
	 * Reads price and description from the intent extras and player data from
	 * SkipActivity.userInfo, then starts a payment. Success forwards the original extras with a
	 * new flag, while failure and cancel send a fresh pay Bundle with status 1.
	 */
	public static void paySDK(final Activity act, final Intent intent, String orderid, String notifyUrl){
		
		final Bundle bundle = intent.getExtras();  

		intent.setClass(act, MyRemoteService.class);

		String	gamename = bundle.getString("gamename"); 
		
		Log.i("log", gamename);
		
		String paydesc = bundle.getString("desc"); 
		
		// account must be a whole-number string: "6" becomes 6 and is sent as "6" in MONEY_AMOUNT,
		// but "6.00" throws NumberFormatException before any payment starts.
		int account = Integer.parseInt(bundle.getString("account")); 
		
		
		String serverId = null; 
		String playerId = null; 
		String playerName = null; 

		try {
			
			JSONObject jb=new JSONObject(SkipActivity.userInfo);
			
			serverId = jb.getString("serverId");  
			playerId = jb.getString("playerId"); 
			playerName = jb.getString("playerName");  
			// A missing or non-numeric playerLevel, or a missing serverName, throws after serverId
			// is already set, so the payment still goes ahead.
			Integer.parseInt(jb.getString("playerLevel"));
			jb.getString("serverName");

		} catch (JSONException e) {
			
			e.printStackTrace();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		
		// A failed read leaves serverId null: the payment is reported failed instead of started.
		if (serverId == null) {
			Intent failintent = new Intent();
			failintent.setClass(act, MyRemoteService.class);
			Bundle failbundle = new Bundle(); 
			failbundle.putString("flag", "pay");    
			failbundle.putString("msg", bundle.getString("desc")); 
			failbundle.putString("sum", bundle.getString("account")); 
			failbundle.putString("chargetype", "pay");
			failbundle.putString("custominfo", bundle.getString("callBackData"));
			failbundle.putString("customorderid", bundle.getString("merchantsOrder")); 
			failbundle.putString("status", "1");
			failintent.putExtras(failbundle);
			act.startService(failintent); 
			return;
		}
		
		PaayArg args = new PaayArg();
		
		args.APP_NAME = gamename;
		args.APP_ORDER_ID = orderid;
		args.APP_DISTRICT = district;
		// serverId must be numeric here, or parseInt throws.
		args.APP_SERVER = Integer.parseInt(serverId);
		args.APP_USER_ID = playerId;
		args.APP_USER_NAME = playerName;
		args.MONEY_AMOUNT = account+"";
		args.NOTIFY_URI = notifyUrl; 
		// The order id is also sent as the product id.
		args.PRODUCT_ID = orderid;
		args.PRODUCT_NAME = paydesc;
		// Comes from the last successful login, or is 0 if there has been none.
		args.PA_OPEN_UID = openUid;
		args.APP_EXT1 = "ex1...";
		args.APP_EXT2 = "ext2...";
		
		PPayCenter.pay(args, new PPayCallback() {
			
			@Override
			public void onPayFinished(int code) {

				Log.e("支付结果", code+"");
				
				String msg="";
				
				// Only codes 5000, 5001 and 5002 notify the service; the waiting code and the
				// parameter-error codes are only logged.
				switch (code) {
				case 5000:	//支付成功
					
					msg = "支付成功";

					// Reuses the caller's intent and its extras with only flag changed to
					// sec_confirmation, so all the other original keys go along.
					intent.setClass(act, MyRemoteService.class);
					bundle.putString("flag", "sec_confirmation"); 
					intent.putExtras(bundle);
					act.startService(intent);

					break;
				case 5001:	//支付失败
					
					msg = "支付失败";
					
					Intent secondintent = new Intent();
					
					secondintent.setClass(act, MyRemoteService.class);
					Bundle bundle2 = new Bundle(); 
					// Same fields as the early failure report: desc becomes msg and account
					// becomes sum.
					bundle2.putString("flag", "pay");    
					bundle2.putString("msg", bundle.getString("desc")); 
					bundle2.putString("sum", bundle.getString("account")); 
					bundle2.putString("chargetype", "pay");
					bundle2.putString("custominfo", bundle.getString("callBackData"));
					bundle2.putString("customorderid", bundle.getString("merchantsOrder")); 
					bundle2.putString("status", "1");
					secondintent.putExtras(bundle2);
					act.startService(secondintent); 

					break;

				case 5002:	//支付取消
					
					msg = "支付取消";
					
					Intent intent2 = new Intent();
					
					intent2.setClass(act, MyRemoteService.class);
					Bundle bundle3 = new Bundle(); 
					bundle3.putString("flag", "pay");    
					bundle3.putString("msg", bundle.getString("desc")); 
					bundle3.putString("sum", bundle.getString("account")); 
					bundle3.putString("chargetype", "pay");
					bundle3.putString("custominfo", bundle.getString("callBackData"));
					bundle3.putString("customorderid", bundle.getString("merchantsOrder")); 
					bundle3.putString("status", "1");
					intent2.putExtras(bundle3);
					act.startService(intent2); 

					
					break;
					
				case 5003:	//支付等待
					
					msg = "支付等待";
					
					break;
					
				case 1001:
					msg = "参数错误:回调函数未配置";
					
					break;
					
				case 1002:
					msg = "参数错误:金额无效";

					break;
					
				case 1004:
					msg = "参数错误:游戏名称无效";

					break;
					
				case 1005:
					msg = "参数错误:APP_APP_ORDER_ID无效";

					break;
					
				case 1006:
					msg = "参数错误:APP_USER_ID无效";

					break;
					
				case 1007:
					msg = "参数错误:APP_USER_NAME无效";

					break;
					
				case 1008:
					msg = "参数错误:NOTIFY_URI无效";

					break;
					
				case 1009:
					msg = "参数错误:OPEN_UID无效";

					break;
					
				case 1010:
					msg = "参数错误:PRODUCT_ID无效";

					break;
					
				case 1011:
					msg = "参数错误:PRODUCT_NAME无效";

					break;
					
				case 1012:
					msg = "参数错误:APP_KEY无效";

					break;
					
				default:
					break;
				}
				
				Log.i("log",msg);	
				
			}
		});
		
	}

	public static void quitSDK(final Activity act) {
		
		// Logs out with the stored open uid. Code 1001 destroys the pay center, finishes the
		// activity and ends the process with System.exit(0). Code 1002 is only logged.
		PPayCenter.loginOut(act, openUid, new PpaLogoutCallback() {
			
			@Override
			public void onLoginOut(LogoutResult result) {
				
				switch (result.getCode()) {
				case 1001:
					Log.i("log", "退出成功...");
					PPayCenter.destroy();
					
					act.finish();
					System.exit(0);
					break;

				case 1002:
					Log.i("log", "进入论坛...");

					break;
					
				default:
					break;
				}

			}
		});
		
	}

	/**
	 * Parses role data from JSON and reports it: sceneValue "1" means role creation, "0" or absent
	 * means entering the game, and any other value sends nothing.
	 */
	public static void upLoadInfo(String str) {
		
		JSONObject jb = null;
		int serverid = 0; 
		String playerName = null; 
		String sceneValue = null;

		// Fields read before a failure are kept. A bad serverId throws first, leaving serverid 0
		// with playerName and sceneValue null, so enterGame(null, 0, 0) is sent.
		try {
			jb=new JSONObject(str);
			serverid = Integer.parseInt(jb.getString("serverId"));  
			jb.getString("serverName"); 
			jb.getString("playerId");  
			playerName = jb.getString("playerName");  
			Integer.parseInt(jb.getString("playerLevel"));  
			sceneValue = jb.getString("sceneValue");
			
		} catch (JSONException e) {
			
			e.printStackTrace();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		if("1".equals(sceneValue)){
			
			PPayCenter.createRole(playerName, district, serverid);
			
		}else if("0".equals(sceneValue)||sceneValue==null){
			
			Log.i("log", "登陆上报...");
			
			PPayCenter.enterGame(playerName, district, serverid);
			
			
		}
		
	}

	

}
