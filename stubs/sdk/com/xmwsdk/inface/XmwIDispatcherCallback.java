/* Stand-in for the XMW channel SDK's result callback (outside code, no served package). */
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {
	void onFinished(int code, String data);
}
