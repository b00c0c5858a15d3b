/* Stand-in for the AnFeng channel SDK's billing callback (outside code, no served package). */
package com.anfeng.pay.inter;

public interface PayCallback {
	void onPaySuccess(String payRecordId);

	void onPayFailure(String msg);

	void onPayCancel();
}
