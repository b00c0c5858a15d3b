/* Stand-in for the Weedong game SDK's signed-in user (outside code, no served package): the standin.StandIn user. */
package com.weedong.gamesdk.bean;

import standin.StandIn;

public class UserInfo {
	public String getUid() {
		return StandIn.USER_ID;
	}

	public String getUname() {
		return StandIn.USER_NAME;
	}

	public String getSessionid() {
		return StandIn.TOKEN;
	}
}
