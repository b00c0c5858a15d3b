/*
 * Declares the static hooks a game calls around one channel: initSDK with an orientation flag and
 * a CallBackListener, Intent-driven loginSDK and paySDK, logout, submitData, the onResume and
 * onPause lifecycle calls, and exit. Each body throws java.lang.Error. Error is not a subclass of
 * Exception, so a caller's catch (Exception) block does not intercept it, and the call unwinds the
 * calling thread unless something catches Error or Throwable.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

// The vendor SDK classes are unresolved in this build, so every entry point throws.
public class TTSDK {
	private static String cpId;
	private static int gameid;
	private static String serverid;

	private static boolean isLogin;

	/**
	 * Because the constructor throws, new TTSDK() never yields an object, and callers can reach
	 * the class only through its static methods.
	 */
	public TTSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tGameParamInfo cannot be resolved to a type\n\tGameParamInfo cannot be resolved to a type\n\tTTGameSDK cannot be resolved\n\tLog cannot be resolved to a variable\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n\tTTCodeDef cannot be resolved to a variable\n\tTTCodeDef cannot be resolved to a variable\n\tTTCodeDef cannot be resolved to a variable\n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n\tTTGameSDK cannot be resolved\n\tTTGameSDK cannot be resolved\n\tPaymentInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a variable\n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tTTGameSDK cannot be resolved\n\tTTGameSDK cannot be resolved\n\tTTGameSDK cannot be resolved\n\tTTGameSDK cannot be resolved\n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n");
	}
	
	/**
	 * The Error is raised before the listener is stored or used, so callBackListener is never
	 * called back and the caller gets no init result from this call.
	 */
	public static void initSDK(final Activity activity, boolean landscape,
			final CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problems: \n\tGameParamInfo cannot be resolved to a type\n\tGameParamInfo cannot be resolved to a type\n\tTTGameSDK cannot be resolved\n\tLog cannot be resolved to a variable\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n\tTTCodeDef cannot be resolved to a variable\n\tTTCodeDef cannot be resolved to a variable\n\tTTCodeDef cannot be resolved to a variable\n");
	}

	/**
	 * The Intent is never read or forwarded, so no login result reaches any service from this
	 * method.
	 */
	public static void loginSDK(Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n\tTTGameSDK cannot be resolved\n\tTTGameSDK cannot be resolved\n");
	}

	public static void logout(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTTGameSDK cannot be resolved\n");
	}

	/**
	 * The Error is thrown on entry, so neither ordernum nor billno is read and no payment state is
	 * touched.
	 */
	public static void paySDK(Activity activity, Intent intent, String ordernum,
			String billno) {
		throw new Error("Unresolved compilation problems: \n\tPaymentInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a variable\n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n");
	}

	public static void submitData(String code) {
		throw new Error("Unresolved compilation problem: \n\tTTGameSDK cannot be resolved\n");
	}
	
	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tTTGameSDK cannot be resolved\n");
	}
	
	public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tTTGameSDK cannot be resolved\n");
	}
	
	/**
	 * The method exits by throwing, so it never finishes the passed Activity, and the game keeps
	 * running unless the caller closes it after handling the Error.
	 */
	public static void exit(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tTTGameSDK cannot be resolved\n\tIOperateCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new IOperateCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n");
	}


}
