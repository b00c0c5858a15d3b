/*
 * Declares static entry points for launch setup, init, login, pay, quit and the pause, resume,
 * stop and destroy events of another game SDK. The constructor and every method body have one
 * statement, which throws java.lang.Error, so no call returns normally and no listener callback or
 * service intent is produced. Error is not a subclass of Exception, so a caller's catch (Exception
 * e) block does not stop it. It propagates up the stack unless Error or Throwable is caught.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.ActivityAdPage;
import unnamed.ActivityAnalytics;

/**
 * All members are static and callers reach the class through static calls only, since the
 * constructor cannot complete.
 */
public class BDSDK {
	// 设置cpappid
	private static int appId;

	// 设置cpappKey
	private static String appKey;
	
	// 是否横屏
	private static boolean isLandScape;

	private static ActivityAdPage mActivityAdPage;

	private static ActivityAnalytics mActivityAnalytics;
	
	// 是否初始化
	private static boolean myIsInit = false;

	/**
	 * Any new BDSDK() fails here with an Error, and none of the static methods needs an instance.
	 */
	public BDSDK() {

		throw new Error("Unresolved compilation problems: \n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tThe import com.baidu cannot be resolved\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tBDGameSDKSetting cannot be resolved to a type\n" +
				"\tBDGameSDKSetting cannot be resolved to a type\n" +
				"\tDomain cannot be resolved to a variable\n" +
				"\tOrientation cannot be resolved to a variable\n" +
				"\tOrientation cannot be resolved to a variable\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method getAnnouncementInfo(Activity) is undefined for the type BDGameSDK\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tListener cannot be resolved to a type\n" +
				"\tThe method onClose() of type new Listener(){} must override or implement a supertype method\n" +
				"\tThe method setSessionInvalidListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method login(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n" +
				"\tThe method getLoginUid() is undefined for the type BDGameSDK\n" +
				"\tThe method getLoginAccessToken() is undefined for the type BDGameSDK\n" +
				"\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method setSuspendWindowChangeAccountListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method gameExit(Activity, new OnGameExitListener(){}) is undefined for the type BDGameSDK\n" +
				"\tOnGameExitListener cannot be resolved to a type\n" +
				"\tThe method onGameExit() of type new OnGameExitListener(){} must override or implement a supertype method\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n");
	}

	
	// 初始化SDK
	public static void InitLaunch(final Activity act, final boolean landScape, final CallBackListener listener) {
		// Throws before act, landScape or listener are used, so listener.callback is never reached
		// and the caller receives the Error instead of an init result.
		throw new Error("Unresolved compilation problems: \n" +
				"\tBDGameSDKSetting cannot be resolved to a type\n" +
				"\tBDGameSDKSetting cannot be resolved to a type\n" +
				"\tDomain cannot be resolved to a variable\n" +
				"\tOrientation cannot be resolved to a variable\n" +
				"\tOrientation cannot be resolved to a variable\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n");
	}
	

	// 初始化
	public static void initSDK(final Activity act) {
		// Fails immediately with an Error, and act is not touched.
		throw new Error("Unresolved compilation problem: \n" +
				"\tThe method getAnnouncementInfo(Activity) is undefined for the type BDGameSDK\n");
	}

	// 登录接口
	public static void loginSDK(final Activity act, final Intent intent) {
		// Throws before the intent is retargeted or any Bundle is written, so MyRemoteService is
		// not started and the game gets no login result through this path.
		throw new Error("Unresolved compilation problems: \n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tListener cannot be resolved to a type\n" +
				"\tThe method onClose() of type new Listener(){} must override or implement a supertype method\n" +
				"\tThe method setSessionInvalidListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method login(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n" +
				"\tThe method getLoginUid() is undefined for the type BDGameSDK\n" +
				"\tThe method getLoginAccessToken() is undefined for the type BDGameSDK\n" +
				"\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tThe method setSuspendWindowChangeAccountListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n");
	}

	// 支付接口
	public static void paySDK(final Activity act, final Intent intent, final String PrivateStr) {
		// Throws without reading PrivateStr or the intent extras, so no payment outcome reaches
		// the service from here.
		throw new Error("Unresolved compilation problems: \n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tIResponse cannot be resolved to a type\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tPayOrderInfo cannot be resolved to a type\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n" +
				"\tResultCode cannot be resolved to a variable\n");
	}

	// 退出游戏
	public static void quit(final Activity act) {
		// Throws instead of exiting, so act is not finished by this call.
		throw new Error("Unresolved compilation problems: \n" +
				"\tThe method gameExit(Activity, new OnGameExitListener(){}) is undefined for the type BDGameSDK\n" +
				"\tOnGameExitListener cannot be resolved to a type\n" +
				"\tThe method onGameExit() of type new OnGameExitListener(){} must override or implement a supertype method\n");
	}

	// 暂停事件
	public static void othPause(final Activity activity) {
		// If this is called from an Activity's onPause, the Error propagates out of that lifecycle
		// callback.
		throw new Error("Unresolved compilation problems: \n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n");
	}

	// 继续事件
	public static void othResume(final Activity activity) {
		// Throws the same way as othPause when the activity resumes.
		throw new Error("Unresolved compilation problems: \n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAnalytics cannot be resolved to a type\n");
	}

	// 销毁事件
	public static void othDestroy() {
		// Destroy hook, and it throws like the other hooks.
		throw new Error("Unresolved compilation problems: \n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n");
	}

	// 停止事件
	public static void othStop() {
		// Stop hook, and it also throws.
		throw new Error("Unresolved compilation problems: \n" +
				"\tActivityAdPage cannot be resolved to a type\n" +
				"\tActivityAdPage cannot be resolved to a type\n");
	}

}
