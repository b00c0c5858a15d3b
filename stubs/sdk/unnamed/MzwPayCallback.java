/* Stand-in for the Muzhiwan channel SDK's billing callback (outside code, no served package). */
package unnamed;

public interface MzwPayCallback {
	void onResult(int status, MzwOrder order);
}
