/* Stand-in for the 3456 (YS) channel SDK's float-view callback (outside code, no served package): 21 shown, 10 failed. */
package com.wan3456.sdk.inter;

public interface FloatViewCallBackListener {
	void callback(int code, String msg);
}
