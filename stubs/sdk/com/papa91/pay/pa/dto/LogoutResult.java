/* Stand-in for the PaPa (papa91) pay SDK's logout result (outside code, no served package): made only for a confirmed
   logout, so its code is 1001. */
package com.papa91.pay.pa.dto;

public class LogoutResult {
	public int getCode() {
		return 1001;
	}
}
