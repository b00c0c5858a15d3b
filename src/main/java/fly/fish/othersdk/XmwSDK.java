/*
 * Connects a game's init, login, pay, token and exit requests to the XmwMatrix SDK and reports
 * login and pay outcomes back by starting MyRemoteService with the caller's Intent, tagged by a
 * "flag" extra. initSDK stores the orientation that loginSDK later passes to invokeLogin. loginSDK
 * stores the Activity that xmw_settoken later uses, so login must come before setting a token.
 * Results move through the Intent's extras, and each branch overwrites only the keys it needs.
 */
package fly.fish.othersdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwSDK {
	/**
	 * Set by initSDK and read by loginSDK; stays false if login runs before init.
	 */
	private static boolean mIsLandsape = false;
	/**
	 * Null until loginSDK runs.
	 */
	private static Activity mAct;
	// 初始化SDK
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void initSDK(final Activity act, boolean isLandscape,CallBackListener callback){
		MLog.s("---XMWSDK 初始化---");
		mIsLandsape=isLandscape;
		XmwMatrix.initxmw(act,act.getPackageName());
		// Reports success (0, true) as soon as initxmw returns, without waiting for any SDK
		// result.
		callback.callback(0, true);
	}
	
	// 登陆SDK
	public static void loginSDK(final Activity act,final Intent intent){
		MLog.s("---XMWSDK 登录---");
		mAct=act;
		// Redirecting the caller's Intent to MyRemoteService lets every branch below start the
		// service with the extras the caller already put there, such as callBackData.
		intent.setClass(act, MyRemoteService.class);
		XmwMatrix.invokeLogin(act, new XmwIDispatcherCallback() {
			
			@Override
			public void onFinished(int error_code, String data) {
				MLog.s("-----<><><><><><><><>-----error_code,data:"+error_code+","+data);
				// Only 99 is handled as a cancel; every other code, including errors, is handled
				// by parsing data as JSON.
				switch (error_code) {
				case 99:	//用户取消登录
					MLog.s("---XMWSDK 登录---取消");
					Bundle b1=intent.getExtras();
					b1.putString("flag", "login");
					b1.putString("sessionid", "0");
					b1.putString("accountid", "0");
					b1.putString("status", "1");
					intent.putExtras(b1);
					act.startService(intent);
					break;
				default://解析登录结果
					try {
						JSONObject jsonObj=new JSONObject(data);
						String authorization_code=jsonObj.optString("authorization_code","");
						// optString returns "" when the key is missing, so a reply without
						// authorization_code takes the failure branch.
						if(!"".equalsIgnoreCase(authorization_code)){
							MLog.s("---XMWSDK 登录---成功");
							Bundle b2=intent.getExtras();
							b2.putString("flag","gamelogin"); 
							b2.putString("username", "");
							b2.putString("sessionid", authorization_code);
							b2.putString("callBackData", intent.getExtras().getString("callBackData"));
							// The preference value "accountserver" (empty if unset) has
							// "gameparam=othersdkloginvalid" appended to it.
							b2.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
							intent.putExtras(b2);
							act.startService(intent); 
						}else{
							MLog.s("---XMWSDK 登录---失败");
							Bundle b3=intent.getExtras();
							b3.putString("flag", "login");
							b3.putString("sessionid", "0");
							b3.putString("accountid", "0");
							b3.putString("status", "1");
							intent.putExtras(b3);
							act.startService(intent);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				}
			}
		},mIsLandsape);
	}
	
	// 支付SDK
	public static void paySDK(final Activity act, final Intent intent,String gameCallBackData,final String goodsId,String yourOrderId,String yourCallBackUrl) {
		MLog.s("---XMWSDK 支付---");
		Bundle b=intent.getExtras();
		// Drops any fractional part, so "6.00" becomes "6".
		String amount = formatAccount(b.getString("account"));
		String desc = b.getString("desc");
		
		//初始化支付信息
		PayInfo mPayInfo = new PayInfo();
		mPayInfo.setPurchase_serial(goodsId);	// 计费点
		mPayInfo.setAmount(amount);			// 金额（整数）
		mPayInfo.setApp_subject(desc);			// 商户应用侧的标题
		mPayInfo.setApp_description(desc);		// 商户应用侧的描述
		mPayInfo.setApp_order_id(yourOrderId);	// 商户应用侧订单号
		mPayInfo.setApp_user_id(yourCallBackUrl);
		
		XmwMatrix.invokePay(act, new XmwIDispatcherCallback() {
			@Override
			public void onFinished(int error_code, String data) {
				// Only code 0 notifies the service; 1, 99 and other codes only log or do nothing.
				switch(error_code){
				case 0://payment success.
					MLog.s("---XMWSDK 支付---成功");
					// putExtras merges this one-key Bundle into the Intent's existing extras, so
					// the original order data stays and only "flag" is replaced.
					Bundle b = new Bundle();
					intent.setClass(act, MyRemoteService.class);
					b.putString("flag", "sec_confirmation");
                    intent.putExtras(b);
                    act.startService(intent);
					break;
				case 1:
					break;
				case 99:
					MLog.s("---XMWSDK 支付---失败或取消");
					break;
				default:
					break;
				}
				
			}
		}, mPayInfo);
	}
	
	// 截取account
	private static String formatAccount(String account){
		// The index is used only when a dot exists, and the cut is at the first dot: "12.5.0"
		// gives "12", while "12" is returned unchanged. A null account throws
		// NullPointerException.
		int leng = account.indexOf(".");
		if(account.contains(".")){
			account = account.substring(0, leng);
			System.out.println("----->>"+account);
		}
		return account;
	}
	
	// 当前正在运行的activity的包名
    @SuppressWarnings("deprecation")
	private static String getActivityPackage(Activity activity){
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> list = am.getRunningTasks(1);
		// Takes the most recent task's top activity class name and drops its last dot segment, so
		// "a.b.MainActivity" gives "a.b".
		RunningTaskInfo info = list.get(0);
		ComponentName topActivity = info.topActivity;
		String packageName = topActivity.getClassName();
		packageName = packageName.substring(0, packageName.lastIndexOf("."));
		return packageName;
	}
    
    // 设置token
    public static void xmw_settoken(String token){
    	// Relies on mAct from loginSDK.
    	XmwMatrix.xmw_settoken(mAct, token);
    }
    
    public static void myExit(Activity act){
    	XmwMatrix.exitXMW(act);
    }
}
