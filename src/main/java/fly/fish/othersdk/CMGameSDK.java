/*
 * Connects the game to the GameInterface billing library and reports each outcome to
 * MyRemoteService as a Bundle whose "flag" tells the service what happened. initSDK only adjusts
 * the music volume and then reports code 0. loginSDK and paySDK hand the caller's Intent to
 * asynchronous callbacks, which add fields to its extras and start the service with it. Failures
 * are sent as "login" or "pay" with status "1". quitSDK passes the exit prompt to the library and
 * ends the process on confirmation.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

public class CMGameSDK {
	
	/**
	 * Passed as the telephone argument of initializeApp in loginSDK.
	 */
	private static String tel = "0000-00000000";
	
	public static void initSDK(final Activity act,boolean isLand,CallBackListener li){
		// When the library reports music as disabled, the music stream is muted through
		// AudioManager; the init callback reports code 0 in both cases.
		if(GameInterface.isMusicEnabled()){
			System.out.println("有声音");
		}else{
			System.out.println("没声音");
			AudioManager audioManager = (AudioManager) MyApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		}
		li.callback(0, true);
	}
	
	public static void loginSDK(final Activity act,final Intent intent){
		final Bundle bundle = intent.getExtras();
		// The Intent is retargeted here, so both callback branches send it to MyRemoteService with
		// its original extras plus the fields added below.
		intent.setClass(act, MyRemoteService.class);
		GameInterface.initializeApp(act,null, null, tel, null, new GameInterface.ILoginCallback() {
				// 1 和 2 视为登陆成功，其余为登陆失败
				@Override
				public void onResult(int resultCode, String userMobile, Object customInfo) {
					if(resultCode==2||resultCode==1){
						Log.i("log", "登陆成功...");
						bundle.putString("flag", "gamelogin");
						bundle.putString("username", userMobile);
						bundle.putString("sessionid", "empty");//随意填充
						bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
						// The validation URL is the saved "accountserver" preference with
						// "gameparam=othersdkloginvalid" appended directly, so an unset preference
						// yields just the suffix.
						bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
						intent.putExtras(bundle);
						act.startService(intent);
					}else{
						Log.i("log", "登陆失败...");
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
					}
				}
			});
	}
	
	public static void paySDK(final Activity act,final Intent intent,String payCodeStr, String callbackInfo){
		final Bundle bundle = intent.getExtras();
		// The charge point is the last three characters of callbackInfo, e.g. "A17005" gives
		// "005"; if callbackInfo is shorter than three characters, substring throws before billing
		// starts.
		String payCode = callbackInfo.substring(callbackInfo.length()-3, callbackInfo.length());
		Log.i("log", "计费点："+payCode);
		GameInterface.doBilling(act, true, false, payCode, payCodeStr,new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				Log.i("log", "结果是:"+resultCode);
				switch (resultCode) {
				case 1:
					// Only result code 1 counts as paid; every other code falls to default and is
					// reported as a failed payment.
					intent.setClass(act, MyRemoteService.class);
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					act.startService(intent);
					break;

				default:
					// A failure uses a fresh Intent, so only these seven fields reach the service:
					// four are copied from the caller's extras (desc, account, callBackData,
					// merchantsOrder) and status is "1".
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
					break;
				}
			}
		});
	}
	
	public static void quitSDK(final Activity act){
		GameInterface.exit(act, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				Log.i("log", "退出游戏...");
				// The Activity is finished before System.exit(0) ends the process; onCancelExit
				// only logs and leaves the game running.
				act.finish();
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				Log.i("log", "取消退出...");
			}
		});
	}
}
