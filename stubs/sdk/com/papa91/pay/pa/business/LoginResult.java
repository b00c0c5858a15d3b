/* Stand-in for the PaPa (papa91) pay SDK's sign-in result (outside code, no served package): 1001 signed in as the
   standin.StandIn user, 1002 failed, 1003 cancelled. */
package com.papa91.pay.pa.business;

import standin.StandIn;

public class LoginResult {
	private final int code;

	LoginResult(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public int getOpenUid() {
		return code == 1001 ? Integer.parseInt(StandIn.USER_ID) : 0;
	}

	public String getToken() {
		return code == 1001 ? StandIn.TOKEN : null;
	}

	public String getMessage() {
		return String.valueOf(code);
	}
}
