/*
 * Adapts another game SDK's entry points for the launcher. Login retargets the incoming intent at
 * MyRemoteService and hands the rest of its work to the UI thread. Exit shows a dialog that cannot
 * be dismissed without choosing to quit, log out or cancel.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;

public class Play68SDK {
	
	public static void initLaunch(Activity act,boolean isLandscape,final CallBackListener callback){
		throw new Error("Unresolved compilation problems: \n\tPlay68GameSDK cannot be resolved\n\tPlay68GameSDKCallbackListener cannot be resolved to a type\n\tBaseCallBackResult cannot be resolved to a type\n\tBaseCallBackResult cannot be resolved to a type\n\tPlay68GameSDKStatusCode cannot be resolved to a variable\n");
	}
	
	public static void loginSDK(Activity nowActivity, Intent nowIntent){
		nowIntent.getExtras(); 
		// The service target is set before the runnable is posted, so the intent already points at
		// MyRemoteService when the UI-thread step runs.
		nowIntent.setClass(nowActivity, MyRemoteService.class);
		
		// runOnUiThread runs the Runnable at once if the caller is already on the UI thread, and
		// otherwise queues it there.
		nowActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				throw new Error("Unresolved compilation problems: \n\tPlay68GameSDK cannot be resolved\n\tPlay68GameSDKCallbackListener cannot be resolved to a type\n\tLoginCallBackResult cannot be resolved to a type\n\tLoginCallBackResult cannot be resolved to a type\n\tPlay68GameSDKStatusCode cannot be resolved to a variable\n\tUserInfo cannot be resolved to a type\n\tPlay68GameSDK cannot be resolved\n\tPlay68GameSDK cannot be resolved\n\tPlay68GameSDKCallbackListener cannot be resolved to a type\n\tBaseCallBackResult cannot be resolved to a type\n\tBaseCallBackResult cannot be resolved to a type\n");
			}
		});
		
		
	}
	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tPlay68GameSDK cannot be resolved\n");
	}
	public static void onStop(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tPlay68GameSDK cannot be resolved\n");
	}
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		throw new Error("Unresolved compilation problem: \n\tPlay68GameSDK cannot be resolved\n");
	}
	/**
	 * Public exit entry; all of the work happens in onexit.
	 */
	public static void onExitSDK(Activity activity){
		onexit(activity);
	}
	/**
	 * Builds the exit prompt: the positive button is for quitting the game, the neutral one for
	 * logging out of the account, and the negative one only dismisses the dialog.
	 */
	private static void onexit(final Activity act){
		AlertDialog.Builder exitbuilder = new AlertDialog.Builder(act);
		exitbuilder.setTitle("提示");
		exitbuilder.setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				throw new Error("Unresolved compilation problem: \n\tPlay68GameSDK cannot be resolved\n");
			}
		});
		
		exitbuilder.setNeutralButton("注销帐号", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				throw new Error("Unresolved compilation problem: \n\tPlay68GameSDK cannot be resolved\n");
			}
		});
		exitbuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {  
			@Override
			public void onClick(DialogInterface dialog, int which) { 
				dialog.dismiss();
			}
		});
		// Back presses and touches outside the dialog are ignored, so the user has to pick one of
		// the three buttons.
		exitbuilder.setCancelable(false);
		// create() and show() need a thread with a Looper, normally the UI thread, so onExitSDK
		// must be called from one.
		exitbuilder.create().show();
	}
	public static void paySDK(Activity nowActivity, Intent nowIntent, String money, String orderid){
		throw new Error("Unresolved compilation problems: \n\tThe method getOutTradeNo() is undefined for the type AlipayUtil\n\tThe constructor PayInfo(String, String, String, String, double, String, String) is undefined\n\tPlay68GameSDK cannot be resolved\n\tPlay68GameSDKCallbackListener cannot be resolved to a type\n\tPayCallBackResult cannot be resolved to a type\n\tPayCallBackResult cannot be resolved to a type\n\tPlay68GameSDKStatusCode cannot be resolved to a type\n\tPlay68GameSDKStatusCode cannot be resolved to a variable\n");
	}
}
