/* Stand-in for the YuWan channel SDK's result callback (outside code, no served package): login 1001/1002/1003, pay 2001/2003/2004. */
package com.yuwan.sdk.api;

import android.content.Intent;

public interface YuwanCallbackListener {
	void callback(int result, Intent data);
}
