/* Stand-in for the HaiMa channel SDK's update-check callback (outside code, no served package). */
package com.haima.loginplugin.callback;

import com.haima.loginplugin.ZHErrorInfo;

public interface OnCheckUpdateListener {
	void onCheckUpdateSuccess(boolean hasUpdate, boolean isForce, boolean hasNotice);

	void onCheckUpdateFailed(ZHErrorInfo error, int netStatus);
}
