/* Stand-in for the CC channel SDK's sign-in result (outside code, no served package): it names the stand-in user. */
package com.lion.ccpay.login.vo;

import standin.StandIn;

public class LoginResult {
	public int getCode() {
		return 0;
	}

	public String getUid() {
		return StandIn.USER_ID;
	}

	public String getUname() {
		return StandIn.USER_NAME;
	}

	public String getSessionId() {
		return StandIn.TOKEN;
	}
}
