/* Stand-in for the MeiTu (Weedong) channel SDK's signed-in user (outside code, no served package): the stand-in user. */
package unnamed;

import android.app.Activity;

import standin.StandIn;

public class WdBaseInfo {
	public static String getUin(Activity activity) {
		return StandIn.USER_ID;
	}

	public static String getSessionId(Activity activity) {
		return StandIn.TOKEN;
	}
}
