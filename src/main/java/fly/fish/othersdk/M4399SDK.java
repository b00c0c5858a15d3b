/*
 * Bridges a game's init, login, payment and quit requests to the 4399 operate-center library and
 * reports each outcome back through MyRemoteService. initSDK stores the shared center singleton,
 * so it must run before loginSdk, paySdk, myQuit or myDestory. Login and payment results are
 * returned by retargeting the caller's intent to MyRemoteService and starting it with extras that
 * carry a "flag" naming the step. Success and failure use different flags and fields. Quitting
 * logs out, which leads back to the logout listener that initSDK registered.
 */
package fly.fish.othersdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;

import unnamed.OnInitGloabListener;
import unnamed.OnLoginFinishedListener;
import unnamed.OnQuitGameListener;
import unnamed.OnRechargeFinishedListener;
import unnamed.OperateCenter;
import unnamed.OperateCenterConfig;
import unnamed.User;

@SuppressLint("DefaultLocale")
public class M4399SDK {
	/**
	 * Shared library handle, assigned only in initSDK; every other method dereferences it, so
	 * calling them before initSDK throws NullPointerException.
	 */
	private static OperateCenter center;
	private static String appKey;
	/**
	 * When true, an account-logout callback kills the whole process; myDestory resets it to false.
	 */
	private static boolean isMyLogin;

	// Replaces every character that is not a letter or digit with 'z' and lower-cases the result
	private static String formatAccount(String str){
		char[] array=str.toCharArray();
		for (int i = 0; i < array.length; i++) {
			// Only ASCII letters and digits survive, so "ab-C1" becomes "abzC1" here and "abzc1"
			// after lower-casing; accented or other non-ASCII letters also become 'z'.
			if(!((array[i]>='a'&&array[i]<='z')||(array[i]>='A'&&array[i]<='Z')||(array[i]>='0'&&array[i]<='9'))){
				array[i]='z';
			}
		}
		return new String(array).toLowerCase();
	}
	
	public static void initSDK(final Activity activity,boolean isDebug,final CallBackListener callBackListener){
		center = OperateCenter.getInstance();
		OperateCenterConfig centerConfig = new OperateCenterConfig();
		centerConfig.mLogoStyle = OperateCenterConfig.PopLogoStyle.VerticalFull;
		centerConfig.mWinPosition = OperateCenterConfig.PopWinPosition.win_top;
		center.getPlatformInfo().getConfig().setScreenLandscape();//设置横版显示
		// isDebug chooses both the library's debug mode and which of the two app keys is sent.
		center.init(activity, isDebug, centerConfig,isDebug?"YOUR_DEBUG_APP_KEY":"YOUR_APP_KEY");
		// Init completion is reported as status 0 in a fresh Bundle; no failure status is ever
		// sent from here.
		center.setOnInitGloabListener(new OnInitGloabListener(){
			@Override
			public void onInitFinished() {
				//初始化结果处理
				Log.i("log", "m4399初始化成功");
				Bundle bundle=new Bundle();
				bundle.putInt("status", 0);
				callBackListener.callback(bundle);
			}
			@Override
			public void onUserAccountLogout(boolean arg0, int arg1) {
				// 登出接口
				Log.i("log", "程序退出啦～～");
				if(isMyLogin)android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
	}
	
	public static void loginSdk(final Activity activity,final Intent intent){
		center.login(activity, new OnLoginFinishedListener() {
			@Override
			public void onLoginFinished(boolean isSuccess, int resultCode, User user) {
 				Log.i("log", "m4399登录状态："+isSuccess);
				System.out.println(isSuccess);
				Bundle bundle=intent.getExtras();
				intent.setClass(activity, MyRemoteService.class);
				if(isSuccess){
					bundle.putString("flag", "gamelogin");
					// The account name joins the user's state and uid, then normalises it, so any
					// separator or symbol in either part becomes 'z'.
					bundle.putString("username", formatAccount(user.getState()+user.getUid()));
					bundle.putString("sessionid", user.getSessionId());
					// The session timestamp travels in "extend" for the server-side login check.
					bundle.putString("extend", user.getTimestamp());
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					// The validation URL is the stored "accountserver" prefix plus a fixed query
					// parameter; if nothing is stored, only the parameter is sent.
					bundle.putString("server", activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					
					intent.putExtras(bundle);
					activity.startService(intent);
				}else{
					// Failure reports status "1" with placeholder ids of "0" and echoes
					// callBackData as custominfo.
					bundle.putString("flag", "login");//找空填一下,客户端也要更新
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status","1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					activity.startService(intent);
				}
			}
		});
	}

	public static void myDestory(){
		isMyLogin=false;
		center.release();//释放资源
	}

	public static void myQuit(final Activity activity){
		center.quitGame(activity, new OnQuitGameListener() {
			@Override
			public void onQuitGame(boolean isSuccess) {
				if(isSuccess){
					// Logout is expected to reach onUserAccountLogout, which ends the process only
					// while isMyLogin is true.
					OperateCenter.getInstance().logout();//登出 ,等待onUserAccountLogout回调.
			        activity.finish();
				}else{
					//退出游戏失败
				}
			}
		});
	}

	/**
	 * "sum" is taken as cents and converted to yuan, so "600" is sent as 6.0; a missing or
	 * non-numeric "sum" throws before pay is called.
	 */
	public static void paySdk(final Activity activity, final Intent intent,String uniName) {
		final Bundle bundle=intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		// 充值
		
		center.pay(activity, bundle.getString("desc"), "",
				bundle.getString("merchantsOrder"),
				Float.parseFloat(bundle.getString("sum"))/100.00f,
				new OnRechargeFinishedListener() {
					// 充值接口回调
					@Override
					public void onRechargeFinished(boolean isSucceeded,
							int resultCode, String resultMsg) {
						// 进行二次验证
						if (isSucceeded) {
							// Success sends the original extras back with a second-confirmation
							// flag, so the order fields reach the service unchanged.
							bundle.putString("flag", "sec_confirmation");
							intent.putExtras(bundle);
							activity.startService(intent);
						} else {
							// Failure reuses the same bundle, copying desc into msg and
							// merchantsOrder into customorderid, with status "1".
							bundle.putString("flag","pay");
							bundle.putString("msg", bundle.getString("desc"));
							bundle.putString("sum",bundle.getString("sum"));
							bundle.putString("chargetype", "pay");
							bundle.putString("custominfo", bundle.getString("callBackData"));
							bundle.putString("customorderid", bundle.getString("merchantsOrder"));
							bundle.putString("status","1");
							intent.putExtras(bundle);
							activity.startService(intent);
						}
					}
				});
	}


}
