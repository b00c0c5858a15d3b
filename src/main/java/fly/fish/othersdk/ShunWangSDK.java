/*
 * Declares init, login, pay, session-setting and lifecycle entry points. The constructor and every
 * method throw java.lang.Error as soon as they are entered, so no state is read or changed. Error
 * is unchecked, so callers need no throws clause or catch, and any call from a lifecycle hook ends
 * that hook abruptly.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;

import unnamed.SWSDKUtils;

public class ShunWangSDK {
	
	/**
	 * These static fields are shared by all callers and hold Java defaults (false or null), since
	 * no shown code assigns them.
	 */
	static boolean loginflag;
	private static String ticketId;
	private static String userid;
	private static String accessToken;
	private static String refreshToken;
	static Intent intent1;
	static Activity act1;
	static SharedPreferences sharedPreferences;
	static boolean flag;
	/**
	 * Private like the token fields, so it can be read only inside this class.
	 */
	private static String md5Key;
	private static String CLIENT_RSA_PRIVATE;
	private static String guid;
	private static SWSDKUtils swsdkUtils;
	private static String gameId;
	private static String siteId;
	
	/**
	 * Building an instance throws, so the class is usable only through its static members, and
	 * those throw too.
	 */
	public ShunWangSDK() {
		throw new Error("Unresolved compilation problems: \n\tSWSDKUtils cannot be resolved to a type\n\tSWSDKUtils cannot be resolved to a type\n\tSWSDKUtils cannot be resolved to a type\n\tSWSDKUtils cannot be resolved\n\tSWSDKUtils cannot be resolved to a type\n\tOnSplashListener cannot be resolved to a type\n\tThe method onSpalashFinished() of type new OnSplashListener(){} must override or implement a supertype method\n\tSWSDKUtils cannot be resolved to a type\n\tOnLoginResponseListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onSDKClose() of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tThe method onLoginSucceed(String, String) of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tThe method onLoginFailed() of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tThe method onLogOutSucceed() of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tPayData cannot be resolved to a type\n\tPayData cannot be resolved to a type\n\tSWSDKUtils cannot be resolved to a type\n\tOnPayResponseListener cannot be resolved to a type\n\tThe method onPaySucceed() of type new OnPayResponseListener(){} must override or implement a supertype method\n\tThe method onPayFailed(int) of type new OnPayResponseListener(){} must override or implement a supertype method\n\tSWSDKUtils cannot be resolved to a type\n\tSWSDKUtils cannot be resolved to a type\n");
	}
	
	/**
	 * Unlike SeaHorseSDK.initSDK, which reports 0 or 1, this throws before cbl is invoked, so the
	 * caller's listener never receives an init result.
	 */
	public static void initLaunch(final Activity a,boolean orientation,final CallBackListener cbl){
		throw new Error("Unresolved compilation problems: \n\tSWSDKUtils cannot be resolved to a type\n\tSWSDKUtils cannot be resolved\n\tSWSDKUtils cannot be resolved to a type\n\tOnSplashListener cannot be resolved to a type\n\tThe method onSpalashFinished() of type new OnSplashListener(){} must override or implement a supertype method\n");
	}
	  

	/**
	 * Throws before the intent is read or retargeted, so no login result reaches the service.
	 */
	public static void loginSDK(final Activity activity,Intent myintent){
		throw new Error("Unresolved compilation problems: \n\tSWSDKUtils cannot be resolved to a type\n\tOnLoginResponseListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onSDKClose() of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tThe method onLoginSucceed(String, String) of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tThe method onLoginFailed() of type new OnLoginResponseListener(){} must override or implement a supertype method\n\tThe method onLogOutSucceed() of type new OnLoginResponseListener(){} must override or implement a supertype method\n");
	}
	
	
	/**
	 * Takes both an order number and a custom string, unlike SeaHorseSDK.paySDK, but throws Error
	 * before using any argument.
	 */
	public static void paySDK(final Activity activity,Intent intent,String orderno,String custom){
		throw new Error("Unresolved compilation problems: \n\tPayData cannot be resolved to a type\n\tPayData cannot be resolved to a type\n\tSWSDKUtils cannot be resolved to a type\n\tOnPayResponseListener cannot be resolved to a type\n\tThe method onPaySucceed() of type new OnPayResponseListener(){} must override or implement a supertype method\n\tThe method onPayFailed(int) of type new OnPayResponseListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * The argument is not stored; the call throws Error first.
	 */
	public static void setGuid(String myguid){
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws Error when entered, so exit code after this call does not run unless Error is caught.
	 */
	public static void exit(final Activity activity){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * A call from an Activity's onResume would propagate the Error out of that callback.
	 */
	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSWSDKUtils cannot be resolved to a type\n");
	}
	
	/**
	 * Same as onResume: it throws Error, so an onStop that calls it ends there.
	 */
	public static void onStop(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSWSDKUtils cannot be resolved to a type\n");
	}
	
	/**
	 * Throws Error on entry; the token is not kept.
	 */
	public static void setAccesionToken(String token){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Throws Error on entry; the argument is ignored.
	 */
	public static void setRefeshToken(String refeshToken){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Takes all three session values in one call but throws Error before storing any of them.
	 */
	public static void setSession(String uid, String accessToken,String refreshToken){
		throw new Error("Unresolved compilation problem: \n\tSWSDKUtils cannot be resolved to a type\n");
	}
}
