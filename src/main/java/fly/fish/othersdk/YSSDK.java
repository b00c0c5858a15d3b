/*
 * Connects a game to the Wan3456 SDK for init, login, payment, role upload, floating button and
 * exit, and reports results by starting MyRemoteService with flagged extras. Shared static state
 * ties the calls together. act is saved by initSDK and later used by upLoadInfo. temp is set after
 * a verified login and chooses how onQuit exits. sp supplies the key used to check login
 * signatures. A login is reported as successful only when the SDK's sign equals the lowercase MD5
 * hex of uid, timestamp and that key. Payment takes the server and role from SkipActivity.userInfo
 * and fails early when no server is known.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.wan3456.sdk.Wan3456;
import com.wan3456.sdk.bean.CheckPayCallBackListener;
import com.wan3456.sdk.bean.OrderInfo;
import com.wan3456.sdk.bean.PaymentInfo;
import com.wan3456.sdk.bean.SerInfo;
import com.wan3456.sdk.inter.ChooseSerCallBackListener;
import com.wan3456.sdk.inter.ExitCallBackListener;
import com.wan3456.sdk.inter.FloatViewCallBackListener;
import com.wan3456.sdk.inter.InitCallBackListener;
import com.wan3456.sdk.inter.LoginCallBackListener;
import com.wan3456.sdk.inter.PayCallBackListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class YSSDK {
	/**
	 * Set only by initSDK; upLoadInfo uses it, so initSDK must run first.
	 */
	private static Activity act = null;
	/**
	 * Read when the class is first loaded, so MyApplication.context must already be set by then.
	 */
	static SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	/**
	 * Becomes true only after a login whose signature matched and is never reset; onQuit uses it
	 * to choose between the SDK exit flow and a local dialog.
	 */
	static boolean temp = false;
	
	// 初始化SDK
	static public void initSDK(Activity act, boolean isLandscape,final CallBackListener callback) {
		YSSDK.act = act;
		int gameScreen = 0; 
		if (isLandscape) { 
			gameScreen = 4; // 横
		} else { 
			gameScreen = 5; // 竖
		} 
		
		Wan3456.getInstance(act).initSdk(act, gameScreen, new InitCallBackListener() {
			@Override
			public void callback(int code, String msg) {
				Log.i("log", "正在初始化..." + msg);
				// The SDK's 0 is reported as 1 (failure) and its 1 as 0 (success); other codes
				// report nothing to the caller.
				switch (code) {
				// 初始化失败
				case 0:
					Log.i("log", "初始化失败 ..." + msg);
					callback.callback(1, true);
					break;
				// 初始化成功
				case 1:
					Log.i("log", "初始化成功..." + msg);
					callback.callback(0, true);
					break;
				default:
					break;
				}
			}
		});
	}
	
	// 登陆SDK
	static public void loginSDK(final Activity activity,final Intent intent) {
		// One Bundle is taken up front, filled by whichever branch runs, and put back into the
		// Intent before the service starts.
		final Bundle b = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		Wan3456.getInstance(activity).login(activity, new LoginCallBackListener() {
			@Override
			public void callback(int code, int uid, int timestamp, String sign) {
				// Read again on each callback; an unset key gives "", and then the check uses only
				// uid and timestamp.
				String key = sp.getString("othersdkextdata1", "");
				// Only codes 3 and 2 are handled; any other code sends nothing to the service.
				switch (code) {
				case 3:
					Log.i("log", "登录失败...");
					b.putString("flag", "login");
					b.putString("sessionid", "0");
					b.putString("accountid", "0");
					b.putString("status", "1");
					b.putString("custominfo", intent.getExtras().getString("callBackData"));
					intent.putExtras(b);
					activity.startService(intent);
					break;
				case 2:
					
					MessageDigest md = null; 
					String uidstr = uid+"" ;
					String tstampstr = timestamp+"" ;
					
					Log.i("log", "uid:"+uidstr+" ,tstamp:"+tstampstr+" ,sign:"+sign);
					try { 
                        // MD5 is an algorithm every Java platform must provide.
                        md = MessageDigest.getInstance("MD5"); 
                        // The decimal uid, the decimal timestamp and the key are joined without
                        // separators, so uid 12 and timestamp 345 hash "12345" plus the key, using
                        // the default charset.
                        md.update((uidstr+tstampstr+key).getBytes()); 
                    } catch (NoSuchAlgorithmException e) { 
                        e.printStackTrace(); 
                    } 
					byte bs[] = md.digest(); 
                    int i; 
                    StringBuffer buf = new StringBuffer(""); 
                    // Each byte becomes two lowercase hex digits: -1 is shifted to 255 and gives
                    // "ff", and 10 gives "a", padded to "0a". The result is always 32 characters.
                    for (int j = 0; j < bs.length; j++) { 
                        i = bs[j]; 
                        if (i < 0) 
                            i += 256; 
                        if (Integer.toHexString(i).length() == 1) 
                            buf.append("0" + Integer.toHexString(i)); 
                        else 
                            buf.append(Integer.toHexString(i)); 
                    } 
					Log.i("log", sign+"---"+buf.toString()+"----"+sign.equals(buf.toString()));
					// The comparison is case-sensitive, so a sign in uppercase hex does not match.
					if(sign.equals(buf.toString())){
						Log.i("log", "登录成功...");
						temp = true;
						// The floating view is created only after a verified login; its result
						// codes 21 and 10 are only logged.
						Wan3456.getInstance(activity).createFloatView(activity, 8, new FloatViewCallBackListener() {
							@Override
							public void callback(int code, String msg) {
								switch (code) {
								case 21:
									Log.i("log", "浮动窗口启动成功..." + msg);
									break;
								case 10:
									Log.i("log", "浮动窗口启动失败..." + msg);
									break;
								default:
									break;
								}
							}
						});
						
						b.putString("flag","gamelogin"); 
						// The uid, timestamp and sign go out as username, sessionid and extend.
						b.putString("username", uidstr);
						b.putString("sessionid", tstampstr);
						b.putString("extend", sign);
						b.putString("callBackData", intent.getExtras().getString("callBackData"));
						b.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
						intent.putExtras(b);
						activity.startService(intent);
					}else{
						Log.i("log", "登录失败...");
						b.putString("flag", "login");
						b.putString("sessionid", "0");
						b.putString("accountid", "0");
						b.putString("status", "1");
						b.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(b);
						activity.startService(intent);
					}
					break;
				}
			}
		});
	}
	
	// 支付SDK
	static public void paySDK(final Activity activity, final Intent intent,String goodsId) {
		final Bundle b = intent.getExtras();
		intent.setClass(activity, MyRemoteService.class);
		b.getString("desc");
		// account must be an integer string; "6.00" throws NumberFormatException here.
		int sum = Integer.parseInt(b.getString("account"));
		String server = null;
		String role = null;
		String serverName = null;
		int level = 0;
		try {
			// Fields are read in order, so a missing later key leaves earlier values set. With
			// serverId present but playerName missing, server is set while role stays null and
			// level stays 0.
			JSONObject jsonObject = new JSONObject(SkipActivity.userInfo);
			server = jsonObject.getString("serverId");
			jsonObject.getString("playerId");
			role = jsonObject.getString("playerName");
			level = Integer.parseInt(jsonObject.getString("playerLevel"));
			serverName = jsonObject.getString("serverName");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 没有区服(角色信息未提交): 支付失败
		if (server == null) {
			Intent intent1 = new Intent();
			intent1.setClass(activity, MyRemoteService.class);
			Bundle b1 = new Bundle();
			b1.putString("flag", "pay");
			b1.putString("msg", b.getString("desc"));
			b1.putString("sum", b.getString("account"));
			b1.putString("chargetype","pay");
			b1.putString("custominfo",b.getString("callBackData"));
			b1.putString("customorderid", b.getString("merchantsOrder"));
			b1.putString("status", "1");
			intent1.putExtras(b1);
			activity.startService(intent1);
			return;
		}
		
		PaymentInfo paymentInfo = new PaymentInfo();
		// serverId must be numeric, or parseInt throws.
		paymentInfo.setServerId(Integer.parseInt(server));
		paymentInfo.setGameRole(role);
		
		paymentInfo.setRoleLevel(level);
		paymentInfo.setServerName(serverName);
		paymentInfo.setExtraInfo(goodsId);
		
		paymentInfo.setAmount(sum);
		Wan3456.getInstance(activity).pay(activity, paymentInfo, new PayCallBackListener() {
			@Override
			public void callback(int code, OrderInfo orderInfo) {
				Log.i("log", "支付界面..." + activity.getClass());
				// 16 reports status "2", 15 reuses the original Intent for "sec_confirmation", and
				// 17 asks the SDK to check the order.
				switch (code) {
				// 支付取消
				case 16:
					Log.i("log", orderInfo+"...取消支付..." + code);
					Intent intent1 = new Intent();
					intent1.setClass(activity, MyRemoteService.class);
					Bundle b1 = new Bundle();
					b1.putString("flag", "pay");
					b1.putString("msg", b.getString("desc"));
					b1.putString("sum", b.getString("account"));
					b1.putString("chargetype","pay");
					b1.putString("custominfo",b.getString("callBackData"));
				    b1.putString("customorderid", b.getString("merchantsOrder"));
					b1.putString("status", "2");
				    intent1.putExtras(b1);
				    activity.startService(intent1);
					break;
				// 支付成功
				case 15:
					Log.i("log", orderInfo+"...支付成功..." + code);
					intent.setClass(activity, MyRemoteService.class);
					b.putString("flag", "sec_confirmation");
                    intent.putExtras(b);
                    activity.startService(intent);
					break;
				// 支付确认中
				case 17:
					// The order id from the pending result is what checkPaySuccess queries.
					String orderStr = orderInfo.getOrderId();
					orderInfo.getOrderAmount();
					orderInfo.getPayWayName();
					Wan3456.getInstance(activity).checkPaySuccess(activity, orderStr, new CheckPayCallBackListener() {
						@Override
						public void callback(int code) {
							// 15 confirms just like a direct success, 23 reports status "1", and
							// 26 is only logged.
							switch (code) {
							// 充值成功
							case 15:
								Log.i("log", "支付成功..." + code);
								intent.setClass(activity, MyRemoteService.class);
								b.putString("flag", "sec_confirmation");
	                            intent.putExtras(b);
	                            activity.startService(intent);
								break;
							// 充值异常
							case 26:
								Log.i("log", "支付异常..." + code);
								break;
							// 充值失败
							case 23:
								Log.i("log", "支付失败..." + code);
								Intent intent1 = new Intent();
								intent1.setClass(activity, MyRemoteService.class);
								Bundle b1 = new Bundle();
								b1.putString("flag", "pay");
								b1.putString("msg", b.getString("desc"));
								b1.putString("sum", b.getString("account"));
								b1.putString("chargetype","pay");
								b1.putString("custominfo",b.getString("callBackData"));
							    b1.putString("customorderid", b.getString("merchantsOrder"));
								b1.putString("status", "1");
							    intent1.putExtras(b1);
							    activity.startService(intent1);
								break;
							default:
								break;
							}
						}
					});
					break;
				default:
					break;
				}
			}
		});
		
		
	}
	

	// 关闭浮动按钮
	static public void onDestory(Activity act) {
		Log.i("log", "onDestory..." + act.getClass());
		Wan3456.getInstance(act).destoryFloatView(act);
	}
	
	// 显示浮动按钮
	static public void onResume(Activity act) {
		Log.i("log", "onResume...." + act.getClass());
		Wan3456.getInstance(act).showFloatView(act, 22);
	}
	
	// 隐藏浮动按钮
	static public void onPause(Activity act) {
		Log.i("log", "onPause...." + act.getClass());
		Wan3456.getInstance(act).showFloatView(act, 24);
	}
	
	// 退出SDK
	static public void onQuit(final Activity act) {
		// If no login was verified, a local confirmation dialog is shown instead of the SDK's exit
		// flow.
		if(temp){
			Wan3456.getInstance(act).exitSDK(act, new ExitCallBackListener() {
				@Override
				public void callback(int code, String msg) {
					switch (code) {
					case 12:
						Log.i("log","不退出，继续游戏...");
						break;
					case 11:
						Wan3456.getInstance(act).destoryFloatView(act);
						act.finish();
						// finish alone would leave the process running; System.exit ends it.
						System.exit(0);
						break;
					default:
						break;
					}
				}
			});
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(act);
			builder.setTitle("提示");
			builder.setMessage("您确定退出游戏吗？");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					act.finish();
					System.exit(0);
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			// Not cancelable, so back or outside taps cannot dismiss it; the user must pick a
			// button.
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		
	}
	
	// 上传角色信息
	static public void upLoadInfo(String info){
		String server = null;
		String role = null;
		String cityname = null;
		int level = 0;
		String sceneValue = null;
		try {
			JSONObject jsonObject = new JSONObject(info);			
			server   = jsonObject.getString("serverId");
			cityname = jsonObject.getString("serverName");
			jsonObject.getString("playerId");
			role     = jsonObject.getString("playerName");
			level    = Integer.parseInt(jsonObject.getString("playerLevel"));
			// sceneValue is read last; if its key is missing, the exception leaves it null, and
			// the upload still goes ahead.
			sceneValue = jsonObject.getString("sceneValue");
		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Uploads only when serverId was parsed and sceneValue is absent or "0". With
		// "sceneValue":"1", nothing is sent.
		if(server != null && (sceneValue == null || "0".equals(sceneValue))){
			SerInfo serInfo = new SerInfo();
			serInfo.setGameRole(role);						// 当前游戏的角色名称
			serInfo.setRoleLevel(level);					// 当前游戏角色的等级
			serInfo.setServerId(Integer.parseInt(server));	// 当前游戏角色的服务器
			serInfo.setServerName(cityname);				// 服务器的名字
			// Uses the Activity saved by initSDK.
			Wan3456.getInstance(act).passSerInfo(act, serInfo, new ChooseSerCallBackListener() {
				@Override
				public void callback(int code) {
					// Both 19 and 20 are only logged; nothing is reported to the caller.
					switch (code) {
					case 20:
						Log.i("log", "上传失败...");
						break;
					case 19:
						Log.i("log", "上传成功...");
						break;
					default:
						break;
					}
				}
			});
		}
	}

}
