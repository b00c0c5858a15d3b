/* Stand-in for the 3456 (YS) channel SDK's billing request (outside code, no served package). */
package com.wan3456.sdk.bean;

public class PaymentInfo {
	private int serverId;
	private String gameRole;
	private int roleLevel;
	private String serverName;
	private String extraInfo;
	int amount;

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setGameRole(String gameRole) {
		this.gameRole = gameRole;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
}
