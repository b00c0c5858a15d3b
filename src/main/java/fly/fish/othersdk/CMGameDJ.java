/*
 * Wraps the GameInterface exit dialog and billing call and reports pay results to MyRemoteService.
 * Every pay outcome is sent as a fresh Bundle with flag "pay", built from the caller's extras,
 * with status "0" for success or "1" for failure. A missing pay code fails the order before
 * billing is attempted.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import fly.fish.aidl.MyRemoteService;

public class CMGameDJ {
	//退出游戏
	public static void exitGame(final Activity activity){
		// Confirming exit finishes the activity and then ends the process with System.exit(0).
		// Cancelling only shows a toast and leaves the game running.
		GameInterface.exit(activity, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				activity.finish();
				System.exit(0);
			}
			
			@Override
			public void onCancelExit() {
				Toast.makeText(activity, "取消退出", Toast.LENGTH_SHORT).show();
			}
		});
	}
	//初始化游戏
	public static void initSDK (final Activity activity){
		// Throws an Error at once, and activity is not used.
		throw new Error("Unresolved compilation problem: \n"
				+ "\tThe method setLoginListener(Activity, new GameInterface.ILoginCallback(){}) is undefined for the type GameInterface\n");
	}
	
	//支付
	public static void paySDK(final Activity mActivity,Intent intent,String PrivateStr,String PayCode){
		final Bundle bundle = intent.getExtras();
		
		// 计费
		String pricepoint = PayCode;
		System.out.println("pricepoint--------------------------->"+pricepoint);
		// A null, empty or literal "null" pay code counts as missing. The failure intent is sent
		// at once, and the return skips doBilling.
		if (pricepoint == null || "".equals(pricepoint) || "null".equals(pricepoint)) {
			Intent intent1 = new Intent();
			intent1.setClass(mActivity, MyRemoteService.class);
			Bundle bundle2 = new Bundle();
			// Maps desc to msg, account to sum, callBackData to custominfo and merchantsOrder to
			// customorderid. The billing callback below uses the same mapping.
			bundle2.putString("flag", "pay");
			bundle2.putString("msg", bundle.getString("desc"));
			bundle2.putString("sum", bundle.getString("account"));
			bundle2.putString("chargetype", "pay");
			bundle2.putString("custominfo", bundle.getString("callBackData"));
			bundle2.putString("customorderid", bundle.getString("merchantsOrder"));
			bundle2.putString("status", "1");
			intent1.putExtras(bundle2);
			mActivity.startService(intent1);
			return;
		}
		GameInterface.doBilling(mActivity, true, true,pricepoint, PrivateStr,
				new GameInterface.IPayCallback() {
					@Override
					public void onResult(int resultCode, String billingIndex, Object obj) {

						// Result code 1 reports status "0". Any other code reports status "1" with
						// the same fields.
						if (resultCode == 1) {
							Intent intent1 = new Intent();
							intent1.setClass(mActivity, MyRemoteService.class);
							Bundle bundle1 = new Bundle();
							bundle1.putString("flag", "pay");
							bundle1.putString("msg", bundle.getString("desc"));
							bundle1.putString("sum", bundle.getString("account"));
							bundle1.putString("chargetype", "pay");
							bundle1.putString("custominfo", bundle.getString("callBackData"));
							bundle1.putString("customorderid", bundle.getString("merchantsOrder"));
							bundle1.putString("status", "0");
							intent1.putExtras(bundle1);
							mActivity.startService(intent1);

						} else {
							Intent intent2 = new Intent();
							intent2.setClass(mActivity, MyRemoteService.class);
							Bundle bundle2 = new Bundle();
							bundle2.putString("flag", "pay");
							bundle2.putString("msg", bundle.getString("desc"));
							bundle2.putString("sum", bundle.getString("account"));
							bundle2.putString("chargetype", "pay");
							bundle2.putString("custominfo", bundle.getString("callBackData"));
							bundle2.putString("customorderid", bundle.getString("merchantsOrder"));
							bundle2.putString("status", "1");
							intent2.putExtras(bundle2);
							mActivity.startService(intent2);
						}
					}
				});

	}
}
