/* Stand-in for the CH channel SDK's report callback (outside code, no served package). */
package com.chsdk.callback;

public interface HttpDataCallBack {
	void HttpFail(int code);

	void HttpSuccess(String reply);
}
