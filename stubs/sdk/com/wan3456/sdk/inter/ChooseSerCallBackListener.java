/* Stand-in for the 3456 (YS) channel SDK's role-report callback (outside code, no served package): 19 ok, 20 failed. */
package com.wan3456.sdk.inter;

public interface ChooseSerCallBackListener {
	void callback(int code);
}
