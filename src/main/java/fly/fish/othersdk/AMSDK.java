/*
 * Static bridge between a game Activity and the GamePlatform/GamePayer payment SDK, reporting
 * results by starting MyRemoteService with intents. initSDK registers apiKey with GamePlatform.
 * loginSDK only points the caller's intent at MyRemoteService and starts it on the UI thread.
 * paySDK builds an OrderInfo, creates the GamePayer that myResume and myDestroy forward to, and
 * turns each pay outcome into a service intent. mActivity and myIntent are shared static state
 * that each login or pay call overwrites, so pending callbacks act on the most recent call's
 * activity and intent.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;
import com.gionee.gamesdk.OrderInfo;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

public class AMSDK {

	static String TAG = "AMSDK";
	/* 金立SDK相关参数 */
	protected static GamePlatform mGamePlatform;
	/**
	 * Created anew by each paySDK call and null until the first payment, which is why myResume and
	 * myDestroy test it before forwarding.
	 */
	static GamePayer mGamePayer;
	/**
	 * Static so the anonymous pay callbacks can reach them after paySDK returns; a later login or
	 * pay call replaces both, and a pending callback then uses the replacements.
	 */
	static Activity mActivity;
	static Intent myIntent;
	
	/**
	 * The same value is given to GamePlatform.init and to every OrderInfo built in paySDK.
	 */
	private static String  apiKey = "YOUR_API_KEY";
	
	
	/**
	 * Evaluated when the class is first loaded, so MyApplication.context must already be set by
	 * then or class loading fails.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences(
			"user_info", Activity.MODE_PRIVATE);
	public static void initSDK(Context context) {
		GamePlatform.init(context, apiKey);
	}

	//----------------Gionee
	public static void loginSDK(final Activity activity, Intent intent,boolean isFirst) {
		
		mActivity = activity;
		myIntent = intent;
		// setClass redirects the caller's intent to MyRemoteService while keeping its extras, so
		// the service gets the request data unchanged.
		myIntent.setClass(mActivity, MyRemoteService.class);
		final Bundle bundle = myIntent.getExtras();
		// Posting through runOnUiThread makes the service start happen on the main thread even
		// when loginSDK is called from another thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mActivity.startService(myIntent);
			}
		});
	}

    /* onDestory */
    public static void myDestroy() {
        // Forwards only when a payment has created mGamePayer; before the first paySDK call this
        // is a no-op.
        if (mGamePayer != null) {
            mGamePayer.onDestroy();
        }
    }

    /* onResume */
    public static void myResume() {
        if (mGamePayer != null) {
            mGamePayer.onResume();
        }
    }

  
	 
	 public static void paySDK(final Activity activity, Intent intent,String requestOut,String payParam,String submitTime) {
		    	mActivity = activity;
		    	myIntent = intent;
		        mGamePayer = new GamePayer(mActivity);
		        // The order carries only the api key, the caller's out-order number and the submit
		        // time; amount and description stay in the intent extras and are read back only on
		        // failure or cancel.
		        OrderInfo orderInfo = new OrderInfo();
		        orderInfo.setApiKey(apiKey);
		        orderInfo.setOutOrderNo(requestOut);
		        orderInfo.setSubmitTime(submitTime);
		        try {
		            mGamePayer.pay(orderInfo, mGamePayer.new GamePayCallback() {

		                @Override
		                public void onPaySuccess() {
		        			// Success reuses myIntent: its extras are copied, flag is set to
		        			// sec_confirmation, and putExtras merges them back, replacing any
		        			// earlier flag value.
		        			myIntent.setClass(mActivity, MyRemoteService.class);
							Bundle bundle = myIntent.getExtras();
							bundle.putString("flag", "sec_confirmation");
							myIntent.putExtras(bundle);

							mActivity.startService(myIntent);
		                }

		                @Override
		                public void onPayFail(String resultCode) {
							// Failure builds a new intent, copying desc, account, callBackData and
							// merchantsOrder into msg, sum, custominfo and customorderid with
							// status 1; myIntent must carry extras, or getExtras returns null and
							// these lookups throw.
							Intent intent1 = new Intent();
							intent1.setClass(mActivity, MyRemoteService.class);
							Bundle bundle1 = new Bundle();
							bundle1.putString("flag", "pay");
							bundle1.putString("msg", myIntent.getExtras()
									.getString("desc"));
							bundle1.putString("sum", myIntent.getExtras()
									.getString("account"));
							bundle1.putString("chargetype", "pay");
							bundle1.putString("custominfo", myIntent.getExtras()
									.getString("callBackData"));
							bundle1.putString("customorderid", myIntent.getExtras()
									.getString("merchantsOrder"));
							bundle1.putString("status", "1");
							intent1.putExtras(bundle1);
							mActivity.startService(intent1);
		                }

		                @Override
		                public void onPayCancel() {
		        			// Sends the same keys as onPayFail, also with status 1, so the service
		        			// receives identical data for a cancel and a failure.
		        			Intent intent1 = new Intent();
							intent1.setClass(mActivity, MyRemoteService.class);
							Bundle bundle1= new Bundle();
							bundle1.putString("flag", "pay");
							bundle1.putString("msg", myIntent.getExtras()
									.getString("desc"));
							bundle1.putString("sum", myIntent.getExtras()
									.getString("account"));
							bundle1.putString("chargetype", "pay");
							bundle1.putString("custominfo", myIntent.getExtras()
									.getString("callBackData"));
							bundle1.putString("customorderid", myIntent.getExtras()
									.getString("merchantsOrder"));
							bundle1.putString("status", "1");
							intent1.putExtras(bundle1);
							mActivity.startService(intent1);
		                }
		                
		            });
		        } catch (Exception e) {
		        	// Exceptions thrown while starting pay are only printed; no intent reaches
		        	// MyRemoteService then, so the caller gets no result.
		        	e.printStackTrace();
		            
		        }
	}
	
	
	


}
