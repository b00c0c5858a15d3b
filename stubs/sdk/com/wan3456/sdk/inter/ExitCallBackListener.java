/* Stand-in for the 3456 (YS) channel SDK's exit-box callback (outside code, no served package): 11 exit, 12 stay. */
package com.wan3456.sdk.inter;

public interface ExitCallBackListener {
	void callback(int code, String msg);
}
