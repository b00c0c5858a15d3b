/* Stand-in for the YouXun (shiwan) SDK's result callback (outside code, no served package). */
package com.shiwan.sdkapi;

import android.os.Bundle;

public interface SySdkApiResult {
	void onFailure(int code);

	void onSuccess(Bundle data);
}
