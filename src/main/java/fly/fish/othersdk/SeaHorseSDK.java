/*
 * Connects the HMPay plugin to the app's MyRemoteService. initSDK initializes the plugin, reports
 * 0 or 1 through the CallBackListener, and registers the cancel and login listeners. loginSDK and
 * paySDK save the caller's Intent and its extras in shared static fields and then start the plugin
 * flow. The static listeners later write result keys into that saved bundle and start the service
 * with the saved intent. myOnResume and myOnPause forward Activity lifecycle events to the plugin.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;
import com.haima.loginplugin.callback.OnCheckUpdateListener;
import com.haima.loginplugin.callback.OnLoginCancelListener;
import com.haima.loginplugin.callback.OnLoginListener;
import com.haima.payPlugin.callback.OnPayCancelListener;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.payPlugin.infos.ZHPayOrderInfo;
import com.haima.plugin.haima.HMPay;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class SeaHorseSDK{
	
	/**
	 * Extras bundle from the last loginSDK or paySDK call, shared by every listener. A later call
	 * replaces it, so results always go into the most recent request's extras.
	 */
	private static Bundle mbundle = null; 
	/**
	 * Intent from the last loginSDK or paySDK call, already pointed at MyRemoteService. Listeners
	 * restart the service with it.
	 */
	private static Intent mIntent = null; 

	/**
	 * Keeps only the part before the first dot: "12.50" gives "12", "6" stays "6". ".5" gives "",
	 * which makes Float.parseFloat in paySDK throw NumberFormatException. A null amount throws
	 * NullPointerException here.
	 */
	private static String formatAccount(String real_Money) {//要格式是純數字的貨幣
		if(real_Money.contains(".")){
			return  real_Money.substring(0, real_Money.indexOf("."));
		}
		else {
			return real_Money;
		}
	}
	
	
	public static void initSDK(final Activity a, final boolean isLandscape, final CallBackListener cbl){  
		//初始化
		MLog.s("---海马---init");
		// The boolean result decides the callback code below. The update-check listener only logs,
		// so update results never reach the caller.
		boolean result = HMPay.init(a, isLandscape, null, new OnCheckUpdateListener() {
			@Override   
			public void onCheckUpdateSuccess(boolean hasUpdate, boolean isForce,
					boolean hasNotice) {
				MLog.s("---海马---updata---success");
			}

			@Override
			public void onCheckUpdateFailed(ZHErrorInfo error, int netStatus) {
				MLog.s("---海马---updata---fail");
			}
		}, false, 3 );
		//返回true，初始化成功
		//返回false，初始化失败
		if( result ){
			MLog.s("---海马---init---success");
			// Code 0 means init succeeded and 1 means it failed; the second argument is false in
			// both cases. The listeners below are registered either way.
			cbl.callback(0, false);
		}else{
			MLog.s("---海马---init---fail");
			cbl.callback(1, false);
		}
		//登录取消回调
		HMPay.setLoginCancelListener(new OnLoginCancelListener() {		
			@Override
			public void onLoginCancel() {
				MLog.s("---海马---login---cancel");
				
				// Builds a fresh Intent instead of reusing mIntent, so a cancel reports even
				// before loginSDK has run. Status "1" is the same value onLoginFailed sends, so
				// the service cannot tell a cancel from a failure by status alone.
				Intent intent = new Intent();
				intent.setClass(a, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				intent.putExtras(bundle);
				a.startService(intent);
			}
		});
		//支付取消
		HMPay.setPayCancelListener(new OnPayCancelListener() {
			@Override
			public void onPayCancel() {
				MLog.s("---海马---pay---cancel");
					
				// Without this check, a pay cancel before any loginSDK or paySDK call would
				// dereference null. The copied fields come from whichever request was stored last,
				// which may be a login bundle.
				if (mbundle != null) {
					Intent intent = new Intent();
					intent.setClass(a, MyRemoteService.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag","pay");
					bundle.putString("msg", mbundle.getString("desc"));
					bundle.putString("sum", mbundle.getString("account"));
					bundle.putString("chargetype", "pay");
					bundle.putString("custominfo", mbundle.getString("callBackData"));
					bundle.putString("customorderid", mbundle.getString("merchantsOrder") );
					bundle.putString("status", "1");
					intent.putExtras(bundle);
					a.startService(intent);
				}
					
			}
		});
		
		// The same static listener is also passed to HMPay.login, so both registrations lead to
		// the same handlers.
		HMPay.setLoginListener(mLogin);
	}
	
	
	/**
	 * Created when the class loads, before any method runs. Its handlers use mbundle and mIntent
	 * without null checks, so loginSDK or paySDK must have stored them first.
	 */
	private static OnLoginListener mLogin = new OnLoginListener() {

		@Override
		public void onLogOut() {
			MLog.s("---海马---login---logout");
			// Logout reports status "2", failure reports "1", and both zero the session and
			// account ids.
			mbundle.putString("flag", "login");
			mbundle.putString("sessionid", "0");
			mbundle.putString("accountid", "0");
			mbundle.putString("status", "2");
			mIntent.putExtras(mbundle);
			MyApplication.context.startService(mIntent);
		}

		@Override
		public void onLoginFailed( ZHErrorInfo error ) {
			MLog.s("---海马---login---fail");
			mbundle.putString("flag", "login");
			mbundle.putString("sessionid", "0");
			mbundle.putString("accountid", "0");
			mbundle.putString("status", "1");
			mIntent.putExtras(mbundle);
			MyApplication.context.startService(mIntent);
		}

		@Override
		public void onLoginSuccess(ZHPayUserInfo info) {
			MLog.s("---海马---login---success");
			String userId = info.getUserId();
			String loginKey = info.getLoginToken();

			// Success switches the flag to "gamelogin" and adds the plugin's user id and login
			// token. The other extras from the caller's intent go back unchanged.
			mbundle.putString("flag", "gamelogin");
			mbundle.putString("username", userId);
			mbundle.putString("sessionid", loginKey);
			mbundle.putString("callBackData", mbundle.getString("callBackData"));
			// The stored value is joined without a separator. A stored "X" gives
			// "Xgameparam=othersdkloginvalid"; if nothing is stored, only
			// "gameparam=othersdkloginvalid" is sent.
			String myserver = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
			mbundle.putString("server", myserver+"gameparam=othersdkloginvalid");
			mIntent.putExtras(mbundle);
			MyApplication.context.startService(mIntent);
		}
	};
	/**
	 * Saves the intent and retargets it at MyRemoteService before login, so mLogin can send the
	 * game's own extras back with the result.
	 */
	public static void loginSDK(final Activity a, Intent intent){
		
		MLog.s("---海马---login");
		mIntent = intent;
		mbundle = mIntent.getExtras();
		mIntent.setClass(a, MyRemoteService.class);
		HMPay.login(a, mLogin);
		
	}


	public static void myOnResume( Activity a ){
		HMPay.onResume(a);
	}
	
	
	public static void myOnPause(){
		HMPay.onPause();
	}
	
	
	/**
	 * Reports pay results through the intent and bundle saved by paySDK.
	 */
	private static OnPayListener mPay = new OnPayListener() {

		@Override
		public void onPayFailed(ZHPayOrderInfo payInfo, ZHErrorInfo error) {
			MLog.s("---海马---pay---fail");
			// Renames the game's keys for the service: desc becomes msg, account becomes sum,
			// callBackData becomes custominfo, merchantsOrder becomes customorderid. Status "1"
			// marks the failure.
			mbundle.putString("flag", "pay");
			mbundle.putString("msg", mbundle.getString("desc"));
			mbundle.putString("sum", mbundle.getString("account"));
			mbundle.putString("chargetype", "pay");
			mbundle.putString("custominfo", mbundle.getString("callBackData"));
			mbundle.putString("customorderid", mbundle.getString("merchantsOrder") );
			mbundle.putString("status", "1");
			mIntent.putExtras(mbundle);
			MyApplication.context.startService(mIntent);

		}

		@Override
		public void onPaySuccess(ZHPayOrderInfo payInfo) {
			MLog.s("---海马---pay---success");
			// Only the flag changes on success. The game's pay extras go to the service as they
			// arrived.
			mbundle.putString("flag", "sec_confirmation");
			mIntent.putExtras(mbundle);
			MyApplication.context.startService(mIntent);
		}
	}; 
	/**
	 * payParam becomes the plugin order number. The bundle must hold "desc" and "account"; the
	 * account must parse as a number once its decimals are cut.
	 */
	public static void paySDK(final Activity a,Intent intent,String payParam){

		MLog.s("---海马---pay");
		
		Bundle bundle = intent.getExtras();  

		mIntent = intent;
		mbundle = bundle;
		mIntent.setClass(a, MyRemoteService.class);
		
		// 购买的游戏中道具的名称/描述
		String mGoodsDesc = bundle.getString("desc");
		// 购买金额
		String buyAmount = bundle.getString("account");
		
		// 获取游戏的名称
		ApplicationInfo info = a.getApplicationInfo();
		// The game name comes from the app's label in the package manager, not from the intent.
		String gName = info.loadLabel(a.getPackageManager()).toString();
		// 商品价格
		float base2Float = Float.parseFloat(formatAccount(buyAmount));  
		String orderNo = payParam;
		//设置ZHPayOrderInfo的信息
		ZHPayOrderInfo mGoodsInfo = new ZHPayOrderInfo();
		mGoodsInfo.orderNo = orderNo;
		mGoodsInfo.gameName = gName;
		mGoodsInfo.goodName = mGoodsDesc;
		// Prices drop their fraction: account "12.50" becomes 12.0f.
		mGoodsInfo.goodPrice = base2Float;

		//以下为 购买逻辑 的代码
		HMPay.pay(mGoodsInfo, a, mPay);

	}



}
