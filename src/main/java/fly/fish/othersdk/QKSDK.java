/*
 * Connects a game host to QikeGameSDK and WGPlatform. initSDK sets up the SDK and reports the
 * result to a CallBackListener. loginSDK and paySDK reuse the caller's Intent, point it at
 * MyRemoteService, and start that service with result flags once the SDK callback fires. loginSDK
 * stores the static gameName that upInfoSDK later puts into the role object, so login must run
 * first or the name stays null. The remaining static methods pass lifecycle and intent events
 * straight to WGPlatform, and quitSDK ends the process.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.diannaoban.sdk.QikeGameSDK;
import com.diannaoban.sdk.bean.GameParamInfo;
import com.diannaoban.sdk.bean.GameRoleDto;
import com.diannaoban.sdk.iface.Listener.QikeCallbackListener;
import com.diannaoban.sdk.iface.Listener.QikeCallbackListenerNullException;
import com.diannaoban.sdk.pay.bean.PayArgs;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.tools.Logger;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class QKSDK {
	/**
	 * Filled when the class is first loaded, so MyApplication.context must already be set before
	 * any QKSDK member is touched, or class initialisation throws a NullPointerException.
	 */
	private static SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	private static String qqAppId = "YOUR_QQ_APP_ID";
	private static String qqAppKey = "YOUR_QQ_APP_KEY";
	private static String wxAppId = "YOUR_WX_APP_ID";
	private static String wxAppKey = "YOUR_WX_APP_KEY";
	
	private static String appKey = "YOUR_APP_KEY";
	private static String xwAppKey = "YOUR_XW_APP_KEY";
	private static String gameName = null;

	/**
	 * 初始化SDK
	 */
	public static void initSDK(final Activity activity, boolean isDebug, final CallBackListener callback) {
		final MsdkBaseInfo baseInfo = new MsdkBaseInfo();
		try {
			// 基础信息BaseInfo设置
			baseInfo.qqAppId = qqAppId; // 手Q登录使用
			baseInfo.qqAppKey = qqAppKey;
			baseInfo.wxAppId = wxAppId; // 微信登录使用
			baseInfo.wxAppKey = wxAppKey;
			// offerId takes the same value as the qq app id.
			baseInfo.offerId = qqAppId;

			GameParamInfo paramInfo = new GameParamInfo(); // 要在init之前设置参数
			paramInfo.setServerId(0);

			// Type 0 reports callback(0, true) and every other type reports callback(1, true). If
			// QikeCallbackListenerNullException is thrown, only a stack trace is printed and
			// callback is never invoked.
			QikeGameSDK.defaultSDK().initSDK(activity, paramInfo, baseInfo, new QikeCallbackListener<String>() {
				@Override
				public void callback(int type, String msg) {
					if (type == 0) {
						Log.i("log", "初始化成功..." + msg);
						callback.callback(0, true);
					} else {
						Log.i("log", "初始化失败..." + msg);
						callback.callback(1, true);
					}
				}
			} , xwAppKey);
		} catch (QikeCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 登陆SDK
	 * 
	 * @param act
	 */
	public static void loginSDK(final Activity act, final  Intent intent ) {
		// If the intent carries no extras, bundle is null and the getString call below throws
		// NullPointerException.
		final Bundle bundle = intent.getExtras();

		// Retargets the caller's intent so that every later startService in the callbacks reaches
		// MyRemoteService with the same bundle.
		intent.setClass(act, MyRemoteService.class);

		gameName = bundle.getString("gamename");
		Log.i("log", "--gameName:" + gameName);
		try {
			// Only types 0 and -2 start the service; any other callback type sends nothing back to
			// the host.
			QikeGameSDK.defaultSDK().tencentLogin(act, new QikeCallbackListener<String>() {
				@Override
				public void callback(int type, String msg) {
					if (type == 0) {
						Log.i("log", "登录成功..." + msg);
						bundle.putString("flag", "gamelogin");
						// The SDK user id is sent as username and its sid as sessionid, both read
						// on the activity after login succeeds.
						bundle.putString("username", QikeGameSDK.defaultSDK().getUserid(act));
						bundle.putString("sessionid", QikeGameSDK.defaultSDK().getSid(act));
						bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
						SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
						String accountserver = sp.getString("accountserver", "");
						// The literal is appended with no separator; with an empty stored
						// accountserver the value is just gameparam=othersdkloginvalid.
						bundle.putString("server", accountserver+"gameparam=othersdkloginvalid");						
						intent.putExtras(bundle);
						act.startService(intent);
					}

					if (type == -2) {
						Log.i("log", "登录失败..." + msg);
						// On failure the bundle reports flag login with zero ids, status 1 and the
						// caller's callBackData as custominfo.
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						act.startService(intent);
					}
				}
			});
		} catch (QikeCallbackListenerNullException e) {
			Log.i("log", "登录异常啦...........");
			e.printStackTrace();
		}
	}

	/**
	 * 登出SDK
	 */
	public static void logoutSDK(Activity act) {
		try {
			QikeGameSDK.defaultSDK().logout(act, new QikeCallbackListener<String>() {
				@Override
				public void callback(int type, String msg) {
					// Only type 4 counts as a logout success; either way the result is only logged
					// and nothing reaches the service.
					if (type == 4) {
						Log.i("log", "退出帐号成功..." + msg);
					} else {
						Log.i("log", "退出帐号失败..." + msg);
					}
				}
			});
		} catch (QikeCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 充值SDK
	 * 
	 * @param act
	 * @param intent
	 * @param customerorderId
	 */
	public static void paySDK(final Activity act, final Intent intent, String customerorderId) {
		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		String productDesc = bundle.getString("desc");

		// account must be an integer string: "6" gives 6 and then amount 6.0f, while "6.5" throws
		// NumberFormatException before any payment starts.
		int price = Integer.parseInt(bundle.getString("account"));
		String serverId = "";
		String playerId = "";
		String playerName = "";
		int playerLevel = 0;
		String serverName = "";

		try {
			try {
				// Fields are read in order, so a missing key leaves it and every later field at
				// its default. The inner catch handles a JSONException and the outer one handles a
				// NumberFormatException from playerLevel.
				JSONObject userObject = new JSONObject(SkipActivity.userInfo);
				serverId = userObject.getString("serverId");
				playerId = userObject.getString("playerId");
				playerName = userObject.getString("playerName");
				playerLevel = Integer.parseInt(userObject.getString("playerLevel"));
				serverName = userObject.getString("serverName");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		PayArgs payArgs = new PayArgs();

		payArgs.isRelease = true;
		payArgs.amount = price * 1f;
		payArgs.customerorderId = customerorderId;
		// The zone is always sent as "1".
		payArgs.zoneId = "1";
		payArgs.productname = productDesc;
		payArgs.body = productDesc;

		try {
			QikeGameSDK.defaultSDK().pay(act, payArgs, new QikeCallbackListener<PayArgs>() {
				@Override
				public void callback(int type, PayArgs pWpRet) {
					// Case 0 forwards the caller's own bundle, and pWpRet is only logged. Cases -1
					// and 2 build a fresh bundle that differs only in status, 1 for failure and 2
					// for cancel. Any other type sends nothing.
					switch (type) {
					case 0:
						Log.i("log", "支付成功，返回给主调用活动的payinfo=" + pWpRet);
						if (pWpRet != null) {
							String qikeOrderId = pWpRet.qikeOrderId;
							float totalsum = pWpRet.amount;
							int payway = pWpRet.payway;
							Log.i("log", "支付信息：" + qikeOrderId + "," + totalsum + "," + payway + "," + pWpRet.getPaywayname(payway));
						}

						intent.setClass(act, MyRemoteService.class);
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						act.startService(intent);
						break;
					case -1:
						Log.i("log", "支付失败...");
						Intent failIntent = new Intent();
						failIntent.setClass(act, MyRemoteService.class);
						Bundle failBundle = new Bundle();
						failBundle.putString("flag", "pay");
						failBundle.putString("msg", bundle.getString("desc"));
						failBundle.putString("sum", bundle.getString("account"));
						failBundle.putString("chargetype", "pay");
						failBundle.putString("custominfo", bundle.getString("callBackData"));
						// The order id comes from the bundle's merchantsOrder key, not from the
						// customerorderId argument.
						failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
						failBundle.putString("status", "1");
						failIntent.putExtras(failBundle);
						act.startService(failIntent);
						break;
					case 2:
						Log.i("log", "取消支付...");
						Intent cancelIntent = new Intent();
						cancelIntent.setClass(act, MyRemoteService.class);
						Bundle cancelBundle = new Bundle();
						cancelBundle.putString("flag", "pay");
						cancelBundle.putString("msg", bundle.getString("desc"));
						cancelBundle.putString("sum", bundle.getString("account"));
						cancelBundle.putString("chargetype", "pay");
						cancelBundle.putString("custominfo", bundle.getString("callBackData"));
						cancelBundle.putString("customorderid", bundle.getString("merchantsOrder"));
						cancelBundle.putString("status", "2");
						cancelIntent.putExtras(cancelBundle);
						act.startService(cancelIntent);
						break;
					}
				}
			});
		} catch (QikeCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交数据
	 * 
	 * @param totalinfo
	 */
	public static void upInfoSDK(String totalinfo) {
		String serverid = null;
		String servername = null;
		String thirdrolecode = null;
		String rolename = null;
		String rolelevel = null;
		String status = null;
		try {
			// getString throws on a missing key, so a field after that point stays null. Any error
			// also leaves status null, which still lets the role below be built.
			JSONObject userObject = new JSONObject(totalinfo);
			serverid = userObject.getString("serverId");
			servername = userObject.getString("serverName");
			thirdrolecode = userObject.getString("playerId");
			rolename = userObject.getString("playerName");
			rolelevel = userObject.getString("playerLevel");
			status = userObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// A missing or "0" sceneValue builds the role; "1", for example, skips it.
		if (status == null || "0".equals(status)) {
			GameRoleDto role = new GameRoleDto();
			role.setGameName(gameName);
			role.setRoleId(thirdrolecode);
			role.setRoleName(rolename);
			role.setRoleLevel(rolelevel);
			role.setZoneId(serverid);
			role.setZoneName(servername);

		}
	}

	public static void onActivityResultSDK(int requestcode, int resultcode, Intent data) {
		WGPlatform.onActivityResult(requestcode, resultcode, data);
		Logger.d("onActivityResult");
	}

	public static void onDestory(Activity act) {
		WGPlatform.onDestory(act);
	}

	public static void onNewIntentSDK(Intent intent) {
		// Both branches call handleCallback; only the logged text differs.
		if (WGPlatform.wakeUpFromHall(intent)) {
			Logger.d("LoginPlatform is Hall");
			Logger.d(intent);
			WGPlatform.handleCallback(intent);
		} else {
			Logger.d("LoginPlatform is not Hall");
			Logger.d(intent);
			WGPlatform.handleCallback(intent);
		}
	}

	public static void onPause() {
		WGPlatform.onPause();
	}

	public static void onRestart() {
		WGPlatform.onRestart();
	}

	public static void onResume() {
		WGPlatform.onResume();
	}

	public static void onStop() {
		WGPlatform.onStop();
	}

	public static void quitSDK(final Activity act) {
		QikeGameSDK.defaultSDK().exitSDK(act, new QikeCallbackListener<String>() {
			@Override
			public void callback(int type, String msg) {
				// -703 does nothing. -702 releases the SDK, finishes the activity and ends the
				// process with System.exit(0). Other types are ignored.
				if (-703 == type) {
				} else if (-702 == type) {
					QikeGameSDK.defaultSDK().release();
					act.finish();
					System.exit(0);
				}
			}
		});
	}
}
