/* Stand-in for the HaiMa channel SDK's pay-cancel callback (outside code, no served package). */
package com.haima.payPlugin.callback;

public interface OnPayCancelListener {
	void onPayCancel();
}
