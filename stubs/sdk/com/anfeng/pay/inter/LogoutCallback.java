/* Stand-in for the AnFeng channel SDK's logout callback (outside code, no served package). */
package com.anfeng.pay.inter;

public interface LogoutCallback {
	void onLogout();
}
