/* Stand-in for the CC channel SDK's billing callback (outside code, no served package). */
package com.lion.ccpay.pay;

import com.lion.ccpay.pay.vo.PayResult;

public interface PayListener {
	void onComplete(PayResult result);
}
