/*
 * Static entry points for init, login, pay, resume, stop, exit and role upload whose bodies each
 * throw java.lang.Error at once, so every call ends abruptly and none produces a listener callback
 * or a MyRemoteService intent. Error is not a subclass of Exception, so a catch (Exception) around
 * any of these calls lets it propagate; only catching Error or Throwable stops it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class AnQuSDK {
	private static Activity activity;
  
	/**
	 * Throws before mlistener is called, so a caller waiting on the init callback never receives
	 * one, neither success nor failure.
	 */
	public static void initLaunch(final Activity activity,boolean isFirst,CallBackListener mlistener) {
		
		throw new java.lang.Error("Unresolved compilation problems: \n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquCallbackListener cannot be resolved to a type\n"
				+ "\tThe method callback(int, String) of type new AnquCallbackListener<String>(){} must override or implement a supertype method\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquCallbackListenerNullException cannot be resolved to a type\n"
				+ "");
		
	}
	/**
	 * Throws without touching the intent or starting MyRemoteService, so no login result of any
	 * kind reaches the service.
	 */
	public static void loginSDK(final Activity activity, Intent intent) {
	
		throw new java.lang.Error("Unresolved compilation problems: \n"
				+ "\tAnquCallbackListener cannot be resolved to a type\n"
				+ "\tAnquCallbackListener cannot be resolved to a type\n"
				+ "\tThe method callback(int, String) of type new AnquCallbackListener<String>(){} must override or implement a supertype method\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "\tAnquCallbackListener cannot be resolved to a type\n"
				+ "\tAnquCallbackListener cannot be resolved to a type\n"
				+ "\tThe method callback(int, String) of type new AnquCallbackListener<String>(){} must override or implement a supertype method\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquCallbackListenerNullException cannot be resolved to a type\n"
				+ "");
	
		}
	
	/**
	 * Throws before any payment starts, so no pay success, failure or cancel message is ever sent
	 * for this call.
	 */
	public static void paySDK(final Activity activity, Intent intent,String gamedatainfo) {
	
	  throw new java.lang.Error("Unresolved compilation problems: \n"
		+ "\tproductId cannot be resolved or is not a field\n"
		+ "\tproductExtra cannot be resolved or is not a field\n"
		+ "\tAnquCallbackListener cannot be resolved to a type\n"
		+ "\tAnquCallbackListener cannot be resolved to a type\n"
		+ "\tThe method callback(int, PayArgs) of type new AnquCallbackListener<PayArgs>(){} must override or implement a supertype method\n"
		+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
		+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
		+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
		+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
		+ "\tAnquGameSDK cannot be resolved\n"
		+ "\tAnquCallbackListenerNullException cannot be resolved to a type\n"
		+ "");
	
	}
	/**
	 * Throws on every call; invoking it from an Activity's onResume carries the Error out of that
	 * lifecycle callback.
	 */
	public static void onResume(final Activity activity) {
		throw new java.lang.Error("Unresolved compilation problem: \n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "");
	}
	/**
	 * Throws on every call, so calling it from an Activity's onStop carries the Error out of that
	 * lifecycle callback.
	 */
	public static void onStopSDK(final Activity activity) {
		throw new java.lang.Error("Unresolved compilation problem: \n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "");
	}
	/**
	 * Throws instead of exiting; the activity is neither finished nor closed by this call.
	 */
	public static void onExitSDK(final Activity activity) {
		throw new java.lang.Error("Unresolved compilation problems: \n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "\tAnquCallbackListener cannot be resolved to a type\n"
				+ "\tThe method callback(int, String) of type new AnquCallbackListener<String>(){} must override or implement a supertype method\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "\tAnquSDKStatusCode cannot be resolved to a variable\n"
				+ "");
	}
	/**
	 * Throws whatever gamedatainfo holds, including null or empty text, so no role data is
	 * reported.
	 */
	public static void onUploadInfoSDK(String gamedatainfo){
		throw new java.lang.Error("Unresolved compilation problem: \n"
				+ "\tAnquGameSDK cannot be resolved\n"
				+ "");
	}
	
   
	
}
