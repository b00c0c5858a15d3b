/* Stand-in for the Qike (diannaoban) game SDK's role report (outside code, no served package): it only takes the caller's values. */
package com.diannaoban.sdk.bean;

public class GameRoleDto {
	public void setGameName(String gameName) {
	}

	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setRoleLevel(String roleLevel) {
	}

	public void setZoneId(String zoneId) {
	}

	public void setZoneName(String zoneName) {
	}
}
