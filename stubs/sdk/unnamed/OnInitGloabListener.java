/* Stand-in for the 4399 channel SDK's init and account-logout callback (outside code, no served package). */
package unnamed;

public interface OnInitGloabListener {
	void onInitFinished();

	void onUserAccountLogout(boolean fromUser, int code);
}
