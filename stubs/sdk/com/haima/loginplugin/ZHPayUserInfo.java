/* Stand-in for the HaiMa channel SDK's signed-in user (outside code, no served package): always the stand-in user of standin.StandIn. */
package com.haima.loginplugin;

import standin.StandIn;

public class ZHPayUserInfo {
	public String getUserId() {
		return StandIn.USER_ID;
	}

	public String getLoginToken() {
		return StandIn.TOKEN;
	}
}
