/* Stand-in for the DaMai channel SDK's login callback (outside code, no served package). */
package com.game.sdk.domain;

public interface OnLoginListener {
	void loginSuccess(LogincallBack callBack);

	void loginError(LoginErrorMsg error);
}
