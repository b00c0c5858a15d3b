/*
 * Every constructor and static method here throws java.lang.Error immediately, including the
 * getter, setter and the private genUrl, so none returns a value. The Error bypasses catch
 * (Exception) blocks in callers, so only catch (Error) or catch (Throwable) would stop it. No
 * shown code writes the static fields, so they keep their defaults: null for the references, false
 * for isLogin, and null for coolcloud as initialized.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.Coolcloud;
import unnamed.GameAssistApi;

public class KUPADSDK {
	static GameAssistApi mGameAssistApi;
	public static final String app_Key = "YOUR_PRIVATE_KEY";
	static String appid;
	static boolean isLogin;
	static String appkey;
	static String appuserid;
	static Coolcloud coolcloud = null;

	/**
	 * Constructing an instance throws straight away, the same as every static entry point below.
	 */
	public KUPADSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.iapppay.sdk.main.CoolPadPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n\tCoolPadPay cannot be resolved to a variable\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n");
	}

	public static void InitLaunch(final Activity activity,boolean isTest,CallBackListener callBackListener){
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void initSDK(final Activity activity,boolean isTest) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n\tCoolPadPay cannot be resolved to a variable\n");
	}

	public static void onCreate(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n");
	}

	public static void onPause(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}

	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void onResume(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}
	/**
	 * getAppuserid never returns; it throws before reading appuserid, so callers cannot get a
	 * value from it.
	 */
	public static String getAppuserid() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void setAppuserid(String id) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void loginSDK(Context context, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}

	private static String genUrl(String trade_no, String sign, String app_id,
			String app_user_id, int fee, double price, String out_trade_no,
			String pay_type) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void paySDK(final Activity activity, final Intent intent,
			String notifyURI, String out_trade_no, String orderName, String desc,
			String amount) {
		throw new Error("Unresolved compilation problems: \n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n");
	}
}
