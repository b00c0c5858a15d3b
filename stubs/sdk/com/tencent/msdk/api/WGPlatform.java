/* Stand-in for Tencent MSDK's platform calls (outside code, no served package): lifecycle, results and wake-ups do
   nothing; no launch comes from the QQ game hall. */
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;

public class WGPlatform {
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onDestory(Activity activity) {
	}

	public static boolean wakeUpFromHall(Intent intent) {
		return false;
	}

	public static void handleCallback(Intent intent) {
	}

	public static void onPause() {
	}

	public static void onRestart() {
	}

	public static void onResume() {
	}

	public static void onStop() {
	}
}
