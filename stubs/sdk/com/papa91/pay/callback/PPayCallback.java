/* Stand-in for the PaPa (papa91) pay SDK's payment callback (outside code, no served package): 5000 paid, 5001 failed, 5002 cancelled. */
package com.papa91.pay.callback;

public interface PPayCallback {
	void onPayFinished(int code);
}
