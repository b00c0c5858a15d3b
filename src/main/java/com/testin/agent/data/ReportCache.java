package com.testin.agent.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.testin.agent.entity.JsonPayload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The reports kept on the device until a server takes them, in the "testin_crash" preferences as one
 * JSON array. Each entry is a payload ({"action", "data"}) with an "id" and a "fails" count.
 * load() gives them all as one "cache" payload; setReported drops them, setFailed keeps them marked.
 */
public class ReportCache {
	private static final String PREFS = "testin_crash";
	private static final String KEY = "reports";
	private final Context context;
	private final Set<Long> loaded = new HashSet<Long>();

	public ReportCache(Context context) {
		this.context = context;
	}

	/** Keeps one more report payload. */
	public void add(JSONObject entry) {
		synchronized (ReportCache.class) {
			try {
				JSONArray list = read();
				long id = 0;
				for (int i = 0; i < list.length(); i++) {
					id = Math.max(id, list.getJSONObject(i).optLong("id"));
				}
				entry.put("id", id + 1);
				entry.put("fails", 0);
				list.put(entry);
				write(list);
			} catch (JSONException e) {
			}
		}
	}

	/** Every kept report as one payload, or null when none is kept. */
	public JsonPayload load() {
		synchronized (ReportCache.class) {
			JSONArray list = read();
			loaded.clear();
			if (list.length() == 0) {
				return null;
			}
			for (int i = 0; i < list.length(); i++) {
				loaded.add(list.optJSONObject(i).optLong("id"));
			}
			JSONObject data = new JSONObject();
			try {
				data.put("reports", list);
			} catch (JSONException e) {
			}
			JsonPayload payload = new JsonPayload();
			payload.setAction("cache");
			payload.setData(data);
			return payload;
		}
	}

	/** Drops the report with this id, or with -1 every report the last load() gave. */
	public void setReported(int id) {
		update(id, true);
	}

	/** Keeps the report with this id (or with -1 those of the last load()) and counts the failure. */
	public void setFailed(int id) {
		update(id, false);
	}

	private void update(int id, boolean drop) {
		synchronized (ReportCache.class) {
			JSONArray list = read();
			JSONArray kept = new JSONArray();
			for (int i = 0; i < list.length(); i++) {
				JSONObject entry = list.optJSONObject(i);
				long entryId = entry.optLong("id");
				boolean match = id == -1 ? loaded.contains(entryId) : entryId == id;
				if (match && drop) {
					continue;
				}
				if (match) {
					try {
						entry.put("fails", entry.optInt("fails") + 1);
					} catch (JSONException e) {
					}
				}
				kept.put(entry);
			}
			write(kept);
		}
	}

	private JSONArray read() {
		try {
			return new JSONArray(prefs().getString(KEY, "[]"));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

	private void write(JSONArray list) {
		prefs().edit().putString(KEY, list.toString()).commit();
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
