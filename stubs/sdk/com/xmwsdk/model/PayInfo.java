/* Stand-in for the XMW channel SDK's order (outside code, no served package): the stand-in bills nothing real, so it keeps nothing. */
package com.xmwsdk.model;

public class PayInfo {
	public void setPurchase_serial(String purchaseSerial) {
	}

	public void setAmount(String amount) {
	}

	public void setApp_subject(String subject) {
	}

	public void setApp_description(String description) {
	}

	public void setApp_order_id(String orderId) {
	}

	public void setApp_user_id(String userId) {
	}
}
