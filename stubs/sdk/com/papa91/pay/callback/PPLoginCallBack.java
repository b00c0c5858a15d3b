/* Stand-in for the PaPa (papa91) pay SDK's sign-in callback (outside code, no served package). */
package com.papa91.pay.callback;

import com.papa91.pay.pa.business.LoginResult;

public interface PPLoginCallBack {
	void onLoginFinish(LoginResult result);
}
