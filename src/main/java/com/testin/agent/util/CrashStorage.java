package com.testin.agent.util;

import android.content.Context;
import android.os.Build;

import com.testin.agent.data.CrashRecord;
import com.testin.agent.data.ReportCache;
import com.testin.agent.entity.JsonPayload;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashStorage {
	/** A record of now on this device; type is the caller's kind, recordType 10 (submit) or 11 (exception). */
	public static CrashRecord create(Context context, int type, int recordType, String name, String tag, String content) {
		String app = context.getPackageName();
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(app, 0).versionName;
		} catch (Exception e) {
		}
		return new CrashRecord(type, recordType, name, tag, content, System.currentTimeMillis(),
				Build.MODEL, Build.VERSION.RELEASE, app, version, DeviceInfo.getNetworkType(context));
	}

	/** Keeps the record on the device (ReportCache) until a report takes it to the server. */
	public static void save(Context context, CrashRecord record) {
		JsonPayload payload = new JsonPayload();
		if (record.getType() == 11) {
			payload.setAction("exception");
			payload.setData(buildException(record));
		} else {
			payload.setAction("submit");
			payload.setData(buildSubmit(record));
		}
		new ReportCache(context).add(payload.toJson());
	}

	/** The data of a "submit" report: the record with its tag and content. */
	public static JSONObject buildSubmit(CrashRecord record) {
		JSONObject jo = build(record);
		try {
			jo.put("tag", record.tag);
			jo.put("content", record.content);
		} catch (JSONException e) {
		}
		return jo;
	}

	/** The data of an "exception" report: the tag goes as the stack trace ("et"). */
	public static JSONObject buildException(CrashRecord record) {
		JSONObject jo = build(record);
		try {
			jo.put("et", record.tag);
			jo.put("content", record.content);
		} catch (JSONException e) {
		}
		return jo;
	}

	private static JSONObject build(CrashRecord record) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("kind", record.kind);
			jo.put("name", record.name);
			jo.put("time", record.time);
			jo.put("model", record.model);
			jo.put("os", record.os);
			jo.put("app", record.app);
			jo.put("version", record.version);
			jo.put("net", record.netType);
		} catch (JSONException e) {
		}
		return jo;
	}
}
