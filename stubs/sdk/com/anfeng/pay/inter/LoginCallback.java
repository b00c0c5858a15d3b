/* Stand-in for the AnFeng channel SDK's sign-in callback (outside code, no served package). */
package com.anfeng.pay.inter;

public interface LoginCallback {
	void onLoginSuccess(String uid, String accessToken, String ucid);

	void onLoginCancel();

	void onLoginFailure();
}
