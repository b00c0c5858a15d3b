/* Stand-in for the Weedong game SDK's payment description (outside code, no served package). */
package com.weedong.gamesdk.bean;

public class PayInfo {
	private String cpOrderId;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpServerId(String cpServerId) {
	}

	public void setAmount(int amount) {
	}
}
