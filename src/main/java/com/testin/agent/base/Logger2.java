package com.testin.agent.base;

import android.util.Log;

/**
 * The crash agent's log, on Android's log under the caller's tag.
 */
public class Logger2 {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
