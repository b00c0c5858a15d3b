/* Stand-in for the 3456 (YS) channel SDK's order (outside code, no served package): made by the Wan3456 stand-in's pay. */
package com.wan3456.sdk.bean;

public class OrderInfo {
	private final String orderId;
	private final int orderAmount;

	/** Only the Wan3456 stand-in makes orders. */
	public OrderInfo(PaymentInfo info) {
		orderId = "ys" + System.currentTimeMillis();
		orderAmount = info.amount;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getOrderAmount() {
		return orderAmount;
	}

	public String getPayWayName() {
		return "standin";
	}
}
