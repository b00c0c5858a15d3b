/*
 * Gives a host static entry points for launch, SDK setup, login, payment and pause, resume and
 * destroy, plus a setter for the user id. Each body is a single throw of java.lang.Error with a
 * fixed message. Class loading only has to set up the constant, so referencing the class succeeds
 * and only calling a member fails. No method returns normally, fills a static field or calls the
 * CallBackListener it is given.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.Coolcloud;
import unnamed.GameAssistApi;

// Built without the Coolcloud / QiKuPay SDK: every member fails with an Error at runtime.
public class KUPADSDK138 {

	static Coolcloud coolcloud;

	private static GameAssistApi mGameAssistApi;

	static String appid;

	static String appuserid;

	static boolean isLogin;

	/**
	 * Like the other static fields, it is never written by any method here, so it keeps its
	 * default false.
	 */
	static boolean isLand;// 是否横屏

	/**
	 * A compile-time constant: the compiler inlines it into each class that reads it, which then
	 * does not initialize this class, and changing it means rebuilding those readers.
	 */
	public static final String app_Key = "YOUR_APP_KEY";

	/**
	 * The constructor throws before it returns, so creating an instance always fails; the static
	 * members never need one.
	 */
	public KUPADSDK138() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tQiKuPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tCoolcloud cannot be resolved to a type\n\tOnResultListener cannot be resolved to a type\n\tThe method onResult(Bundle) of type new OnResultListener(){} must override or implement a supertype method\n\tParams cannot be resolved to a variable\n\tErrInfo cannot be resolved to a type\n\tThe method onCancel() of type new OnResultListener(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws at once, so the CallBackListener argument is never called back, whether for success
	 * or failure.
	 */
	public static void InitLaunch(Activity activity, boolean isLand,
			CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The island parameter is never read; the throw comes before anything could copy it into the
	 * isLand field.
	 */
	public static void initSDK(Activity activity, boolean island) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tQiKuPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n");
	}

	/**
	 * Because Error is not an Exception, a surrounding catch (Exception e) lets this pass through;
	 * only catch (Error) or catch (Throwable) stops it.
	 */
	public static void loginSDK(Activity activity, Intent data) {
		throw new Error("Unresolved compilation problems: \n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tCoolcloud cannot be resolved to a type\n\tOnResultListener cannot be resolved to a type\n\tThe method onResult(Bundle) of type new OnResultListener(){} must override or implement a supertype method\n\tParams cannot be resolved to a variable\n\tErrInfo cannot be resolved to a type\n\tThe method onCancel() of type new OnResultListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Stores nothing: appuserid stays null because the throw comes before any assignment.
	 */
	public static void setAppuserid(String userid) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * None of the order strings (payCode, desc, price, productId, other) is read. No payment
	 * starts and neither a success nor a failure result reaches the caller.
	 */
	public static void paySDK(final Activity activity, Intent data,
			String payCode, String desc, String price, String productId,
			String other) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws on each call, so a host Activity that forwards every onPause here fails whenever it
	 * goes to the background.
	 */
	public static void onPause(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}

	/**
	 * Same as onPause: each forwarded resume raises the Error before any work runs.
	 */
	public static void onResume(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}

	/**
	 * Throws as well; no other method ever stores anything, so there is nothing here to release.
	 */
	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
