/*
 * Static bridge to the AnFengPaySDK singleton for update checks, login, payment, role reporting,
 * the floating ball and logout, reporting outcomes by starting MyRemoteService. initSDK stores the
 * activity in act and reports success at once; loginSDK then initializes the SDK with a game id
 * from the user_info preferences and opens login. A successful login sets loggedIn, which onResume
 * checks before showing the floating ball. upLoadInfo passes act to the SDK, so initSDK must run
 * first. paySDK turns the integer account extra into a two-decimal price string for the order and
 * maps each pay result to a service intent.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class AnFengSDK {

	/**
	 * Fetched once at class load and shared by every method.
	 */
	private static AnFengPaySDK sdk= AnFengPaySDK.getInstance();
	private static Activity act;
	
	/**
	 * Set true only on login success and never reset in this class; onResume adds the floating
	 * ball only once it is set.
	 */
	private static boolean loggedIn=false;
	private static SharedPreferences pref = MyApplication.context.getSharedPreferences("user_info",
			Activity.MODE_PRIVATE);

	public static void identityCenter(Activity activity){
		sdk.anfanViewUserInfo(activity);
	}
	/**
	 * Reports code 0 and true to the listener right after starting the update check, without
	 * waiting for that check to finish.
	 */
	public static void initSDK(final Activity activity,boolean isFirst,CallBackListener mlistener){
		act=activity;
		
		sdk.checkGameUpdate(activity);
		mlistener.callback(0, true);
	}
	
	public static void loginSDK(final Activity activity, final Intent intent) {
		// The othersdkextdata1 preference is the game id given to CPInfo; when it is missing the
		// empty string is passed.
		String gameid=pref.getString("othersdkextdata1", "");
		
		final Bundle bundle = intent.getExtras();
	
				intent.setClass(activity, MyRemoteService.class);
				CPInfo info=new CPInfo(gameid);
				// The SDK is initialized here on every login, immediately before anfanLogin, not
				// in initSDK.
				sdk.init(activity, info);
				Log.i("log", "初始化成功...");
				
				sdk.anfanLogin(activity, new LoginCallback() {
					@Override
					public void onLoginSuccess(final String uid,
							final String accessToken, final String ucid) {
						Log.i("log", "登录成功...uid:"+uid+"--uuid:"+accessToken+"--ucid:"+ucid);
						loggedIn=true;
						// Success sends flag gamelogin with ucid as username, uid as extend and
						// the access token as sessionid; server is the accountserver preference
						// with gameparam=othersdkloginvalid appended, so "x?" becomes
						// "x?gameparam=othersdkloginvalid" and a missing preference yields just
						// the suffix.
						bundle.putString("flag", "gamelogin");
                        bundle.putString("username", ucid);
                        bundle.putString("extend", uid);
                        bundle.putString("sessionid", accessToken);
                        bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
                        bundle.putString("server",MyApplication.context.getSharedPreferences(
                				"user_info", Activity.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
                        intent.putExtras(bundle);
						activity.startService(intent);
					}
					@Override
					public void onLoginCancel() {
						Log.i("log", "取消登录...");
						// Cancel and failure send the same login message with sessionid and
						// accountid "0"; only status differs, 2 for cancel and 1 for failure.
						bundle.putString("flag", "login");
						bundle.putString("sessionid","0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "2");
						bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						activity.startService(intent);
					}
					@Override
					public void onLoginFailure() {
						Log.i("log", "登录失败...");
						bundle.putString("flag", "login");
						bundle.putString("sessionid","0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						activity.startService(intent);
						}
				});

		
	}
	
	public static void paySDK(final Activity activity,final Intent intent,String customorderid,String exdata){
		
		final Bundle bundle = intent.getExtras();
		
		
		intent.setClass(activity, MyRemoteService.class);

		String productName = bundle.getString("desc");
		String productPrice = bundle.getString("account");
		// account must be an integer string: Integer.parseInt throws on null, empty or decimal
		// text before any order exists. For example "6" gives 6.0, which the "0.00" format renders
		// as "6.00".
		double price=Integer.parseInt(productPrice);
		try {
			// Errors parsing SkipActivity.userInfo are only printed and do not stop the payment.
			JSONObject json = new JSONObject(SkipActivity.userInfo);
			json.getString("serverId");
			
		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		DecimalFormat df=new DecimalFormat("0.00");
	// customorderid is the order id and the product name fills both name arguments; exdata is
	// passed through to anFanPay unchanged.
	OrderInfo orderInfo=new OrderInfo(customorderid,df.format(price), productName, productName);
		sdk.anFanPay(activity, orderInfo, exdata, new PayCallback() {
			@Override
			public void onPaySuccess(String payRecordId) {
				Log.i("log", "支付成功..." + payRecordId);
			    intent.setClass(activity,MyRemoteService.class);
			    // Success reuses the caller's intent and its captured bundle, changing only flag
			    // to sec_confirmation.
			    bundle.putString("flag", "sec_confirmation");
			    intent.putExtras(bundle);
			    activity.startService(intent);
			}

			@Override
			public void onPayFailure(String msg) {
				Log.i("log", "支付失败..." + msg);
				// Failure sends a new intent built from the captured bundle, with status 1.
				Intent intent1 = new Intent();
				intent1.setClass(activity, MyRemoteService.class);
				Bundle bundle1 = new Bundle();
				bundle1.putString("flag", "pay");
				bundle1.putString("msg", bundle.getString("desc"));
				bundle1.putString("sum", bundle.getString("account"));
				bundle1.putString("chargetype", "pay");
				bundle1.putString("custominfo", bundle.getString("callBackData"));
				bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
				bundle1.putString("status", "1");
				intent1.putExtras(bundle1);
				activity.startService(intent1);
			}

			@Override
			public void onPayCancel() {
				Log.i("log", "取消支付...");
				Intent intent1 = new Intent();
				intent1.setClass(activity, MyRemoteService.class);
				Bundle bundle1= new Bundle();
				bundle1.putString("flag", "pay");
				bundle1.putString("msg", bundle.getString("desc"));
				bundle1.putString("sum", bundle.getString("account"));
				bundle1.putString("chargetype", "pay");
				bundle1.putString("custominfo", bundle.getString("callBackData"));
				bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
				// Cancel sends the same keys as failure but with status 2.
				bundle1.putString("status", "2");
				intent1.putExtras(bundle1);
				activity.startService(intent1);
				

			}
		});
	}
	
	public static void onResume(final Activity activity) {
		if(loggedIn){
			sdk.addFloatBall(activity);
		}
	}

	public static void onPause(final Activity activity) {
		// Removal runs on every pause, whether or not the ball was added on resume.
		sdk.removeFloatball(activity);
	}
	public static void onDestory(final Activity activity) {
		// Only logs the activity class; the SDK is not told about the destroy.
		Log.i("log", "onDestory..."+activity.getClass());
 	}
	public static void onQuit(final Activity activity) {
		// The activity is finished and the process ended with System.exit only when the logout
		// callback fires.
		sdk.anfanLogout(activity, new LogoutCallback() {
			@Override
			public void onLogout() {
				activity.finish();
				 System.exit(0);
			}
			});
		
		
		

	}
	/**
	 * Reads the five role fields in order; if parsing fails partway, the fields read so far keep
	 * their values, the rest stay null or level 0, and setRoleData still runs. For example
	 * playerLevel "12" is parsed to 12 and sent back as "12".
	 */
	public static void upLoadInfo(String data){// 上报角色信息
		
		 String serconId=null;
		 String serName=null;
		 String playId=null;
		 String playName=null;
		 int level=0;
		 try {
			 JSONObject json = new JSONObject(data);
			 serconId = json.getString("serverId");
			 serName=json.getString("serverName");
			 playId=json.getString("playerId");
			 playName=json.getString("playerName");
			 level=Integer.parseInt(json.getString("playerLevel"));
			 
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		Log.i("log", "playerLevel:"+level);
		sdk.setRoleData(act, playId, playName,level+"", serconId, serName);
		   
		
		
	} 
}
