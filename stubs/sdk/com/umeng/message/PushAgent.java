/*
 * Stand-in for the push SDK's agent (the served push SDK has another API): enable registers the device, keeping
 * one token per app install, and reports it through onRegistered; onAppStart is taken.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
	private final Context context;

	private PushAgent(Context context) {
		this.context = context.getApplicationContext();
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void enable(IUmengRegisterCallback callback) {
		SharedPreferences pref = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
		String token = pref.getString("device_token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			pref.edit().putString("device_token", token).commit();
		}
		callback.onRegistered(token);
	}

	public void onAppStart() {
	}
}
