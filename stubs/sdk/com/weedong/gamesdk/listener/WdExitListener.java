/* Stand-in for the Weedong game SDK's exit-box listener (outside code, no served package). */
package com.weedong.gamesdk.listener;

public interface WdExitListener {
	void onCallBack(int code, String msg);
}
