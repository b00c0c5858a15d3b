/*
 * Adapts the UC game SDK to this app's service-based flow. initSDK configures the game parameters
 * and orientation and reports the init result to a CallBackListener. loginSDK and paySDK turn SDK
 * callbacks into Intents started on MyRemoteService, quit and userCenter open SDK screens, and
 * submitData reports the player's role. State passes between calls through static fields:
 * submitData fills uid, rolename and rolelevel, which paySDK copies into the payment, and isLogin,
 * set by login callbacks, decides how a later -600 code is handled.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerCode;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class UCSDK {
	/**
	 * Role id, name and level stay empty strings until submitData parses them, so a payment made
	 * before submitData sends empty role fields.
	 */
	static String uid = "";
	static String rolename = "";
	static String rolelevel = "";
	/**
	 * cpid and GameId are read only when initSDK fills GameParamInfo.
	 */
	static int cpid = 68385;
	static int GameId = 726118;
	
	
	/**
	 * This flag is set true by a login callback with code 0 and false by the failure branch. It
	 * makes -600 a silent account-switch case only after a successful login, so -600 with isLogin
	 * false falls to the failure branch and reports status 1.
	 */
	private static boolean isLogin=false;
	
	/**
	 * UC初始化
	 * @param activity
	 * @param landscape
	 * @param mcallback
	 */
	public static void initSDK(final Activity activity,boolean landscape,final CallBackListener mcallback) {
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpid);
		gpi.setGameId(GameId);
		gpi.setFeatureSwitch(new FeatureSwitch(true, false));
		// 横向游戏使用 UCOrientation.LANDSCAPE，移动游戏使用 UCOrientation.PORTRAIT
		UCGameSDK.defaultSDK().setOrientation(
				landscape ? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT);
		// All the SDK registrations share one try block. If UCCallbackListenerNullException is
		// thrown, the trace is printed and the catch path never calls mcallback.
		try {
			// The logout-notify listener has an empty body, so logouts announced by the SDK reach
			// no other part of the app.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
						}
					});
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.DEBUG, false,
					gpi, new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
							// Code 0 reaches mcallback as 0; -100 and any other init code as 1.
							switch (code) {

							case 0:
								// The second argument is true in both branches, so only the int
								// separates success (0) from failure (1).
								mcallback.callback(0, true);
								break;
							case -100:
							default:
								mcallback.callback(1, true);
								break;

							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * UC登录
	 * @param context
	 * @param intent
	 */
	public static void loginSDK(final Activity context, final Intent intent) {
		try {
			UCGameSDK.defaultSDK().login(context,
					new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
									// The caller's own Intent is reused and retargeted to
									// MyRemoteService, so every extra the caller set travels along
									// with the fields added below.
									intent.setClass(context,
											MyRemoteService.class);
									// Precondition: the Intent must carry extras, including
									// callBackData, because getExtras() is dereferenced here
									// without a null check.
									Bundle bundle = intent.getExtras();
									System.out.println("code---------------------------------->"+code);
									if (code == 0) {
										isLogin = true;
										String sid = UCGameSDK.defaultSDK().getSid();
										String callBackData = intent.getExtras().getString("callBackData");
													showMy(context);
													bundle.putString("flag", "gamelogin");
													bundle.putString("sessionid", sid);
													bundle.putString("callBackData",
															callBackData);
													// server is the stored accountserver preference with
													// gameparam=othersdkloginvalid appended directly.
													// For example, a stored value ending in '?' becomes
													// that value followed by the suffix, and an absent
													// preference leaves the suffix on its own.
													bundle.putString("server", MyApplication.context
															.getSharedPreferences("user_info",
																	Context.MODE_PRIVATE).getString(
																	"accountserver", "")+"gameparam=othersdkloginvalid");
													// putExtras writes the edited Bundle back into the
													// Intent before startService, which is how the
													// service receives flag gamelogin and the session
													// id.
													intent.putExtras(bundle);
													context.startService(intent);
									}else if(code==-701 || (isLogin&&code==-600)){//切换账号
												
											}else {
												// Codes -701, and -600 after a login, take the empty
												// branch above, which starts no service and leaves
												// isLogin unchanged. Every other code lands here and
												// reports a failed login: session and account ids
												// "0", status "1", and the caller's callBackData
												// echoed back as custominfo.
												isLogin = false;
												bundle.putString("flag", "login");
												bundle.putString("sessionid", "0");
												bundle.putString("accountid", "0");
												bundle.putString("status", "1");
												bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
												intent.putExtras(bundle);
												context.startService(intent);
									}

						}
					});

		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * UC购买
	 * @param context
	 * @param intent
	 * @param billno
	 */
	public static void paySDK(final Activity context,final Intent intent, String billno) {
			Bundle bundle = intent.getExtras();
			PaymentInfo pi = new PaymentInfo();
			// account must be a decimal string, so "6" becomes 6.0f. A missing or non-numeric
			// value makes Float.valueOf throw before pay is reached, and nothing in this method
			// catches that.
			pi.setAmount(Float.valueOf(bundle.getString("account")));
			// Custom info is billno, then '@', then cpid and gameid joined with no separator. For
			// example, billno "B1", cpid "12" and gameid "34" give "B1@1234".
			pi.setCustomInfo(String.valueOf(billno) + "@"
					+ bundle.getString("cpid") + bundle.getString("gameid"));
			// These values come from the last submitData call.
			pi.setRoleId(uid);
			pi.setRoleName(rolename);
			pi.setGrade(rolelevel);
			try {
				UCGameSDK.defaultSDK().pay(context, pi,
						new UCCallbackListener<OrderInfo>() {

							@Override
							public void callback(int code, OrderInfo orderInfo) {
								// The result code and OrderInfo are ignored, so every pay outcome,
								// success or not, sends flag sec_confirmation to MyRemoteService
								// with the original extras.
								Bundle bundle = intent.getExtras();
								intent.setClass(context, MyRemoteService.class);
								bundle.putString("flag", "sec_confirmation");
								intent.putExtras(bundle);
								context.startService(intent);
							}
						});
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			}
		}
	
	
	/**
	 * 退出SDK
	 * @param activity
	 */
	public static void quit(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			

			@Override
			public void run() {
				UCGameSDK.defaultSDK().exitSDK(activity,
						new UCCallbackListener<String>() {
							@Override
							public void callback(int code, String msg) {
								// Only EXIT_GAME_EXIT ends the game. EXIT_GAME_CONTINUE and any
								// other code leave it running.
								switch (code) {
								case UCCallbackListenerCode.EXIT_GAME_CONTINUE:
									// 继续游戏

									break;
								case UCCallbackListenerCode.EXIT_GAME_EXIT:
									// 退出游戏，清理并退出游戏

									activity.finish();// 结束游戏
									System.exit(0);// 退出程序
									android.os.Process
											.killProcess(android.os.Process
													.myPid());
									break;
								}

							}
						});
			}
		});

	}
	
	/**
	 * This posts a Runnable with an empty body to the UI thread, so the login path that calls it
	 * changes no state through it.
	 */
	public static void showMy(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
					

					@Override
					public void run() {
					}
				});
	}
	
	/**
	 * UC上报数据接口
	 * @param data
	 */
	public static void submitData(String data) {
		System.out.println("-----------submitData-----------begin--------------");
		// gamedata and sceneValue start as null. If parsing fails partway, the static fields
		// assigned before the failing key keep their new values; for example, a missing playerName
		// still leaves uid updated.
		JSONObject gamedata = null;
		String sceneValue = null;
		try {
			JSONObject jdata = new JSONObject(data);
			uid = jdata.getString("playerId");
			// serverId arrives as a string and must parse as an int: "12" gives 12, while "s1"
			// throws NumberFormatException, which is caught below before rolename or rolelevel
			// change.
			int zoneid = Integer.parseInt(jdata.getString("serverId"));// 游戏区域
			String zoneName = jdata.getString("serverName");// 游戏区域名称
			rolename = jdata.getString("playerName");
			rolelevel = jdata.getString("playerLevel");
			gamedata = new JSONObject();
			gamedata.put("roleId", uid);
			gamedata.put("roleName", rolename);
			gamedata.put("roleLevel", rolelevel);
			gamedata.put("zoneId", zoneid);
			gamedata.put("zoneName", zoneName);
			// sceneValue is read last, so JSON without it still builds a complete gamedata but
			// leaves sceneValue null.
			sceneValue = jdata.getString("sceneValue");

		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The role is submitted only for a null or "0" scene, so a value of "1" skips the call. A
		// null that comes from an early parse failure also submits, with gamedata possibly still
		// null.
		if (sceneValue == null || "0".equals(sceneValue)) {
			try {
				// Any exception from the SDK call is printed and swallowed, so the caller never
				// learns that the report failed.
				UCGameSDK.defaultSDK().submitExtendData("loginGameRole", gamedata);
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.out.println("-----------submitData-----------end--------------");

		}
	}
	
	

	/**
	 * 进入用户中心
	 * @param activity
	 */
	public static void userCenter(final Activity activity) {
			// The user-center callback body is empty, so results from that screen are dropped, and
			// exceptions are only printed.
			try {
				UCGameSDK.defaultSDK().enterUserCenter(activity,
						new UCCallbackListener<String>() {

							@Override
							public void callback(int code, String msg) {
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
