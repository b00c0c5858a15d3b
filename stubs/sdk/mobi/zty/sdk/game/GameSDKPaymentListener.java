/* Stand-in for the MZY (zty) game SDK's payment listener (outside code, no served package). */
package mobi.zty.sdk.game;

public interface GameSDKPaymentListener {
	void onPayFinished(int status);

	void onPayCancelled();
}
