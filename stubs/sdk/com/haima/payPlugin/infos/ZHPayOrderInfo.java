/* Stand-in for the HaiMa channel SDK's order description (outside code, no served package). */
package com.haima.payPlugin.infos;

public class ZHPayOrderInfo {
	public String orderNo;
	public String gameName;
	public String goodName;
	public float goodPrice;
}
