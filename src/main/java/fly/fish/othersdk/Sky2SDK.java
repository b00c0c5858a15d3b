/*
 * Declares init, login, pay, info upload, icon, exit and resume entry points. The constructor and
 * every method, private ones included, throw java.lang.Error on entry. The static fields therefore
 * keep their defaults, null for the strings and 0 for APP_ID, and no call reaches the service or
 * returns a value.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

public class Sky2SDK {
	
	/**
	 * Private static strings shared by all callers, null by default.
	 */
	private static String merchantPasswd;
	private static String merchantId ;
	/**
	 * An int defaults to 0, not null, so any reader would see 0.
	 */
	private static int APP_ID ;
	
	/**
	 * Building an instance throws, so callers can use only the static methods, and those throw
	 * too.
	 */
	public Sky2SDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.sukepure cannot be resolved\n\tSnsAccountServerSupport cannot be resolved\n\tSnsAccountServerSupport cannot be resolved\n\tISNSIconListener cannot be resolved to a type\n\tThe method onIconEvent(boolean) of type new ISNSIconListener(){} must override or implement a supertype method\n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tUserParam cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n\tSkyPaySignerInfo cannot be resolved to a type\n\tSkyPaySignerInfo cannot be resolved to a type\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n\tSnsAccountServerSupport cannot be resolved\n\tGetRankingListener cannot be resolved to a type\n\tRankingInfoResponse cannot be resolved to a type\n\tThe method onFailedByServerCallBack(int) of type new GetRankingListener(){} must override or implement a supertype method\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tIErrorCode cannot be resolved to a variable\n\tMoposnsPlatApplication cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n");
	}
	
	/**
	 * Declared to return an int, but throws Error before returning, so no caller gets a value.
	 */
	private  static int  getappVesionName(Activity activity){
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Takes only an Activity, with no orientation flag or CallBackListener, and throws Error on
	 * entry, so no init result is reported.
	 */
	public static void initSDK(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tSnsAccountServerSupport cannot be resolved\n");
	}
	/**
	 * Throws Error before reading the intent, so no login result reaches the service.
	 */
	public static void loginSDK(final Activity activity,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tUserParam cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n");
    }
	/**
	 * Throws Error before using the order number or custom string.
	 */
	public static void paySDK(final Activity activity,Intent intent,String orderno,String custom){
		throw new Error("Unresolved compilation problems: \n\tSkyPaySignerInfo cannot be resolved to a type\n\tSkyPaySignerInfo cannot be resolved to a type\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n");
	}
	
	/**
	 * The info string is final but never read, since the method throws on entry.
	 */
	public static void uploadinfoSDK(final String info){
		throw new Error("Unresolved compilation problems: \n\tSnsAccountServerSupport cannot be resolved\n\tGetRankingListener cannot be resolved to a type\n\tRankingInfoResponse cannot be resolved to a type\n\tThe method onFailedByServerCallBack(int) of type new GetRankingListener(){} must override or implement a supertype method\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tIErrorCode cannot be resolved to a variable\n");
	}
	
	/**
	 * Private, and throws Error when entered.
	 */
	private static void showSDKMainIcon(final Activity a){
		throw new Error("Unresolved compilation problems: \n\tSnsAccountServerSupport cannot be resolved\n\tISNSIconListener cannot be resolved to a type\n\tThe method onIconEvent(boolean) of type new ISNSIconListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * A call during shutdown propagates the Error unless the caller catches it.
	 */
	public  static void exitSDK(final Activity activity){
		throw new Error("Unresolved compilation problem: \n\tMoposnsPlatApplication cannot be resolved\n");
	}
	
	/**
	 * A call from an Activity's resume path ends with the thrown Error.
	 */
	public  static void resumeSDK(final Activity activity){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
}
