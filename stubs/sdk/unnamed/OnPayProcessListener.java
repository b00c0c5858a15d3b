/* Stand-in for the MeiTu (Weedong) channel SDK's billing callback (outside code, no served package). */
package unnamed;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
