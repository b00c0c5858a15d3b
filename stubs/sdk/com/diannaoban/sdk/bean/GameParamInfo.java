/* Stand-in for the Qike (diannaoban) game SDK's game parameters (outside code, no served package): it only takes the caller's value. */
package com.diannaoban.sdk.bean;

public class GameParamInfo {
	public void setServerId(int serverId) {
	}
}
