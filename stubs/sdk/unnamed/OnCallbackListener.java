/* Stand-in for the MeiTu (Weedong) channel SDK's logout callback (outside code, no served package). */
package unnamed;

public interface OnCallbackListener {
	void callback(int code);
}
