/* Stand-in for the AnFeng channel SDK's order (outside code, no served package): order id, price, product name, body. */
package com.anfeng.pay.entity;

public class OrderInfo {
	public final String orderId;
	public final String price;

	public OrderInfo(String orderId, String price, String productName, String body) {
		this.orderId = orderId;
		this.price = price;
	}
}
