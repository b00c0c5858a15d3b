/* Stand-in for the Gionee (AM) order description (outside code, no served package): it only takes the caller's values. */
package com.gionee.gamesdk;

public class OrderInfo {
	public void setApiKey(String apiKey) {
	}

	public void setOutOrderNo(String outOrderNo) {
	}

	public void setSubmitTime(String submitTime) {
	}
}
