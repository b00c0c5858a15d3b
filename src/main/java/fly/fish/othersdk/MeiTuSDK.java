/*
 * Connects game logout, init, login, payment and role reporting to the WdCommplatform library and
 * forwards results to MyRemoteService. Login reuses the caller's intent and extras, and on success
 * also starts a floating service whose options depend on the incoming "status" extra. Payment maps
 * fail and cancel to the same failure report and success to a second confirmation. submitData
 * reads role fields from JSON and posts an event to WdControlCenter.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FloatingService;
import unnamed.ImageUtils;
import unnamed.OnCallbackListener;
import unnamed.OnLoginProcessListener;
import unnamed.OnPayProcessListener;
import unnamed.WdAppInfo;
import unnamed.WdBaseInfo;
import unnamed.WdCommplatform;
import unnamed.WdControlCenter;
import unnamed.WdReturnCode;

public class MeiTuSDK {
	private static String appkey;
	private static boolean isLogin;
	/**
	 * Intent for the floating service, rebuilt on each accepted login.
	 */
	private static Intent flowview;
	
	
	/**
	 * Asks the library to log out; both result codes are ignored.
	 */
	public static void MyExit(final Activity activity){
		WdCommplatform.getInstance(activity).wdLogout(activity, new OnCallbackListener() {

			@Override
			public void callback(int code) {
				if (code == WdReturnCode.SDK_CODE_EXEC_SUCCESS) {
					// 注销成功
				}
				else if (code == WdReturnCode.SDK_CODE_EXEC_FAIL) {
					// 注销失败
				}
			}
		});

	}

	/**
	 * Sets landscape mode and turns off substitute-order queries before wdInit, then reports
	 * callback(0, false) at once without waiting for any result.
	 */
	public static void initSDK(final Activity activity,boolean isDebug,CallBackListener callBackListener) {
		//GameInfo gameinfo下的参数 通过服务器生成本地添加
		WdAppInfo mWdAppInfo = new WdAppInfo();
		mWdAppInfo.isHorizontal = true;                            // 设置游戏屏幕方向  true为横屏， false为竖屏  游戏中设置了横屏，这里也需要设置横屏
		mWdAppInfo.paySubstituteQuery = false; 						 // 设置可以补单查询  true为可以补单，  false为不可以补单
		mWdAppInfo.gameName = "天天冲钻";  						   	 // 设置游戏名称
		mWdAppInfo.agent = "YOUR_AGENT_ID";                               // 设置代理商ID
		WdCommplatform mWdCommplatform = WdCommplatform.getInstance(activity);
		mWdCommplatform.setDebug(isDebug);
		mWdCommplatform.wdInit(activity, mWdAppInfo);
		callBackListener.callback(0, false);
		
	}
	
	public static void loginSDK(final Activity activity,final Intent intent) {
		isLogin=true;
		// Loads the launcher icon by resource name from the app's own package to show on the login
		// screen.
		Bitmap mBitmap = ImageUtils.drawable2Bitmap(activity.getResources().getDrawable(activity.getResources().getIdentifier("ic_launcher", "drawable", activity.getPackageName())));//获取代表游戏的图标
		WdCommplatform mWdCommplatform = WdCommplatform.getInstance(activity);
		OnLoginProcessListener mOnLoginProcessListener = new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int state) {
				Bundle bundle=intent.getExtras();
				intent.setClass(activity, MyRemoteService.class);

				// An account-error state is handled the same way as success, so a login is still
				// reported.
				if (state == WdReturnCode.SDK_CODE_EXEC_SUCCESS || state == WdReturnCode.SDK_CODE_EXEC_ACCOUNT_ERROR) {
					flowview = new Intent(activity.getApplicationContext(),FloatingService.class);
					
					// A "status" of "0" sets isTrial to 1 and "1" sets it to 0; any other number
					// adds no isTrial extra, and missing or non-numeric text throws.
					int intFlag = Integer.parseInt(bundle.getString("status"));
					if (intFlag == 0) {
						flowview.putExtra("isTrial", 1);
					} else if (intFlag == 1) {
						flowview.putExtra("isTrial", 0);
					}
					flowview.putExtra("forbidCenterFloatCustomerService", true);// 禁用中间悬浮球的客服按钮
					flowview.putExtra("forbidWholeFloat", true);// 禁用自动切边	
					activity.startService(flowview);
					
					bundle.putString("flag", "gamelogin");
					// The uin becomes the account name with a fixed prefix, and "extend" is fixed
					// at "0".
					bundle.putString("username", "meitu"+WdBaseInfo.getUin(activity));
					bundle.putString("sessionid", WdBaseInfo.getSessionId(activity));
					bundle.putString("extend", "0");
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					bundle.putString("server", activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					
					intent.putExtras(bundle);
					activity.startService(intent);
				} else if (state == WdReturnCode.SDK_CODE_EXEC_FAIL) {
					bundle.putString("flag", "login");//找空填一下,客户端也要更新
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status","1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					activity.startService(intent);

				}
			}
		};
		mWdCommplatform.wdShowLogin(activity, mBitmap, mOnLoginProcessListener);
	
	}


	/**
	 * Unlike the other SDK wrappers, "sum" is passed on as an integer with no division by 100.
	 */
	public static void paySDK(final Activity activity,final Intent intent,String uniName) {
		final Bundle bundle=intent.getExtras();
		WdCommplatform mWdCommplatform = WdCommplatform.getInstance(activity);
		OnPayProcessListener mOnPayProcessListener = new OnPayProcessListener() {

			@Override
			public void finishPayProcess(int state) {
				intent.setClass(activity, MyRemoteService.class);
				
				// Fail and cancel write the same failure fields, with status "1".
				if (state == WdReturnCode.SDK_CODE_EXEC_FAIL) {
					bundle.putString("flag","pay");
					bundle.putString("msg", bundle.getString("desc"));
					bundle.putString("sum",bundle.getString("sum"));
					bundle.putString("chargetype", "pay");
					bundle.putString("custominfo", bundle.getString("callBackData"));
					bundle.putString("customorderid", bundle.getString("merchantsOrder"));
					bundle.putString("status","1");
					
					intent.putExtras(bundle);
					activity.startService(intent);
				} else if (state == WdReturnCode.SDK_CODE_EXEC_CANCEL) {
					bundle.putString("flag","pay");
					bundle.putString("msg", bundle.getString("desc"));
					bundle.putString("sum",bundle.getString("sum"));
					bundle.putString("chargetype", "pay");
					bundle.putString("custominfo", bundle.getString("callBackData"));
					bundle.putString("customorderid", bundle.getString("merchantsOrder"));
					bundle.putString("status","1");
					
					intent.putExtras(bundle);
					activity.startService(intent);
				} else if (state == WdReturnCode.SDK_CODE_EXEC_SUCCESS) {
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					activity.startService(intent);
				}
			}
		};
		mWdCommplatform.wdShowPayUI(activity,bundle.getString("merchantsOrder") ,Integer.parseInt(bundle.getString("sum")), mOnPayProcessListener,bundle.getString("desc"));
	}
	
	public static void submitData(String roleInfoStr) {
		
		// These defaults stay in place for any field after the first missing JSON key.
		String serverId = "1";
		String serverName = "国服";
		String roleId = "0";
		String roleName = "天尊";
		String roleLevel = "99";
		
		JSONObject roleInfo;
		try {
			roleInfo = new JSONObject(roleInfoStr);
			serverId = roleInfo.getString("serverId");
			serverName = roleInfo.getString("serverName");
			roleId = roleInfo.getString("playerId");
			roleName = roleInfo.getString("playerName");
			roleLevel = roleInfo.getString("playerLevel");
			
		} catch (NumberFormatException e) {
		
			e.printStackTrace();
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
		// Only the "RoleLevel" event name is posted.
		WdControlCenter.getInstance().postEvent("RoleLevel");
	}
}
