/*
 * Connects login and payment to the GameInterface billing API and reports results to
 * MyRemoteService. loginsdk and paysdk both store their latest activity and intent in the static
 * fields myContext and myIntent. The pay callback reads those fields when it fires, so it uses
 * whatever the most recent call stored. Login makes no SDK call, and its result depends only on
 * the static username.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class CMCame {
	
	private static Activity myContext;
	private static Intent myIntent;
	static String username;
	
	//初始化SDK
	public static void initsdk(Activity context){
		// Throws an Error at once, and context is not used.
		throw new Error("Unresolved compilation problem: \n"
				+ "\tThe method setLoginListener(Activity, new GameInterface.ILoginCallback(){}) is undefined for the type GameInterface\n");
	}
	
	//cmgame登录sdk
	public static void loginsdk(Activity context,final Intent intent){
		myContext = context;
		myIntent = intent;
		
		myIntent.setClass(myContext, MyRemoteService.class);
		
		Bundle bundle = new Bundle();
       	
		// A null or empty username reports a failed login: flag "login", status "1", zero ids.
		// Otherwise the flag is "gamelogin" with the name and a server string of the stored
		// "accountserver" plus "gameparam=othersdkloginvalid".
		if(username == null||"".equals(username)){
			bundle.putString("flag", "login");
			bundle.putString("sessionid", "0");
			bundle.putString("accountid", "0");
			bundle.putString("status", "1");
			myIntent.putExtras(bundle);
			myContext.startService(myIntent);
		}else{
			bundle.putString("flag", "gamelogin");
			bundle.putString("username", username);
			SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			bundle.putString("server", sp.getString("accountserver", "")+"gameparam=othersdkloginvalid");
			myIntent.putExtras(bundle);
			myContext.startService(myIntent);
		}
		
	}
	
	//sdk支付
	public static void paysdk(Activity context,final Intent intent,final String privateStr,String PayCode){
		myIntent = intent;
		myContext = context;
		final Bundle bundle = myIntent.getExtras();
        // Integer.valueOf throws NumberFormatException if "account" is absent or not an integer,
        // before billing starts.
        int money = Integer.valueOf(bundle.getString("account"));
        
        String tradeSeq = privateStr + "@" + money + "@" + bundle.getString("gameid");
        
        GameInterface.doBilling(myContext, true, false,PayCode, privateStr,
				new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex, Object obj) {
						MLog.a("CMGame", "结果是:"+resultCode);
						// Only result code 1 counts as paid, and it forwards the caller's original
						// extras with flag "sec_confirmation".
						if (resultCode == 1) {
							myIntent.setClass(myContext, MyRemoteService.class);
							bundle.putString("flag","sec_confirmation");
							myIntent.putExtras(bundle);
							myContext.startService(myIntent);
						}else{
							// The failure intent is built from scratch, so it carries only these
							// keys. desc becomes msg, account becomes sum, callBackData becomes
							// custominfo and merchantsOrder becomes customorderid, all with status
							// "1".
							Intent failIntent = new Intent();
					        failIntent.setClass(myContext, MyRemoteService.class);
					        Bundle failBundle = new Bundle();
			                failBundle.putString("flag", "pay");
			                failBundle.putString("msg", bundle.getString("desc"));
			                failBundle.putString("sum", bundle.getString("account"));
			                failBundle.putString("chargetype", "pay");
			                failBundle.putString("custominfo", bundle.getString("callBackData"));
			                failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
			                failBundle.putString("status", "1");
			                failIntent.putExtras(failBundle);
			                myContext.startService(failIntent);
						}
					}
				});

	}
}
