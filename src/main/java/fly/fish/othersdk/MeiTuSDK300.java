/*
 * Connects the game's login and payment flow to WdGameSDK, and turns each SDK result into an
 * Intent sent to MyRemoteService. initSDK is the only method that calls WdGameSDK.initialize and
 * createGameBar; every other method reaches the SDK through getInstance(). Login success and
 * payment success reuse the caller's Intent and its extras Bundle, adding a flag. Cancel and
 * failure outcomes build a fresh Intent and Bundle with status "1". The lifecycle hooks only show,
 * hide or destroy the game bar.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.weedong.gamesdk.base.WdGameSDK;
import com.weedong.gamesdk.bean.OrderInfo;
import com.weedong.gamesdk.bean.PayInfo;
import com.weedong.gamesdk.bean.UserInfo;
import com.weedong.gamesdk.listener.WdExitListener;
import com.weedong.gamesdk.listener.WdLoginListener;
import com.weedong.gamesdk.listener.WdPayListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MeiTuSDK300 {
	private static String appid = "YOUR_APP_ID";
	private static String appkey = "YOUR_APP_KEY";
	
    /**
     * Runs the SDK exit flow. Only callback code 0 finishes the activity and ends the process; any
     * other code leaves the game running.
     */
    public static void MyExit(final Activity act){
        WdGameSDK.getInstance().exit(act,new WdExitListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				if (code == 0) {
					// 退出游戏
					act.finish();
					System.exit(0);
				}
			}
		});
	}
	/**
	 * isDebug true passes level 0 to initialize and false passes 1. The callback reports 0 as soon
	 * as createGameBar returns, without waiting for any SDK result.
	 */
	public static void initSDK(final Activity activity,boolean isDebug,final CallBackListener callback) {
		int debugLevel;
		if(isDebug){
			debugLevel = 0;
		}else{
			debugLevel = 1;
		}
		WdGameSDK.initialize(activity, appid, appkey, debugLevel);
		WdGameSDK.getInstance().createGameBar(activity);
		//初始化
		callback.callback(0, true);
	}
	
	public static void loginSDK(final Activity act,final Intent intent){
    	// The extras Bundle is captured before login so that the success branch can add the
    	// account fields to it and send it back on the same Intent, retargeted at MyRemoteService.
    	final Bundle bundle = intent.getExtras();	
    	WdGameSDK.getInstance().login(act, new WdLoginListener() {
			@Override
			//游戏内登录
			public void onCallBack(int errorCode, UserInfo userInfo) {
	            if(errorCode==0){
	            	Log.d("MeiTu", "登录成功！ 用户名："+userInfo.getUname());
	            	WdGameSDK.getInstance().showGameBar();
	                intent.setClass(act, MyRemoteService.class);
	                // The SDK uid becomes username and the session id becomes sessionid. server is
	                // the accountserver value saved in the user_info preferences with
	                // gameparam=othersdkloginvalid appended.
	                bundle.putString("flag","gamelogin");
					bundle.putString("username", userInfo.getUid());
					bundle.putString("sessionid", userInfo.getSessionid());
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", act.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					act.startService(intent);
	            }else if(errorCode==2){
	                Log.d("MeiTu", "登录取消");
					Intent serviceIntent = new Intent();
					serviceIntent.setClass(act, MyRemoteService.class);
					Bundle serviceBundle = new Bundle();
					serviceBundle.putString("flag","login");
					serviceBundle.putString("sessionid", "0");
					serviceBundle.putString("accountid", "0"); 
					serviceBundle.putString("status","1");
					serviceIntent.putExtras(serviceBundle);
					act.startService(serviceIntent); 	
	            }else {
	                Log.d("MeiTu", "登录失败");
					Intent serviceIntent = new Intent();
					serviceIntent.setClass(act, MyRemoteService.class);
					Bundle serviceBundle = new Bundle();
					serviceBundle.putString("flag","login");
					serviceBundle.putString("sessionid", "0");
					serviceBundle.putString("accountid", "0"); 
					serviceBundle.putString("status","1");
					serviceIntent.putExtras(serviceBundle);
					act.startService(serviceIntent); 
	            }
			}
		});  	
	}
	
    /**
     * Removes the bar that initSDK created; onPause and onResume below only hide and show that
     * same bar.
     */
    public static void onDestroy(){
        //SDK 销毁
        WdGameSDK.getInstance().destroyGameBar();
    }
    
    public static void onPause(){
        //SDK 隐藏
        WdGameSDK.getInstance().hideGameBar();
    }
    
    public static void onResume(){
        //SDK 显示
        WdGameSDK.getInstance().showGameBar();
    }
    
	public static void paySDK(final Activity act,final Intent intent,String merchantsOrder){
        final Bundle bundle = intent.getExtras();
        //支付金额
        int accnt = 0;
        // The account extra is parsed as a whole number and multiplied by 10, so "6" gives 60. A
        // missing or non-numeric value throws NumberFormatException, which is caught here, so the
        // amount stays 0 and the payment still goes ahead.
        try { 
        	accnt = (Integer.parseInt(bundle.getString("account"))) * 10;
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        //serverid
        String serverid = "";
        try {
        	// The server id comes from the JSON in SkipActivity.userInfo. If that JSON does not
        	// parse or lacks serverId, the empty initial value is sent.
        	JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);  
        	serverid = jsonObject.getString("serverId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        PayInfo payInfo = new PayInfo();
        payInfo.setCpOrderId(merchantsOrder);// 游戏订单号
        payInfo.setCpServerId(serverid);// 服务器区服
        payInfo.setAmount(accnt);//支付金额
        WdGameSDK.getInstance().payment(act,payInfo,new WdPayListener<OrderInfo>(){
            @Override
            public void onCallBack(int errorCode,OrderInfo orderInfo) {
                // Codes 0 and 3 both forward the original bundle with flag sec_confirmation; code
                // 3 is logged as a success in the test environment.
                if(errorCode==0){
                    Log.d("91wanSDK", "支付成功");
                    intent.setClass(MyApplication.context, MyRemoteService.class);
                    bundle.putString("flag","sec_confirmation");
					intent.putExtras(bundle);
					act.startService(intent);					
                }else if(errorCode==2){
                    Log.d("91wanSDK", "支付取消");
					Intent serviceIntent = new Intent();
					serviceIntent.setClass(act, MyRemoteService.class);
					Bundle serviceBundle = new Bundle();
					serviceBundle.putString("flag","pay");
					serviceBundle.putString("msg", bundle.getString("desc")); 
					serviceBundle.putString("sum",bundle.getString("account"));
					serviceBundle.putString("chargetype", "pay");
					serviceBundle.putString("custominfo", bundle.getString("callBackData"));
					serviceBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					serviceBundle.putString("status","1"); 
					serviceIntent.putExtras(serviceBundle);
					act.startService(serviceIntent); 
                }
                else if(errorCode==3){
                    Log.d("91wanSDK", "测试环境下，支付成功");
                    intent.setClass(MyApplication.context, MyRemoteService.class);
                    bundle.putString("flag","sec_confirmation");
					intent.putExtras(bundle);
					act.startService(intent);
                }else {
                    Log.d("91wanSDK", "支付失败");
					Intent serviceIntent = new Intent();
					serviceIntent.setClass(act, MyRemoteService.class);
					Bundle serviceBundle = new Bundle();
					serviceBundle.putString("flag","pay");
					serviceBundle.putString("msg", bundle.getString("desc")); 
					serviceBundle.putString("sum",bundle.getString("account"));
					serviceBundle.putString("chargetype", "pay");
					serviceBundle.putString("custominfo", bundle.getString("callBackData"));
					serviceBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					serviceBundle.putString("status","1"); 
					serviceIntent.putExtras(serviceBundle);
					act.startService(serviceIntent); 
                }
            }
        });	   
	}
	
	/**
	 * Uploads the server id only when sceneValue is "0" or could not be read. If parsing fails
	 * after serverId was read, that id is still uploaded. If the JSON itself fails to parse, the
	 * empty initial id is uploaded.
	 */
	public static void submitData(String gameparam){
		String serverid = "";
		String sceneValue = null;
		try {
        	JSONObject jsonObject = new JSONObject(gameparam);  
        	serverid = jsonObject.getString("serverId");
        	sceneValue = jsonObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (sceneValue == null||"0".equals(sceneValue)) {
			WdGameSDK.getInstance().uploadGameInfo(serverid);
		}
	}
}
