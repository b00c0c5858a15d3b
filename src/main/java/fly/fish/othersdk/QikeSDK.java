/*
 * Connects the host to QikeGameSDK for exit, payment and role reporting. loginSDK saves the
 * activity in the static mAct. submitData later uses mAct for the game name and the SDK call, so
 * submitData needs loginSDK to have run first, or it throws NullPointerException. InitLaunch
 * throws java.lang.Error as soon as it is called. The task that loginSDK posts throws the same way
 * when it runs.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.diannaoban.sdk.QikeGameSDK;
import com.diannaoban.sdk.bean.GameRoleDto;
import com.diannaoban.sdk.iface.Listener.QikeCallbackListener;
import com.diannaoban.sdk.iface.Listener.QikeCallbackListenerNullException;
import com.diannaoban.sdk.pay.bean.PayArgs;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;

import org.json.JSONException;
import org.json.JSONObject;

public class QikeSDK {
	private static Activity mAct;
	private static boolean isLogin = false;

	public static void InitLaunch(final Activity act, boolean isDebug, final CallBackListener callback) {
		throw new Error("Unresolved compilation problem: \n\tThe method initSDK(Activity, GameParamInfo, MsdkBaseInfo, QikeCallbackListener<String>, String) in the type QikeGameSDK is not applicable for the arguments (Activity, GameParamInfo, new QikeCallbackListener<String>(){})\n");
	}

	public static void exit(final Activity activity) {
		QikeGameSDK.defaultSDK().exitSDK(activity, new QikeCallbackListener<String>() {
			@Override
			public void callback(int type, String msg) {
				// -703 does nothing. -702 releases the SDK, finishes the activity and exits the
				// process. Other types are ignored.
				if (-703 == type) {
				} else if (-702 == type) {
					QikeGameSDK.defaultSDK().release();
					activity.finish();
					System.exit(0);
				}
			}
		});
	}

	public static void loginSDK(final Activity mAct, final Intent intent) {
		QikeSDK.mAct = mAct;
		intent.getExtras();
		intent.setClass(mAct, MyRemoteService.class);
		// loginSDK itself returns normally, and the Error is thrown later on the UI thread when
		// the posted task runs.
		mAct.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				throw new Error("Unresolved compilation problem: \n\tThe method setCancleLoginListener(CancleLoginListener) from the type QikeGameSDK is not visible\n");
			}
		});
	}

	public static void paySDK(Activity mAct, Intent intent, String mOrderId) {
		Bundle bundle = intent.getExtras();
		// Decimal amounts pass through as they are: "6.5" gives 6.5f. A non-numeric account, or a
		// missing one, throws before pay is called.
		float price = Float.parseFloat(bundle.getString("account"));
		PayArgs payArgs = new PayArgs();
		payArgs.amount = price;
		payArgs.customerorderId = mOrderId;
		payArgs.productname = bundle.getString("desc");
		payArgs.body = bundle.getString("desc");

		final Intent intent2 = intent;
		final Bundle bundle2 = bundle;
		try {

			QikeGameSDK.defaultSDK().pay(mAct, payArgs, new QikeCallbackListener<PayArgs>() {

				@Override
				public void callback(int type, PayArgs payArgs) {
					// Only success sends the caller's bundle on with flag sec_confirmation;
					// failure and cancel send nothing to the service.
					if (type == 0) {
						intent2.setClass(mAct, MyRemoteService.class);
						bundle2.putString("flag", "sec_confirmation");
						intent2.putExtras(bundle2);
						mAct.startService(intent2);
					}
				}
			});
		} catch (QikeCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	/**
	 * status first holds the role JSON text and is then overwritten with its sceneValue, or with
	 * null on a parse error.
	 */
	public static void submitData(String status) {
		String roleId = "";
		String roleName = "";
		String roleLevel = "";
		String zoneId = "";
		String zoneName = "";
		try {
			JSONObject userObject = new JSONObject(status);
			roleId = userObject.getString("playerId");
			zoneId = userObject.getString("serverId");
			zoneName = userObject.getString("serverName");
			roleName = userObject.getString("playerName");
			roleLevel = userObject.getString("playerLevel");
			status = userObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
			// Setting null means a partly parsed object is still submitted. If playerLevel is
			// missing, for example, roleLevel stays "" while the ids and names read before it are
			// kept.
			status = null;
		}

		if (status == null || "0".equals(status)) {
			GameRoleDto dto = new GameRoleDto();
			// The game name is the app label from the package manager, not a value passed in by
			// the caller.
			dto.setGameName(mAct.getApplicationInfo().loadLabel(mAct.getPackageManager()).toString());
			dto.setRoleId(roleId);
			dto.setRoleName(roleName);
			dto.setRoleLevel(roleLevel);
			dto.setZoneId(zoneId);
			dto.setZoneName(zoneName);
			QikeGameSDK.defaultSDK().submitExtendData(mAct, dto);
		}
	}
}
