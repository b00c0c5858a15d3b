/*
 * Declares launch, login and payment entry points whose parameter lists match those of the other
 * SDK adapters, plus a private helper that cuts an amount string at its first decimal point.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class ForestSDK{
	
	private static String formatAccount(String account){
		// 去掉第一个小数点及其后的部分，如 5550302.0 变为 5550302
		if(account.contains(".")){
			// Truncates instead of rounding: "9.99" gives "9" and "1.2.3" gives "1"; a string with
			// no dot comes back unchanged, and a null account throws on contains.
			account = account.substring(0, account.indexOf("."));
			System.out.println("************"+account);
		}
		return account;
	}
	
	public static void initLaunch(final Activity act,boolean isLand,CallBackListener li){
		throw new java.lang.Error("Unresolved compilation problems: \n\tThe method setSDKLandscape(boolean) is undefined for the type GameSDK\n\tThe method init(InitializeCallback) in the type GameSDK is not applicable for the arguments (String, Activity, new InitListener(){})\n\tInitListener cannot be resolved to a type\n\tThe method onComplete() of type new InitListener(){} must override or implement a supertype method\n");
	}
	
	public static void loginSDK(final Activity act,final Intent intent){
		throw new java.lang.Error("Unresolved compilation problems: \n\tGameListener cannot be resolved to a type\n\tGameListener cannot be resolved to a type\n\tThe method onFail(JSONObject) of type new GameListener(){} must override or implement a supertype method\n\tThe method onComplete(JSONObject) of type new GameListener(){} must override or implement a supertype method\n\tLOGOUT_ACCOUNT cannot be resolved or is not a field\n\tLOGIN_ACCOUNT cannot be resolved or is not a field\n\tBIND_ACCOUNT cannot be resolved or is not a field\n\tThe method onCancel() of type new GameListener(){} must override or implement a supertype method\n");
	}
	
	public static void paySDK(final Activity act,final Intent intent,String paydata, String realPay){
		throw new java.lang.Error("Unresolved compilation problems: \n\tGamePay cannot be resolved\n\tBaseListener cannot be resolved to a type\n\tThe method onSuccess(JSONObject) of type new BaseListener(){} must override or implement a supertype method\n\tThe method onFail(JSONObject) of type new BaseListener(){} must override or implement a supertype method\n");
	}
	
	
}
