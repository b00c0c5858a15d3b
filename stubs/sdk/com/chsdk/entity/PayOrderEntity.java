/* Stand-in for the CH channel SDK's paid order (outside code, no served package). */
package com.chsdk.entity;

public class PayOrderEntity {
	public String OrderNo;
	public String OutPayNo;
	public String UserID;
	public String Money;
	public String PMoney;
	public String MName;
	public String PayTime;
	public String PayType;
}
