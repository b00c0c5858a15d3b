/* Stand-in for the Muzhiwan channel SDK's sign-in callback (outside code, no served package). */
package unnamed;

public interface MzwLoignCallback {
	void onResult(int status, String uid);
}
