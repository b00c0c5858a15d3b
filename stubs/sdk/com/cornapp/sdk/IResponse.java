/* Stand-in for the Corn channel SDK's result callback (outside code, no served package): init 101/102, login 201/203/202, pay 301/302/303. */
package com.cornapp.sdk;

public interface IResponse {
	void onResponse(int errCode, String desc);
}
