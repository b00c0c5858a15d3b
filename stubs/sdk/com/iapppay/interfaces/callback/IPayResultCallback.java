/* Stand-in for the iAppPay (Samsung channel) billing callback (outside code, no served package): 0 paid, 4 order placed. */
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signValue, String resultMsg);
}
