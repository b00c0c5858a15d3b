/* Stand-in for the Gionee (AM) payer (outside code, no served package): a payment answers as standin.StandIn.pay says. */
package com.gionee.gamesdk;

import android.app.Activity;

import standin.StandIn;

public class GamePayer {

	/** Made by the caller as mGamePayer.new GamePayCallback() { ... }. */
	public abstract class GamePayCallback {
		public abstract void onPaySuccess();

		public abstract void onPayFail(String resultCode);

		public abstract void onPayCancel();
	}

	public GamePayer(Activity activity) {
	}

	public void pay(OrderInfo order, GamePayCallback callback) {
		if (StandIn.OK.equals(StandIn.pay)) {
			callback.onPaySuccess();
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			callback.onPayCancel();
		} else {
			callback.onPayFail("-1");
		}
	}

	public void onDestroy() {
	}

	public void onResume() {
	}
}
