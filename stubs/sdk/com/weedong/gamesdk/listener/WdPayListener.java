/* Stand-in for the Weedong game SDK's payment listener (outside code, no served package). */
package com.weedong.gamesdk.listener;

public interface WdPayListener<T> {
	void onCallBack(int code, T data);
}
