/* Stand-in for the Corn channel SDK's order description (outside code, no served package). */
package com.cornapp.sdk.pay;

public class PayOrderInfo {
	public String orderId;
	public String productId;
	public String productName;
	public String notifyUrl;
	public String productcount;
	public String gameName;
	public String gameUserId;
	public String gameUserName;
	public int amount;
}
