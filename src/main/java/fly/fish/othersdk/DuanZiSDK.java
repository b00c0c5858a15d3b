/*
 * Groups payment, login, activity-result and lifecycle entry points with an exit confirmation
 * dialog built by onExitSDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

public class DuanZiSDK {
	public static void paySDK(final Activity act,final Intent intent, String callbackdata, String sum) {
		throw new java.lang.Error("Unresolved compilation problems: \n\tPayRequestData cannot be resolved to a type\n\tPayRequestData cannot be resolved to a type\n\tSsGameApi cannot be resolved\n\tSSPayCallback cannot be resolved to a type\n\tThe method onPayResult(int, String) of type new SSPayCallback(){} must override or implement a supertype method\n");
	}
	
	static Intent intent1 = null;
	
	public static void loginSDK(final Activity act,Intent i) {
		throw new java.lang.Error("Unresolved compilation problems: \n\tSsGameApi cannot be resolved\n\tMobileActivity cannot be resolved to a variable\n\tThe type new Session.StatusCallback(){} must implement the inherited abstract method Session.StatusCallback.call(Session, SessionState, Exception)\n\tThe method onSuccess(String, long) of type new Session.StatusCallback(){} must override or implement a supertype method\n\tThe method onException(Exception) of type new Session.StatusCallback(){} must override or implement a supertype method\n");
	}
	public static void onActivityResult(Activity act, int requestCode,
			int resultCode, Intent data) {
		throw new java.lang.Error("Unresolved compilation problem: \n\tSsGameApi cannot be resolved\n");
	}
	
	public static void onResume(Activity act){
		throw new java.lang.Error("Unresolved compilation problem: \n\tSsGameApi cannot be resolved\n");
	}
	public static void onPause(Activity act) {
		throw new java.lang.Error("Unresolved compilation problem: \n\tSsGameApi cannot be resolved\n");
	}
	public static void onExitSDK(final Activity act) {
		// The dialog is built on the calling Activity, so onExitSDK has to be called on that
		// Activity's UI thread.
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setTitle("提示");
		builder.setPositiveButton("退出游戏",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Dismisses the dialog and finishes the Activity before System.exit(0)
						// ends the process.
						dialog.dismiss();
						act.finish();
						System.exit(0);
						android.os.Process.killProcess(0);
					}
				});
		builder.setNeutralButton("注销帐号",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						throw new java.lang.Error("Unresolved compilation problems: \n\tSsGameApi cannot be resolved\n\tSsGameApi cannot be resolved\n\tThe type new LogoutCallback(){} must implement the inherited abstract method LogoutCallback.onLogout()\n\tThe method onSuccess(boolean) of type new LogoutCallback(){} must override or implement a supertype method\n");
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancel only dismisses the dialog and leaves the game running.
						dialog.dismiss();
					}
				});
		
		// Because the dialog is not cancelable, Back and touches outside it do not close it; only
		// its buttons act on it.
		builder.setCancelable(false);
		builder.create().show();
	}
}
