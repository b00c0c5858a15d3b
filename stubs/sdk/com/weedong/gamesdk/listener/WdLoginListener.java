/* Stand-in for the Weedong game SDK's sign-in listener (outside code, no served package). */
package com.weedong.gamesdk.listener;

import com.weedong.gamesdk.bean.UserInfo;

public interface WdLoginListener {
	void onCallBack(int code, UserInfo userInfo);
}
