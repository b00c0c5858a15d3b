/* Stand-in for the HaiMa channel SDK's login callback (outside code, no served package). */
package com.haima.loginplugin.callback;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;

public interface OnLoginListener {
	void onLogOut();

	void onLoginFailed(ZHErrorInfo error);

	void onLoginSuccess(ZHPayUserInfo info);
}
