/* Stand-in for the PaPa (papa91) pay SDK's logout (exit box) callback (outside code, no served package). */
package com.papa91.pay.callback;

import com.papa91.pay.pa.dto.LogoutResult;

public interface PpaLogoutCallback {
	void onLoginOut(LogoutResult result);
}
