/* Stand-in for the 4399 channel SDK's billing callback (outside code, no served package). */
package unnamed;

public interface OnRechargeFinishedListener {
	void onRechargeFinished(boolean success, int resultCode, String resultMsg);
}
