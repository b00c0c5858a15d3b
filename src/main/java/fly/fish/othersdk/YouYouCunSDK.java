/*
 * Supplies two private string helpers for timestamps along with static init, login, pay and
 * lifecycle entry points. Each entry point throws java.lang.Error as its first statement and so
 * never returns normally. The helpers are plain string code with no link to those entry points.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YouYouCunSDK {

	private static String appKey = "YOUR_APP_KEY";
	private static String cpid;
	
	/**
	 * The hh pattern is the 12-hour field and has no AM/PM marker, so 3 AM and 3 PM both format as
	 * 03. It uses the default locale and time zone.
	 */
	private static String GetTime() {
		Date dt = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

		return sdf.format(dt);
	}

	/**
	 * Removes only spaces, dashes and colons. A 19-character GetTime result becomes 14 digits, and
	 * "12:34:56" becomes "123456". A null time throws NullPointerException.
	 */
	private static String TimeFormate(String time) {
		String tmptime;
		tmptime = time.replace(" ", "");
		tmptime = tmptime.replace("-", "");
		tmptime = tmptime.replace(":", "");

		return tmptime;
	}

	// The SdkOpenApi/AppConnect libraries are not linked into this build, so these entry points fail.
	public static void initSDK(final Activity act) {
		// Error is not an Exception, so callers that catch only Exception do not stop it.
		throw new Error("Unresolved compilation problems: \n\tSdkOpenApi cannot be resolved\n\tAppConnect cannot be resolved\n");
	}

	public static void loginSDK(final Activity act, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tSdkOpenApi cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(boolean) of type new SdkCallback(){} must override or implement a supertype method\n\tSdkOpenApi cannot be resolved\n\tSdkOpenApi cannot be resolved\n\tSdkOpenApi cannot be resolved\n\tSdkOpenApi cannot be resolved\n\tSdkOpenApi cannot be resolved\n");
	}

	public static void paySDK(final Activity act, Intent intent,
			String accountid, String cporder) {
		throw new Error("Unresolved compilation problems: \n\tSdkOpenApi cannot be resolved\n\tSdkOpenApi cannot be resolved\n\tAppConnect cannot be resolved\n\tFeeCallBack cannot be resolved to a type\n\tThe method onStart() of type new FeeCallBack(){} must override or implement a supertype method\n\tThe method onOrderSuccess() of type new FeeCallBack(){} must override or implement a supertype method\n\tThe method onOrderError(int, String) of type new FeeCallBack(){} must override or implement a supertype method\n\tThe method onEnd() of type new FeeCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * The lifecycle hooks throw as well, so any Activity callback that calls them ends with this
	 * Error.
	 */
	public static void onDestroy(Activity act) {
		throw new Error("Unresolved compilation problems: \n\tSdkOpenApi cannot be resolved\n\tAppConnect cannot be resolved\n");
	}

	public static void onPause(Activity act) {
		throw new Error("Unresolved compilation problem: \n\tSdkOpenApi cannot be resolved\n");
	}

	public static void onResume(Activity act) {
		throw new Error("Unresolved compilation problem: \n\tSdkOpenApi cannot be resolved\n");
	}
}
