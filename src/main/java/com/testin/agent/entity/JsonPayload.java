package com.testin.agent.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a report request: an action ("submit", "exception", "cache") and its data.
 */
public class JsonPayload {
	private String action = "";
	private JSONObject data = new JSONObject();

	public void setAction(String action) {
		this.action = action;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			jo.put("action", action);
			jo.put("data", data);
		} catch (JSONException e) {
			// Only thrown for a null name, and the names are literals.
		}
		return jo;
	}
}
