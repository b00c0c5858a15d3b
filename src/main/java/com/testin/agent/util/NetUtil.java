package com.testin.agent.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fly.fish.asdk.MyApplication;

public class NetUtil {
	/** Used while the app has not set its context yet. */
	static final String DEFAULT_SERVER = "http://localhost:8091";

	/** True when the active network is connected. */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/** The report server's URL for a path: the "crashserver" setting followed by the path. */
	public static String getUrl(String path) {
		String base = DEFAULT_SERVER;
		Context context = MyApplication.getAppContext();
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			base = pref.getString("crashserver", DEFAULT_SERVER);
		}
		if (base.endsWith("/")) {
			base = base.substring(0, base.length() - 1);
		}
		return base + path;
	}

	static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}
}
