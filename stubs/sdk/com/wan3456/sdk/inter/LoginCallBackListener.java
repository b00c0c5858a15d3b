/* Stand-in for the 3456 (YS) channel SDK's sign-in callback (outside code, no served package): 2 ok, 3 failed. */
package com.wan3456.sdk.inter;

public interface LoginCallBackListener {
	void callback(int code, int uid, int timestamp, String sign);
}
