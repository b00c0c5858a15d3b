/* Stand-in for the DaMai channel SDK's pay callback (outside code, no served package). */
package com.game.sdk.domain;

public interface OnPaymentListener {
	void paymentSuccess(PaymentCallbackInfo callBack);

	void paymentError(PaymentErrorMsg error);
}
