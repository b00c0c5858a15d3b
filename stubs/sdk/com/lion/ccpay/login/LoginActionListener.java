/* Stand-in for the CC channel SDK's sign-in result callback (outside code, no served package). */
package com.lion.ccpay.login;

import com.lion.ccpay.login.vo.LoginResult;

public interface LoginActionListener {
	/** The failure code of a login box the player closed. */
	int CLOSED = -1;

	void onLoginSuccess(LoginResult result);

	void onLoginFail(int code);
}
