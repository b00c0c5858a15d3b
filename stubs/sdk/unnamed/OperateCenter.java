/*
 * Stand-in for the 4399 channel SDK's entry point (outside code, no served package): init reports finished
 * to the init listener, sign-in and billing answer as standin.StandIn says, the quit box as StandIn.exit says.
 */
package unnamed;

import android.app.Activity;

import standin.StandIn;

public class OperateCenter {
	private static final OperateCenter center = new OperateCenter();
	private final PlatformInfo platformInfo = new PlatformInfo();
	private boolean initialized;

	/** The platform settings the game reads before init. */
	public static class PlatformInfo {
		private final Config config = new Config();

		public Config getConfig() {
			return config;
		}
	}

	public static class Config {
		public void setScreenLandscape() {
		}
	}

	public static OperateCenter getInstance() {
		return center;
	}

	public PlatformInfo getPlatformInfo() {
		return platformInfo;
	}

	public void init(Activity activity, boolean debug, OperateCenterConfig config, String appKey) {
		initialized = true;
	}

	/** The game sets its listener after init: a finished init is reported to it at once. */
	public void setOnInitGloabListener(OnInitGloabListener listener) {
		if (initialized) {
			listener.onInitFinished();
		}
	}

	public void login(Activity activity, OnLoginFinishedListener listener) {
		if (StandIn.OK.equals(StandIn.login)) {
			listener.onLoginFinished(true, 0, new User(StandIn.USER_NAME, StandIn.USER_ID, StandIn.TOKEN,
					String.valueOf(System.currentTimeMillis() / 1000)));
		} else if (StandIn.CANCEL.equals(StandIn.login)) {
			listener.onLoginFinished(false, 2, null);
		} else {
			listener.onLoginFinished(false, 1, null);
		}
	}

	public void release() {
		initialized = false;
	}

	public void quitGame(Activity activity, OnQuitGameListener listener) {
		listener.onQuitGame(StandIn.exit);
	}

	public void logout() {
	}

	public void pay(Activity activity, String desc, String extra, String orderId, float yuan,
			OnRechargeFinishedListener listener) {
		if (StandIn.OK.equals(StandIn.pay)) {
			listener.onRechargeFinished(true, 0, "paid");
		} else if (StandIn.CANCEL.equals(StandIn.pay)) {
			listener.onRechargeFinished(false, 2, "cancelled");
		} else {
			listener.onRechargeFinished(false, 1, "failed");
		}
	}
}
