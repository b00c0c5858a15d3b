/*
 * Stand-in for the Sifuba (SF) channel SDK's entry point (outside code, no served package): init succeeds,
 * sign-in and billing answer the event handler as standin.StandIn says (the SDK has no cancel event: a cancel
 * answers as a failure), its exit box as StandIn.exit says; lifecycle and game events do nothing.
 */
package net.sifuba.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

public class SFPlatform {
	private static IEventHandler handler;

	public static void onCreate() {
	}

	public static boolean init(Activity activity, SDKConfig config, IEventHandler eventHandler) {
		handler = eventHandler;
		return true;
	}

	/** Event 1 with the user under "key_user", or event 2. */
	public static void login(Activity activity) {
		Bundle data = new Bundle();
		if (StandIn.OK.equals(StandIn.login)) {
			data.putSerializable("key_user", new UserInfo(StandIn.USER_ID, StandIn.TOKEN));
			handler.handleEvent(1, data);
		} else {
			handler.handleEvent(2, data);
		}
	}

	/** Event 3 when paid, else event 4. */
	public static void pay(Activity activity, PayParams params) {
		handler.handleEvent(StandIn.OK.equals(StandIn.pay) ? 3 : 4, new Bundle());
	}

	/** The SDK's own exit box: confirmed, it tells the game (onExit) and closes the activity; else the game stays. */
	public static void exit(Activity activity, Bundle roleInfo, IExitListener listener) {
		if (StandIn.exit) {
			listener.onExit();
			activity.finish();
		}
	}

	public static void onGameEvent(int event, Bundle data) {
	}

	public static void onResume() {
	}

	public static void onRestart() {
	}

	public static void onPause() {
	}

	public static void onStop() {
	}

	public static void onStart() {
	}

	public static void onDestroy() {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
