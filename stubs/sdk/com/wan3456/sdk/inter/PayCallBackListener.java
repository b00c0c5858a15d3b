/* Stand-in for the 3456 (YS) channel SDK's billing callback (outside code, no served package): 15 paid, 16 cancelled, 17 check needed. */
package com.wan3456.sdk.inter;

import com.wan3456.sdk.bean.OrderInfo;

public interface PayCallBackListener {
	void callback(int code, OrderInfo orderInfo);
}
