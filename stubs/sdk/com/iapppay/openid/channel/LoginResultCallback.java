/* Stand-in for the iAppPay (Samsung channel) sign-in callback (outside code, no served package): 0 ok, 1 failed. */
package com.iapppay.openid.channel;

public interface LoginResultCallback {
	void onLoginResult(int resultCode, String resultMsg);
}
