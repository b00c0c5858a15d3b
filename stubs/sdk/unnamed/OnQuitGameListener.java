/* Stand-in for the 4399 channel SDK's quit-box callback (outside code, no served package). */
package unnamed;

public interface OnQuitGameListener {
	void onQuitGame(boolean quit);
}
