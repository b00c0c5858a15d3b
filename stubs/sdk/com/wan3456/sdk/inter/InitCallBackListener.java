/* Stand-in for the 3456 (YS) channel SDK's init callback (outside code, no served package): 1 ok, 0 failed. */
package com.wan3456.sdk.inter;

public interface InitCallBackListener {
	void callback(int code, String msg);
}
