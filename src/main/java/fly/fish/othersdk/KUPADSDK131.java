/*
 * Exposes static hooks that a host calls for launch, SDK setup, login, payment and the Activity
 * lifecycle, plus a getter and setter for the user id. The whole body of each is a throw of
 * java.lang.Error with a fixed message. Loading the class runs nothing that can fail, because the
 * only field initializer is the constant, so the failure shows up only when a method or the
 * constructor is called. No method returns normally, writes a static field or calls the
 * CallBackListener, so callers get no result or callback from any of them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.Coolcloud;
import unnamed.GameAssistApi;

// Built without the Coolcloud / QiKuPay SDK: every member fails with an Error at runtime.
public class KUPADSDK131 {
	static GameAssistApi mGameAssistApi;
	static Coolcloud coolcloud;
	static String appid;
	static String appkey;
	static String appuserid;
	static boolean isLogin;
	/**
	 * A static final String set from a literal is a compile-time constant, so the compiler inlines
	 * its value at each use. Reading it therefore never initializes this class, and changing it
	 * means rebuilding every class that reads it.
	 */
	public static final String  app_Key="YOUR_APP_KEY";

	/**
	 * The constructor throws before it returns, so no instance can ever be made; every method is
	 * static and needs none.
	 */
	public KUPADSDK131() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tThe import com.coolcloud cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tCoolcloud cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Throws as its first statement, so the CallBackListener passed in is never called, and a
	 * caller that waits on it for the launch result waits forever.
	 */
	public static void InitLaunch(Activity activity,boolean isLand,CallBackListener callBackListener){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Error is not a subclass of Exception, so a caller's catch (Exception e) around this call
	 * does not stop it; only catch (Error) or catch (Throwable) does.
	 */
	public static void initSDK(Activity activity,boolean isLand) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tCoolcloud cannot be resolved\n\tCoolcloud cannot be resolved to a type\n\tQiKuPay cannot be resolved\n");
	}

	/**
	 * Fails before it touches the Activity, so mGameAssistApi and coolcloud keep their default
	 * null.
	 */
	public static void onCreate(Activity mactivity) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tCoolcloud cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n");
	}
	
	/**
	 * No login listener is registered before the throw, so isLogin keeps its default false and
	 * appuserid stays null.
	 */
	public static void loginSDK(Context context,Intent data) {
		throw new Error("Unresolved compilation problems: \n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolcloud cannot be resolved to a type\n\tOnAuthListener cannot be resolved to a type\n\tErrInfo cannot be resolved to a type\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Takes the order as strings (payCode, desc, price, productId, other) but reads none of them.
	 * The throw comes first, so no payment starts and no success or failure is ever reported back.
	 */
	public static void paySDK(final Activity activity,Intent data,String payCode,String desc,String price,String productId,String other) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Throws on every call, so a host Activity that forwards each onPause here fails each time it
	 * goes to the background.
	 */
	public static void onPause(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}

	/**
	 * Same as onPause: each resume forwarded here raises the Error before anything runs.
	 */
	public static void onResume(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}
	
	/**
	 * Throws as well; there is nothing to release, since no other method ever stores any state.
	 */
	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Never returns a value, not even null: callers get the Error instead of the user id.
	 */
	public static String getAppuserid() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The parameter has the same name as the field, but the body stores nothing because the throw
	 * comes before any assignment.
	 */
	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
