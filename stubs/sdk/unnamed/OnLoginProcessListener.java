/* Stand-in for the MeiTu (Weedong) channel SDK's sign-in callback (outside code, no served package). */
package unnamed;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code);
}
