/* Stand-in for the Corn channel SDK's collection callback (outside code, no served package): the SDK asks the game for role data. */
package com.cornapp.sdk;

import org.json.JSONObject;

public interface IGameCallBack {
	JSONObject GetRoles(String[] args);
}
