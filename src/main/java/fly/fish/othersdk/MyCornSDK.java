/*
 * Connects the game's login, payment, account switching and role reporting to CornSDK. initSDK
 * registers a collection callback that answers the SDK's data requests from static fields, which
 * upLoadInfo and paySDK fill in. loginSDK stores the activity, Intent and extras Bundle in static
 * fields, so both its own callback and the switch-account callback registered after it send
 * results to MyRemoteService through that same Intent. paySDK maps payment result codes to service
 * Intents in the same manner, and onDestroy tears the SDK down and ends the process.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cornapp.sdk.CornSDK;
import com.cornapp.sdk.CornSDKSetting;
import com.cornapp.sdk.IGameCallBack;
import com.cornapp.sdk.IResponse;
import com.cornapp.sdk.pay.PayOrderInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCornSDK {
	private static final String appId = "YOUR_APP_ID";// 渠道商提供的参数
	private static final String appKey = "YOUR_APP_KEY";// 渠道商提供的参数
	
	/**
	 * These three fields are set by loginSDK and read by the login and switch-account callbacks;
	 * they stay null until loginSDK runs.
	 */
	private static Bundle bundle;
	private static Intent intent;
	private static Activity act;
	
	/**
	 * Role and server values are filled by upLoadInfo, and subject and numb by paySDK. They are
	 * read only when the SDK calls GetRoles, so any value not yet set is null there.
	 */
	private static String mName,mServiceId,mServiceName,mLevel,subject,numb;// 收集回调使用的参数

	/**
	 * Code 101 reports 0 and code 102 reports 1 to the callback; other codes are ignored, so the
	 * callback may never fire. setCollection runs right after init is requested, not after it
	 * succeeds.
	 */
	public static void initSDK(final Activity activity,boolean isDebug,final CallBackListener callback) {
		CornSDKSetting setting = new CornSDKSetting();
		setting.appID = appId;
		setting.appKey = appKey;
		setting.screenOrientation = 0;
		
		CornSDK.init(activity.getApplication(), setting, new IResponse() {
			@Override
			public void onResponse(int errCode, String desc) {
				switch (errCode) {
				case 101:// 初始化成功后执行
					Log.i("log", "初始化成功..." + desc);
					callback.callback(0, false);
					break;
				case 102:// 初始化失败后执行
					Log.i("log", "初始化失败..." + desc);
					callback.callback(1, false);
					break;
				default:
					break;
				}
			}
		});
		
	    // 9.彩蛋收集回调函数
		setCollection();
	}

	public static void loginSDK(final Activity act,final Intent intent){
		// Every login outcome below writes into the one shared static Bundle and re-sends the same
		// Intent, so keys put by an earlier outcome, such as username, stay in it.
		intent.setClass(act, MyRemoteService.class);
		// 6.登录回调函数
		bundle = intent.getExtras();
		MyCornSDK.act = act;
		MyCornSDK.intent = intent;

		CornSDK.login(act, new IResponse() {
			@Override
			public void onResponse(int errCode, String desc) {
				
				// Code 201 is handled as success: the SDK uid and access token become username and
				// sessionid. Codes 203 (failure) and 202 (cancel) send zeroed ids with status "1"
				// and "2" respectively, and copy callBackData as custominfo.
				if (errCode == 201) {
					Log.i("log", "登录成功..." + desc);
					bundle.putString("flag","gamelogin");
					bundle.putString("username", CornSDK.getUid());
					bundle.putString("sessionid", CornSDK.getAccessToken());
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", act.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					act.startService(intent);
				}
				
				if (errCode == 203) {
					Log.i("log", "登录失败..." + desc);
					bundle.putString("flag","login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0"); 
					bundle.putString("status","1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);
				}
				
				if (errCode == 202) {
					Log.i("log", "登录取消..." + desc);
					bundle.putString("flag","login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0"); 
					bundle.putString("status","2");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);
				}
			}
		});
		
		// 10.切换账号回调函数
	    setSwitchAccount();
	}
	
	// 注销账号
	public static void logoutSDK() {

		CornSDK.logout();

	}

	// 11.用户退出该游戏时执行，如在此结束activity
	public static void onDestroy(Activity activity) {
		// Destroys the SDK, finishes the given activity and ends the process.
		CornSDK.destroy();
		activity.finish();
		System.exit(0);
	}

	public static void paySDK(final Activity act,final Intent intent,String merchantsOrder,final String notifyUrl){
		final Bundle bundle = intent.getExtras();	
		intent.setClass(act, MyRemoteService.class);
		
		// subject and numb go into static fields so that GetRoles can report the item being
		// bought.
		subject = bundle.getString("desc");
		numb = "1";
		//支付金额
		int accnt = 0;
		// The account is multiplied by 100, so "6" becomes 600. This parse sits outside any try,
		// so a missing or non-numeric account throws NumberFormatException out of paySDK before
		// pay is called.
		accnt = (Integer.parseInt(bundle.getString("account"))) * 100;
		
		//游戏名
		String gname = bundle.getString("gamename");
		//游戏内玩家ID
		String gid = null;
		//游戏内玩家名称
		String gname2 = null;
		
		// Only playerId and playerName are kept. The other reads make a missing key or a
		// non-numeric level throw. Because serverId is read first, its absence leaves gid and
		// gname2 null. A bad playerLevel comes after them, so they keep their values.
		try { 
			JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);  
			jsonObject.getString("serverId");
			gid = jsonObject.getString("playerId");
			gname2 = jsonObject.getString("playerName");
			Integer.parseInt(jsonObject.getString("playerLevel"));
			jsonObject.getString("serverName");
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.orderId = merchantsOrder;// 游戏内订单号
		// productId reuses the order id, so each order appears as its own product.
		payOrderInfo.productId = merchantsOrder;// 商品id
		payOrderInfo.productName = subject;// 商品名称
		payOrderInfo.notifyUrl = notifyUrl;// 支付结果通知地址
		payOrderInfo.amount = accnt;// 充值金额
		payOrderInfo.productcount = "1";// 商品数量
		payOrderInfo.gameName = gname; // 游戏名称
		payOrderInfo.gameUserId = gid; // 游戏中角色Id
		payOrderInfo.gameUserName = gname2;// 游戏中角色名称

		CornSDK.pay(act, payOrderInfo, new IResponse() {

			@Override
			public void onResponse(int errCode, String desc) {
				// Code 301 forwards the original bundle as sec_confirmation. Codes 302 and 303
				// send a fresh pay report with status "1" and "2" respectively. Any other code
				// sends nothing.
				if (errCode == 301) {
					Log.i("log", "支付成功..." + desc);
					intent.setClass(act, MyRemoteService.class);
					bundle.putString("flag","sec_confirmation");
					intent.putExtras(bundle);
					act.startService(intent);
				} else if (errCode == 302) {
					Log.i("log", "支付失败..." + desc);
					Intent serviceIntent = new Intent();
					serviceIntent.setClass(act, MyRemoteService.class);
					Bundle serviceBundle = new Bundle();
					serviceBundle.putString("flag","pay");
					serviceBundle.putString("msg", bundle.getString("desc")); 
					serviceBundle.putString("sum",bundle.getString("account"));
					serviceBundle.putString("chargetype", "pay");
					serviceBundle.putString("custominfo", bundle.getString("callBackData"));
					serviceBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					serviceBundle.putString("status","1"); 
					serviceIntent.putExtras(serviceBundle);
					act.startService(serviceIntent); 
				} else if (errCode == 303) {
					Log.i("log", "支付取消..." + desc);
					Intent serviceIntent = new Intent();
					serviceIntent.setClass(act, MyRemoteService.class);
					Bundle serviceBundle = new Bundle();
					serviceBundle.putString("flag","pay");
					serviceBundle.putString("msg", bundle.getString("desc")); 
					serviceBundle.putString("sum",bundle.getString("account"));
					serviceBundle.putString("chargetype", "pay");
					serviceBundle.putString("custominfo", bundle.getString("callBackData"));
					serviceBundle.putString("customorderid", bundle.getString("merchantsOrder"));
					serviceBundle.putString("status","2"); 
					serviceIntent.putExtras(serviceBundle);
					act.startService(serviceIntent); 
				}
			}
		});
	}

	// 9.彩蛋收集回调函数
	private static void setCollection() {
		
		CornSDK.setCollectionCallback(new IGameCallBack() {

			@Override
			public JSONObject GetRoles(String[] args) {

				JSONObject jsonObj = new JSONObject();// collections

				// 此处返回与args对应的数据
				for (String item : args) {
					if (item.equals("role")) {

						JSONObject jsonRole;
						try {
							jsonRole = new JSONObject(); // role
							// JSONObject.put with a null value removes the key, so a field
							// upLoadInfo has not yet set is simply absent from the role or server
							// section.
							jsonRole.put("name", mName);
							jsonRole.put("level", mLevel);
							jsonObj.put("role", jsonRole);
						} catch (JSONException e) {
							e.printStackTrace();
						}

					} else if (item.equals("server")) {

						JSONObject jsonServer;
						try {
							jsonServer = new JSONObject(); // server
							jsonServer.put("serverid", mServiceId);
							jsonServer.put("servername", mServiceName);
							jsonObj.put("server", jsonServer);
						} catch (JSONException e) {
							e.printStackTrace();
						}

					} else if (item.equals("items")) {

						try {
							JSONObject child = new JSONObject();// child
							child.put("name", subject);
							child.put("number", numb);

							JSONArray jsonArray = new JSONArray();
							jsonArray.put(0, child);

							jsonObj.put("items", jsonArray);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				return jsonObj;
			}
		});
	}

	// 10.切换账号回调函数
	private static void setSwitchAccount() {

		// This is registered only from loginSDK, so the static act, intent and bundle are already
		// set when it fires. Each outcome mutates the same bundle the login callback used, with
		// the same codes and fields.
		CornSDK.setSwitchAccountCallback(new IResponse() {

			@Override
			public void onResponse(int errCode, String desc) {
				switch (errCode) {
				case 201:// 登录成功后
					Log.i("log", "登录成功..." + desc);
					bundle.putString("flag","gamelogin");
					bundle.putString("username", CornSDK.getUid());
					bundle.putString("sessionid", CornSDK.getAccessToken());
					bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
					bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", act.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					act.startService(intent);
					break;
				case 203:// 登录失败后执行
					Log.i("log", "登录失败..." + desc);
					bundle.putString("flag","login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0"); 
					bundle.putString("status","1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);
					break;
				case 202: // 登录取消
					Log.i("log", "登录取消..." + desc);
					bundle.putString("flag","login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0"); 
					bundle.putString("status","2");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(bundle);
					act.startService(intent);
				default:
					break;
				}
			}
		});
	}

	/**
	 * Role fields are updated only when sceneValue is "0" or could not be read. Keys are read in
	 * order, so a failure part way keeps whatever was read before it. For example, a non-numeric
	 * playerLevel keeps serverId, serverName and gname, but leaves the level at 0 and sceneValue
	 * null, so the role still updates with level "0".
	 */
	public static void upLoadInfo(String gameparam){

    	//serverid
		String serverId = null;
		String sceneValue= null;
		String serverName= null;
		int playerLevel = 0;
		//游戏内玩家名称
		String gname = null;
		
		try { 
			JSONObject jsonObject = new JSONObject(gameparam);  
			serverId = jsonObject.getString("serverId");
			serverName = jsonObject.getString("serverName");
			jsonObject.getString("playerId");
			gname = jsonObject.getString("playerName");
	    	playerLevel = Integer.parseInt(jsonObject.getString("playerLevel"));
			sceneValue = jsonObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
    	if (sceneValue == null || "0".equals(sceneValue)) {
    		//角色信息收集
    		mName = gname;//玩家名称
        	mLevel=playerLevel+"";//玩家等级
        	mServiceName=serverName;//服务器名称
        	mServiceId=serverId;//服务器id
    	}

	}
}
