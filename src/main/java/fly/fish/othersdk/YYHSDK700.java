/*
 * Provides static init, login and pay entry points that take a CallBackListener for init and an
 * Intent for login and pay. The constructor and every one of these methods throws java.lang.Error
 * as its first statement, so none of them returns normally, none reaches the listener and none
 * starts a service.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;


public class YYHSDK700 {

	private static String publicKey;
	private static String privateKey;
	private static int loginId;
	private static String loginKey;
	private static String appid;
	private static Activity mact;
	private static Intent mIntent;

	// The YYH/AppChina SDK is not linked into this build, so every entry point fails.
	public YYHSDK700() {
		// Error is not a subclass of Exception, so a caller's catch (Exception e) block does not
		// stop it. Only catch (Error) or catch (Throwable) does, so creating an instance
		// propagates this Error up the call stack.
		throw new Error("Unresolved compilation problems: \n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tThe import com.yyh cannot be resolved\n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a variable\n\tCPInfo cannot be resolved to a variable\n\tYYHSDKAPI cannot be resolved\n\tAccountCallback cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tThe method onLogout() of type new AccountCallback(){} must override or implement a supertype method\n\tYYHSDKAPI cannot be resolved\n\tYYHSDKAPI cannot be resolved\n\tLoginCallback cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tErrorMsg cannot be resolved to a type\n\tThe method onLoginCancel() of type new LoginCallback(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tPayResultCallback cannot be resolved to a type\n\tThe method onPaySuccess(int, String) of type new PayResultCallback(){} must override or implement a supertype method\n\tThe method onPayFaild(int, String) of type new PayResultCallback(){} must override or implement a supertype method\n");
	}

	public static void initSDK(final Activity act, boolean isbilling,
			final CallBackListener callback) {
		// Neither isbilling nor callback is read before the throw, so the listener never receives
		// an init result code from this method.
		throw new Error("Unresolved compilation problems: \n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a type\n\tCPInfo cannot be resolved to a variable\n\tCPInfo cannot be resolved to a variable\n\tYYHSDKAPI cannot be resolved\n\tAccountCallback cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tThe method onLogout() of type new AccountCallback(){} must override or implement a supertype method\n\tYYHSDKAPI cannot be resolved\n");
	}

	public static void loginSDK(final Activity act, Intent intent) {
		// The intent is neither retargeted nor forwarded, so no login result, success or failure,
		// reaches any service from here.
		throw new Error("Unresolved compilation problems: \n\tYYHSDKAPI cannot be resolved\n\tLoginCallback cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tErrorMsg cannot be resolved to a type\n\tThe method onLoginCancel() of type new LoginCallback(){} must override or implement a supertype method\n");
	}

	public static void paySDK(final Activity act, Intent intent,
			String accountid, String cporder, String name) {
		// accountid, cporder and name are never read, so a pending order gets neither a success
		// nor a failure report from this method.
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tYYHSDKAPI cannot be resolved\n\tPayResultCallback cannot be resolved to a type\n\tThe method onPaySuccess(int, String) of type new PayResultCallback(){} must override or implement a supertype method\n\tThe method onPayFaild(int, String) of type new PayResultCallback(){} must override or implement a supertype method\n");
	}
}
