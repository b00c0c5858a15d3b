/*
 * Adapts SDKManager for login, payment and the floating view, and reports results to
 * MyRemoteService through Bundles keyed by "flag". initSDK creates the static sdkmanager, and
 * every other method uses it, so initSDK must run first or those calls hit a null reference. A
 * successful login sends "gamelogin" with the user name and token and then shows the floating
 * view. Payment reads the server and player ids from SkipActivity.userInfo before it opens the
 * SDK's pay screen. onResume, onStop and onDestroy show the floating view, remove it, and release
 * the SDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.game.sdk.SDKManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DaMaiSDK {
	private static SDKManager sdkmanager = null;
	
	public static void initSDK(final Activity act,boolean isLand,CallBackListener li) {
		// getInstance runs only on the first init; later calls reuse the same manager and only
		// reapply the orientation.
		if(sdkmanager==null){
		    sdkmanager = SDKManager.getInstance(act);
		}
		if(isLand){
			sdkmanager.setIsPortrait(Configuration.ORIENTATION_LANDSCAPE);
		}else{
			sdkmanager.setIsPortrait(Configuration.ORIENTATION_PORTRAIT);
		}
		// Reports code 0 immediately, without waiting for any SDK result.
		li.callback(0, false);
		Log.i("log", "初始化成功...");
	}
	
	public static void loginSDK(final Activity act,final Intent intent) {
		intent.setClass(act, MyRemoteService.class);
		final Bundle bundle = intent.getExtras();

		// Both callbacks reuse the caller's Intent and its extras, which were already retargeted
		// to MyRemoteService above.
		sdkmanager.showLogin(act, true, new OnLoginListener() {  
		    @Override  
		    public void loginSuccess(LogincallBack callBack) {  
		    	Log.i("log", "登录成功...");
    			bundle.putString("flag", "gamelogin");
    			bundle.putString("username", callBack.username);
    			bundle.putString("sessionid", callBack.token);
    			bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
    			bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
    			intent.putExtras(bundle);
    			act.startService(intent);
		        // The floating view is shown only after the login report has been sent to the
		        // service.
		        sdkmanager.showFloatView();
		    }  
		    @Override  
		    public void loginError(LoginErrorMsg error) { 
		    	Log.i("log", "登陆失败...");
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(bundle);
				act.startService(intent);
		    }  
		});
	}
	
	public static void paySDK(final Activity act,final Intent intent,String callbackdata) {
		intent.setClass(act, MyRemoteService.class);
		final Bundle bundle = intent.getExtras();
		//商品描述
		String desc = bundle.getString("desc");
		
		// "account" must be an integer string; a value such as "6.00", or a missing one, makes
		// parseInt throw before the pay screen opens.
		int account = Integer.parseInt(bundle.getString("account"));
		//区服id  
		String serverId = null;
		//玩家id  
		String playerId = null;
		
		try {  
		    // If userInfo is not valid JSON or has no "serverId", the outer catch leaves both
		    // serverId and playerId null and showPay still runs with them; if only "playerId" is
		    // missing, only playerId stays null.
		    JSONObject  jsObj1 = new JSONObject(SkipActivity.userInfo);  
		    serverId = jsObj1.getString("serverId");
		    try {  
		        
		        playerId = jsObj1.getString("playerId");  
		    } catch (JSONException e1) {  
		        e1.printStackTrace();  
		    }   
	    try {   
		        jsObj1.getString("playerName");  
		    } catch (JSONException e1) {  
		        e1.printStackTrace();  
		    }   
		try {   
		        
		        String temp = jsObj1.getString("playerLevel");//int类型 
			    Integer.parseInt(temp);
			    
		    } catch (JSONException e1) {  
		        e1.printStackTrace();  
		        
		    }  
		      
		    try {   
		        
		        jsObj1.getString("serverName");  
		    } catch (JSONException e1) {  
		        e1.printStackTrace();  
		    }  
		} catch (Exception e) {  
		    e.printStackTrace();  
		}
		// The amount is converted back to a string, and desc is passed in two argument positions.
		sdkmanager.showPay(act, playerId, account+"", serverId, desc, desc, callbackdata, new OnPaymentListener() {  
			@Override  
		    public void paymentSuccess(PaymentCallbackInfo callBack) {
		    	Log.i("log", "支付成功...");
			    // Success sends the original extras back with flag "sec_confirmation"; a failure
			    // below builds a separate Intent with status "1".
			    bundle.putString("flag", "sec_confirmation");
			    intent.putExtras(bundle);
			    act.startService(intent);
		    }  
		    @Override  
		    public void paymentError(PaymentErrorMsg callBack) {  
		        Log.i("log", "支付失败...");
				Intent intent1 = new Intent();
				intent1.setClass(act, MyRemoteService.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("flag", "pay");
				bundle1.putString("msg", bundle.getString("desc"));
				bundle1.putString("sum", bundle.getString("account"));
				bundle1.putString("chargetype", "pay");
				bundle1.putString("custominfo", bundle.getString("callBackData"));
				bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
				bundle1.putString("status", "1");
				intent1.putExtras(bundle1);
				act.startService(intent1);
		    }
		});  
	}
	
	
	public static void onResume(Activity act){
		sdkmanager.showFloatView();
	}
	
	public static void onStop(Activity act){
		sdkmanager.removeFloatView();//隐藏浮动 
	}
	
	public static void onDestroy(Activity act){
		sdkmanager.recycle();//释放资源
	}
}
