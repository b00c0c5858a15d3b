/* Stand-in for the UC game SDK's entry point (outside code, no served package): init answers 0, sign-in, billing and the
   exit box answer as standin.StandIn says; role reports, the user centre and the settings do nothing more. */
package cn.uc.gamesdk;

import android.app.Activity;

import org.json.JSONObject;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import standin.StandIn;

public class UCGameSDK {
	/* Codes the SDK gives: init and sign-in 0 = done; a failed sign-in (a code the caller does not single out);
	   -600 = the player closed the sign-in face; payment 0 = paid, else not paid. */
	private static final int LOGIN_FAILED = -10;
	private static final int LOGIN_CLOSED = -600;
	private static final int PAY_FAILED = -500;
	private static final int PAY_CANCELLED = -501;

	private static final UCGameSDK instance = new UCGameSDK();
	private String sid;

	public static UCGameSDK defaultSDK() {
		return instance;
	}

	public void setOrientation(UCOrientation orientation) {
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
	}

	public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		listener.callback(0, "");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		if (StandIn.OK.equals(StandIn.login)) {
			sid = StandIn.TOKEN;
			listener.callback(0, "");
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			listener.callback(LOGIN_CLOSED, "");
		} else {
			listener.callback(LOGIN_FAILED, "");
		}
	}

	public String getSid() {
		return sid;
	}

	public void pay(Activity activity, PaymentInfo payment, UCCallbackListener<OrderInfo> listener) {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.callback(0, new OrderInfo());
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			listener.callback(PAY_CANCELLED, null);
		} else {
			listener.callback(PAY_FAILED, null);
		}
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(StandIn.exit ? UCCallbackListenerCode.EXIT_GAME_EXIT : UCCallbackListenerCode.EXIT_GAME_CONTINUE, "");
	}

	public void submitExtendData(String type, JSONObject data) {
	}

	public void enterUserCenter(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(0, "");
	}
}
