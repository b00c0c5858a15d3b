/*
 * Stand-in for the AnFeng channel SDK (outside code, no served package): sign-in, billing and logout answer as
 * standin.StandIn says (logout is confirmed only when StandIn.exit is true); the update check, user centre and role
 * data take their call; the float ball is shown or not.
 */
package com.anfeng.pay;

import android.app.Activity;

import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

import standin.StandIn;

public class AnFengPaySDK {
	private static final AnFengPaySDK sdk = new AnFengPaySDK();
	public boolean floatBall = false;
	public boolean userCenterShown = false;
	public String[] roleData;

	public static AnFengPaySDK getInstance() {
		return sdk;
	}

	public void checkGameUpdate(Activity activity) {
	}

	public void init(Activity activity, CPInfo info) {
	}

	public void anfanViewUserInfo(Activity activity) {
		userCenterShown = true;
	}

	public void anfanLogin(Activity activity, LoginCallback callback) {
		if (StandIn.OK.equals(StandIn.login)) {
			callback.onLoginSuccess(StandIn.USER_ID, StandIn.TOKEN, StandIn.USER_NAME);
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			callback.onLoginCancel();
		} else {
			callback.onLoginFailure();
		}
	}

	public void anFanPay(Activity activity, OrderInfo order, String exdata, PayCallback callback) {
		if (StandIn.OK.equals(StandIn.pay)) {
			callback.onPaySuccess("pay-" + order.orderId);
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			callback.onPayCancel();
		} else {
			callback.onPayFailure("unpaid");
		}
	}

	public void addFloatBall(Activity activity) {
		floatBall = true;
	}

	public void removeFloatball(Activity activity) {
		floatBall = false;
	}

	public void anfanLogout(Activity activity, LogoutCallback callback) {
		if (StandIn.exit) {
			callback.onLogout();
		}
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String level, String serverId,
			String serverName) {
		roleData = new String[] { roleId, roleName, level, serverId, serverName };
	}
}
