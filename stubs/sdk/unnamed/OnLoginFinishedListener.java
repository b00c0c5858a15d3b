/* Stand-in for the 4399 channel SDK's sign-in callback (outside code, no served package). */
package unnamed;

public interface OnLoginFinishedListener {
	void onLoginFinished(boolean success, int resultCode, User user);
}
