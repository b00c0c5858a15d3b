package com.testin.agent.util;

import android.content.Context;
import android.net.NetworkInfo;

public class DeviceInfo {
	/** The active network's type (ConnectivityManager.TYPE_*), or -1 without one. */
	public static int getNetworkType(Context context) {
		NetworkInfo info = NetUtil.activeNetwork(context);
		return info == null ? -1 : info.getType();
	}

	/** The "crashreportmode" setting: 0 sends reports now, 1 only stores them. 0 unless set. */
	public static int getReportMode(Context context) {
		String mode = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
				.getString("crashreportmode", "0");
		try {
			return Integer.parseInt(mode.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
