/* Stand-in for the Sifuba (SF) channel SDK's billing request (outside code, no served package). */
package net.sifuba.sdk.api;

/**
 * Carries one billing request's order, price, quantity, product, server and role values, each
 * stored by its own setter.
 */
public class PayParams {
	private String orderId;
	private int price;
	private int buyNum;
	private String productName;
	private String serverId;
	private String roleName;
	private String roleId;
	private int roleLevel;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}
}
