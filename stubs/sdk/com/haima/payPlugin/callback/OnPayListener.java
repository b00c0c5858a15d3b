/* Stand-in for the HaiMa channel SDK's pay callback (outside code, no served package). */
package com.haima.payPlugin.callback;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

public interface OnPayListener {
	void onPayFailed(ZHPayOrderInfo payInfo, ZHErrorInfo error);

	void onPaySuccess(ZHPayOrderInfo payInfo);
}
