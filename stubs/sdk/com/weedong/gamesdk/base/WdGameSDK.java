/* Stand-in for the Weedong (HaoMeng / MeiTu 3.0) game SDK's entry point (outside code, no served package): sign-in,
   billing and the exit box answer as standin.StandIn says; init, the game bar and role reports do nothing. */
package com.weedong.gamesdk.base;

import android.app.Activity;

import com.weedong.gamesdk.bean.OrderInfo;
import com.weedong.gamesdk.bean.PayInfo;
import com.weedong.gamesdk.bean.UserInfo;
import com.weedong.gamesdk.listener.WdExitListener;
import com.weedong.gamesdk.listener.WdLoginListener;
import com.weedong.gamesdk.listener.WdPayListener;

import standin.StandIn;

public class WdGameSDK {
	private static final WdGameSDK instance = new WdGameSDK();

	public static void initialize(Activity activity, String appId, String appKey, int mode) {
	}

	public static WdGameSDK getInstance() {
		return instance;
	}

	public void createGameBar(Activity activity) {
	}

	public void showGameBar() {
	}

	public void hideGameBar() {
	}

	public void destroyGameBar() {
	}

	/** 0 signed in (with the stand-in user), 1 failed, 2 cancelled. */
	public void login(Activity activity, WdLoginListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			listener.onCallBack(0, new UserInfo());
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			listener.onCallBack(2, null);
		} else {
			listener.onCallBack(1, null);
		}
	}

	/** 0 paid, 2 cancelled, 1 failed. */
	public void payment(Activity activity, PayInfo payInfo, WdPayListener<OrderInfo> listener) {
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.onCallBack(0, new OrderInfo());
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			listener.onCallBack(2, null);
		} else {
			listener.onCallBack(1, null);
		}
	}

	/** 0 the player leaves, 1 they stay. */
	public void exit(Activity activity, WdExitListener listener) {
		listener.onCallBack(StandIn.exit ? 0 : 1, "");
	}

	public void uploadGameInfo(String serverId) {
	}
}
