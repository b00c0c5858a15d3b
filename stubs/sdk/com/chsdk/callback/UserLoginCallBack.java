/* Stand-in for the CH channel SDK's sign-in callback (outside code, no served package). */
package com.chsdk.callback;

public interface UserLoginCallBack {
	void Canel();

	void Fail(String message);

	void Success(long userId, String sessionId);
}
