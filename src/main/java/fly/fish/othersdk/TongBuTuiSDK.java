/*
 * Collects the static hooks for another channel: initLaunch with an orientation flag and a
 * CallBackListener, Intent-based loginSDK, paySDK taking an order number and a trade number, and
 * the onStop, onDestroy, onResume, OnPause and onExitSDK lifecycle calls. Each one, and the
 * constructor, raises java.lang.Error on entry. Error sits outside the Exception hierarchy, so
 * callers that guard these calls with catch (Exception) still see the throw propagate.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.TbFloatToolBar;

// The vendor SDK classes are unresolved in this build, so every entry point throws.
public class TongBuTuiSDK {

	private static String appid;
	static Activity activity;
	static Intent intent1;
	
	static TbFloatToolBar toolBar;

	/**
	 * Throwing here means no instance can be created, and all use goes through the static methods.
	 */
	public TongBuTuiSDK() {
		throw new Error("Unresolved compilation problems: \n\tTbFloatToolBar cannot be resolved to a type\n\tTbPlatformSettings cannot be resolved to a type\n\tTbPlatformSettings cannot be resolved to a type\n\tTbPlatform cannot be resolved\n\tOnInitFinishedListener cannot be resolved to a type\n\tThe method onInitFinished(int) of type new OnInitFinishedListener(){} must override or implement a supertype method\n\tFLAG_NORMAL cannot be resolved to a variable\n\tFLAG_CHECK_FAILED cannot be resolved to a variable\n\tTbPlatform cannot be resolved\n\tOnSwitchAccountListener cannot be resolved to a type\n\tTbUser cannot be resolved to a type\n\tSWITCH_ACCOUNT_START cannot be resolved to a variable\n\tSWITCH_ACCOUNT_LOGOUT cannot be resolved to a variable\n\tSWITCH_ACCOUNT_SUCCESS cannot be resolved to a variable\n\tSWITCH_ACCOUNT_FAILED cannot be resolved to a variable\n\tSWITCH_ACCOUNT_CANCEL cannot be resolved to a variable\n\tTbPlatform cannot be resolved\n\tOnLoginFinishedListener cannot be resolved to a type\n\tTbUser cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved\n\tTbToolBarPlace cannot be resolved to a variable\n\tTbFloatToolBar cannot be resolved to a type\n\tTbPlatform cannot be resolved\n\tOnLeavePlatformListener cannot be resolved to a type\n\tThe method onLeaveFinished(int, String) of type new OnLeavePlatformListener(){} must override or implement a supertype method\n\tTBPlatformLeavedFromLogin cannot be resolved to a variable\n\tTBPlatformLeavedFromUserPay cannot be resolved to a variable\n\tTbPlatform cannot be resolved\n\tOnCheckPayListener cannot be resolved to a type\n\tTbOrderInfo cannot be resolved to a type\n\tTBPlatformLeavedFromUserCenter cannot be resolved to a variable\n\tTbPayInfo cannot be resolved to a type\n\tTbPayInfo cannot be resolved to a type\n\tTbPlatform cannot be resolved\n\tOnPayProcessListener cannot be resolved to a type\n\tThe method onBuyGoodsDidSuccessWithOrder(String) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tThe method onBuyGoodsDidStartRechargeWithOrder(String) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tThe method onBuyGoodsDidFailedWithOrder(String, int) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tThe method onBuyGoodsDidCancelByUser(String) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tTbPlatform cannot be resolved\n\tTbPlatform cannot be resolved\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbPlatform cannot be resolved\n");
	}

	/**
	 * The listener is never invoked from this method, so nothing reports init success or failure
	 * back to the caller.
	 */
	public static void initLaunch(final Activity activity,	boolean landscape, final CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problems: \n\tTbPlatformSettings cannot be resolved to a type\n\tTbPlatformSettings cannot be resolved to a type\n\tTbPlatform cannot be resolved\n\tOnInitFinishedListener cannot be resolved to a type\n\tThe method onInitFinished(int) of type new OnInitFinishedListener(){} must override or implement a supertype method\n\tFLAG_NORMAL cannot be resolved to a variable\n\tFLAG_CHECK_FAILED cannot be resolved to a variable\n");
	}

	/**
	 * The Error is raised before the Intent is touched, so no login extras are added and no
	 * service is started.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tTbPlatform cannot be resolved\n\tOnSwitchAccountListener cannot be resolved to a type\n\tTbUser cannot be resolved to a type\n\tSWITCH_ACCOUNT_START cannot be resolved to a variable\n\tSWITCH_ACCOUNT_LOGOUT cannot be resolved to a variable\n\tSWITCH_ACCOUNT_SUCCESS cannot be resolved to a variable\n\tSWITCH_ACCOUNT_FAILED cannot be resolved to a variable\n\tSWITCH_ACCOUNT_CANCEL cannot be resolved to a variable\n\tTbPlatform cannot be resolved\n\tOnLoginFinishedListener cannot be resolved to a type\n\tTbUser cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved\n\tTbToolBarPlace cannot be resolved to a variable\n\tTbFloatToolBar cannot be resolved to a type\n");
	}

	/**
	 * Neither ordernum nor trade_no is read, and the Intent is not forwarded anywhere before the
	 * throw.
	 */
	public static void paySDK(Activity activity, final Intent intent, String ordernum,
			String trade_no) {
		throw new Error("Unresolved compilation problems: \n\tTbPlatform cannot be resolved\n\tOnLeavePlatformListener cannot be resolved to a type\n\tThe method onLeaveFinished(int, String) of type new OnLeavePlatformListener(){} must override or implement a supertype method\n\tTBPlatformLeavedFromLogin cannot be resolved to a variable\n\tTBPlatformLeavedFromUserPay cannot be resolved to a variable\n\tTbPlatform cannot be resolved\n\tOnCheckPayListener cannot be resolved to a type\n\tTbOrderInfo cannot be resolved to a type\n\tTBPlatformLeavedFromUserCenter cannot be resolved to a variable\n\tTbPayInfo cannot be resolved to a type\n\tTbPayInfo cannot be resolved to a type\n\tTbPlatform cannot be resolved\n\tOnPayProcessListener cannot be resolved to a type\n\tThe method onBuyGoodsDidSuccessWithOrder(String) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tThe method onBuyGoodsDidStartRechargeWithOrder(String) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tThe method onBuyGoodsDidFailedWithOrder(String, int) of type new OnPayProcessListener(){} must override or implement a supertype method\n\tThe method onBuyGoodsDidCancelByUser(String) of type new OnPayProcessListener(){} must override or implement a supertype method\n");
	}
	
	public static void onStop(Activity activity){
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void onDestroy(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tTbPlatform cannot be resolved\n");
	}
	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tTbPlatform cannot be resolved\n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n");
	}	

	/**
	 * The method throws before using the activity, so it neither closes the activity nor ends the
	 * process.
	 */
	public static void onExitSDK(final Activity activity){
		throw new Error("Unresolved compilation problems: \n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n\tTbPlatform cannot be resolved\n");
	}

	/**
	 * The name starts with a capital O, unlike the onResume and onStop hooks beside it, so callers
	 * must use this exact spelling.
	 */
	public static void OnPause(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tTbFloatToolBar cannot be resolved to a type\n\tTbFloatToolBar cannot be resolved to a type\n");
    }
    

}
