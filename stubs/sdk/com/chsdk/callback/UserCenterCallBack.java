/* Stand-in for the CH channel SDK's user-centre callback (outside code, no served package). */
package com.chsdk.callback;

public interface UserCenterCallBack {
	void Logout(long userId);
}
