/* Stand-in for Tencent MSDK's logger (outside code, no served package): writes to the Android log. */
package com.tencent.msdk.tools;

import android.content.Intent;
import android.util.Log;

public class Logger {
	public static void d(String msg) {
		Log.d("MSDK", String.valueOf(msg));
	}

	public static void d(Intent intent) {
		Log.d("MSDK", String.valueOf(intent));
	}
}
