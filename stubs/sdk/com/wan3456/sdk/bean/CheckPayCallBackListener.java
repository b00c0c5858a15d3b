/* Stand-in for the 3456 (YS) channel SDK's order-check callback (outside code, no served package): 15 paid, 23 failed, 26 error. */
package com.wan3456.sdk.bean;

public interface CheckPayCallBackListener {
	void callback(int code);
}
