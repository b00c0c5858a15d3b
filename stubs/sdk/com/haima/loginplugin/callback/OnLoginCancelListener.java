/* Stand-in for the HaiMa channel SDK's login-cancel callback (outside code, no served package). */
package com.haima.loginplugin.callback;

public interface OnLoginCancelListener {
	void onLoginCancel();
}
