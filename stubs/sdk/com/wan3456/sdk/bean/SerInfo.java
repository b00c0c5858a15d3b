/* Stand-in for the 3456 (YS) channel SDK's role report (outside code, no served package). */
package com.wan3456.sdk.bean;

public class SerInfo {
	private String gameRole;
	private int roleLevel;
	private int serverId;
	private String serverName;

	public void setGameRole(String gameRole) {
		this.gameRole = gameRole;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
