/* Stand-in for the Muzhiwan channel SDK's init callback (outside code, no served package). */
package unnamed;

public interface MzwInitCallback {
	void onResult(int status, String msg);
}
