/*
 * Offers login and pay entry points shaped like SeaHorseSDK's, but its constructor and every
 * static method throw java.lang.Error as soon as they are entered. A caller routed here gets no
 * platform result, no service start and no return value unless it catches Error.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

public class ShouMengSDK {
	
	/**
	 * Shared by all callers. No shown code assigns it, so it keeps Java's default value of null.
	 */
	static SharedPreferences sharedPreferences;
	
	public ShouMengSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import mobi.shoumeng cannot be resolved\n\tThe import mobi.shoumeng cannot be resolved\n\tThe import mobi.shoumeng cannot be resolved\n\tThe import mobi.shoumeng cannot be resolved\n\tThe import mobi.shoumeng cannot be resolved\n\tGameSDK cannot be resolved\n\tGameSDK cannot be resolved\n\tGameSDKLoginListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tHash cannot be resolved\n\tThe method onLoginCancelled() of type new GameSDKLoginListener(){} must override or implement a supertype method\n\tGameSDK cannot be resolved\n\tGameSDKPaymentListener cannot be resolved to a type\n\tThe method onPayFinished() of type new GameSDKPaymentListener(){} must override or implement a supertype method\n\tThe method onPayCancelled() of type new GameSDKPaymentListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Takes the same Activity and Intent as SeaHorseSDK.loginSDK, but throws Error before using
	 * either. No login result is sent to the service.
	 */
	public static void loginSDK(final Activity activity,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tGameSDK cannot be resolved\n\tGameSDK cannot be resolved\n\tGameSDKLoginListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tHash cannot be resolved\n\tThe method onLoginCancelled() of type new GameSDKLoginListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Takes an Activity, Intent and order string like SeaHorseSDK.paySDK, but throws Error before
	 * reading any of them.
	 */
	public static void paySDK(final Activity activity,Intent intent,String orderno){
		throw new Error("Unresolved compilation problems: \n\tGameSDK cannot be resolved\n\tGameSDKPaymentListener cannot be resolved to a type\n\tThe method onPayFinished() of type new GameSDKPaymentListener(){} must override or implement a supertype method\n\tThe method onPayCancelled() of type new GameSDKPaymentListener(){} must override or implement a supertype method\n");
	}
}
