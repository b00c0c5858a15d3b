/* Stand-in for the Qike (diannaoban) game SDK's payment arguments and result (outside code, no served package). */
package com.diannaoban.sdk.pay.bean;

public class PayArgs {
	public boolean isRelease;
	public float amount;
	public String customerorderId;
	public String zoneId;
	public String productname;
	public String body;
	public String qikeOrderId;
	public int payway;

	public String getPaywayname(int payway) {
		return String.valueOf(payway);
	}
}
