/* Stand-in for the CH channel SDK's billing callback (outside code, no served package): it only hears of a payment made. */
package com.chsdk.callback;

import com.chsdk.entity.PayOrderEntity;

public interface UserPayCallBack {
	void PaySuccess(PayOrderEntity order);
}
