/*
 * Offers static hooks for launch, login, logout, uploading player info, payment, exit, and each
 * step of the Activity lifecycle, including new intents and activity results. It also has setters
 * for the user id and user name. Every body is a single throw of java.lang.Error with a fixed
 * message, so no call returns normally and the static fields keep their default null or false. The
 * class has no static initializer, so loading it succeeds; the failure comes from whichever member
 * is called first, and a host that forwards its whole lifecycle here fails as early as onStart.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

// Built without the AnGuo SDK: every member fails with an Error at runtime.
public class KuaiYongSDK {
	static String userId;
	static String username;
	static Activity activity;
	private static boolean flag;

	/**
	 * The constructor always throws, so no instance can exist; the static members do not depend on
	 * one.
	 */
	public KuaiYongSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tThe import com.anguotech cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new AGInitListener(){} must override or implement a supertype method\n\tThe method onFail() of type new AGInitListener(){} must override or implement a supertype method\n\tAGPlatFormManager cannot be resolved\n\tAGUserListener cannot be resolved to a type\n\tAGUserInfo cannot be resolved to a type\n\tThe method onLoginFailed(String) of type new AGUserListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new AGUserListener(){} must override or implement a supertype method\n\tThe method onLogout() of type new AGUserListener(){} must override or implement a supertype method\n\tAGPlatFormManager cannot be resolved\n\tAGPayInfos cannot be resolved to a type\n\tAGPayInfos cannot be resolved to a type\n\tAGRolerInfo cannot be resolved to a type\n\tAGRolerInfo cannot be resolved to a type\n\tAGPlatFormManager cannot be resolved\n\tAGPayListener cannot be resolved to a type\n\tThe method onSuccess(Object) of type new AGPayListener(){} must override or implement a supertype method\n\tThe method onFail(Object) of type new AGPayListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new AGPayListener(){} must override or implement a supertype method\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a type\n\tAGRolerInfo cannot be resolved to a type\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGPlatFormManager cannot be resolved\n\tAGExitListener cannot be resolved to a type\n\tThe method onThirdExiterProvide() of type new AGExitListener(){} must override or implement a supertype method\n\tThe method onExit() of type new AGExitListener(){} must override or implement a supertype method\n\tAGPlatFormManager cannot be resolved\n");
	}

	/**
	 * The callback is declared final but is never reached: the throw comes first, so neither a
	 * success nor a failure is ever delivered through it.
	 */
	public static void initLaunch(Activity activity, boolean isSrc, final CallBackListener callback) {
		throw new Error("Unresolved compilation problems: \n\tAGPlatFormManager cannot be resolved\n\tAGInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new AGInitListener(){} must override or implement a supertype method\n\tThe method onFail() of type new AGInitListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Nothing is registered to report a login, so userId and username stay null.
	 */
	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tAGPlatFormManager cannot be resolved\n\tAGUserListener cannot be resolved to a type\n\tAGUserInfo cannot be resolved to a type\n\tThe method onLoginFailed(String) of type new AGUserListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new AGUserListener(){} must override or implement a supertype method\n\tThe method onLogout() of type new AGUserListener(){} must override or implement a supertype method\n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Throws on each call; since no login ever completed, there is no session here to end.
	 */
	public static void logout(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * The Info string is never parsed or read; the Error is raised first.
	 */
	public static void onUpLoadInfo(String Info) {
		throw new Error("Unresolved compilation problems: \n\tAGRolerInfo cannot be resolved to a type\n\tAGRolerInfo cannot be resolved to a type\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n\tAGPlatFormManager cannot be resolved\n\tAGRolerInfo cannot be resolved to a variable\n");
	}

	/**
	 * The parameter has the same name as the field, but the throw comes before any assignment, so
	 * the field stays null.
	 */
	public static void setUserId(String userId) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Stores nothing, for the same reason as setUserId.
	 */
	public static void setUsername(String username) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The Intent is not read; a host that forwards onNewIntent here gets the Error on each new
	 * intent.
	 */
	public static void onNewIntent(Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Error is not an Exception, so a catch (Exception e) in the host's onStart does not stop it;
	 * only catch (Error) or catch (Throwable) does.
	 */
	public static void onStart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Throws each time the Activity is restarted and forwards the call here.
	 */
	public static void onReStart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Throws each time the host forwards a pause.
	 */
	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Throws each time the host forwards a resume, before any work runs.
	 */
	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Throws each time the host forwards a stop.
	 */
	public static void onStop(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * requestCode, resultCode and data are not read or passed on, so no activity result reaches
	 * any listener.
	 */
	public static void outActivityResult(Activity activity, int requestCode, int resultCode,Intent data) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * Throws as well; no member ever stored anything, so there is nothing to release here.
	 */
	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tAGPlatFormManager cannot be resolved\n");
	}
	
	/**
	 * No exit listener is registered, so neither of its outcomes runs and the throw is the only
	 * result.
	 */
	public static void exit(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tAGPlatFormManager cannot be resolved\n\tAGExitListener cannot be resolved to a type\n\tThe method onThirdExiterProvide() of type new AGExitListener(){} must override or implement a supertype method\n\tThe method onExit() of type new AGExitListener(){} must override or implement a supertype method\n\tAGPlatFormManager cannot be resolved\n");
	}

	/**
	 * Throws at once, without calling exit or anything else first.
	 */
	public static void onExitSDK(Activity activity) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * cpOrderId and desc are not read, so no payment starts and no success, failure or cancel
	 * result is reported to the caller.
	 */
	public static void paySDK(final Activity activity, Intent intent,String cpOrderId,String desc) {
		throw new Error("Unresolved compilation problems: \n\tAGPayInfos cannot be resolved to a type\n\tAGPayInfos cannot be resolved to a type\n\tAGRolerInfo cannot be resolved to a type\n\tAGRolerInfo cannot be resolved to a type\n\tAGPlatFormManager cannot be resolved\n\tAGPayListener cannot be resolved to a type\n\tThe method onSuccess(Object) of type new AGPayListener(){} must override or implement a supertype method\n\tThe method onFail(Object) of type new AGPayListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new AGPayListener(){} must override or implement a supertype method\n");
	}
	
}
