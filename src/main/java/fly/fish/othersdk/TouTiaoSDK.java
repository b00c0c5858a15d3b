/*
 * Bridges a game to one channel. loginSDK, paySDK, onActivityResult, onPause and onResume each
 * throw java.lang.Error on entry, while onExitSDK is ordinary Android code that shows a modal exit
 * dialog. That dialog offers three buttons: the first closes the activity and ends the process,
 * the second throws an Error from its click handler on the UI thread, and the third only dismisses
 * the dialog.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

// The vendor SDK classes are unresolved in this build, so the SDK entry points throw.
public class TouTiaoSDK {

	static Intent intent1;

	public static void loginSDK(Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tSsGameApi cannot be resolved\n\tMobileActivity cannot be resolved to a variable\n\tThe type new Session.StatusCallback(){} must implement the inherited abstract method Session.StatusCallback.call(Session, SessionState, Exception)\n\tThe method onSuccess(String, long) of type new Session.StatusCallback(){} must override or implement a supertype method\n\tThe method onException(Exception) of type new Session.StatusCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * The Error is thrown on entry, so ord and billno are never read and the Intent is not
	 * forwarded.
	 */
	public static void paySDK(Activity activity, Intent intent, String ord,
			String billno) {
		throw new Error("Unresolved compilation problems: \n\tPayRequestData cannot be resolved to a type\n\tPayRequestData cannot be resolved to a type\n\tSsGameApi cannot be resolved\n\tSSPayCallback cannot be resolved to a type\n\tThe method onPayResult(int, String) of type new SSPayCallback(){} must override or implement a supertype method\n");
	}

	public static void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		throw new Error("Unresolved compilation problem: \n\tSsGameApi cannot be resolved\n");
	}
	
	
	public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSsGameApi cannot be resolved\n");
	}
	
	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSsGameApi cannot be resolved\n");
	}

	/**
	 * The caller must be on the UI thread, because the dialog is built and shown directly without
	 * runOnUiThread.
	 */
	public static void onExitSDK(final Activity act){
				
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
				alertDialog.setTitle("提示");
				alertDialog.setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The dialog is dismissed and the activity finished before System.exit(0),
						// because System.exit does not return normally and statements after it are
						// not expected to run.
						dialog.dismiss();
						act.finish();
						System.exit(0);
						android.os.Process.killProcess(0);
						
					}
				});
				alertDialog.setNeutralButton("注销帐号", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// This handler runs on the main thread and throws Error, and nothing in
						// this method catches it.
						throw new Error("Unresolved compilation problems: \n\tSsGameApi cannot be resolved\n\tSsGameApi cannot be resolved\n\tThe type new LogoutCallback(){} must implement the inherited abstract method LogoutCallback.onLogout()\n\tThe method onSuccess(boolean) of type new LogoutCallback(){} must override or implement a supertype method\n");
					}
				});
				alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancel only dismisses the dialog, and the game resumes with no state
						// change.
						dialog.dismiss();
						
					}
				});
				// With cancelable set to false, the back key and outside taps cannot close the
				// dialog, so the player has to choose one of the three buttons.
				alertDialog.setCancelable(false);
				alertDialog.create().show();
			
		}
	
	
}
