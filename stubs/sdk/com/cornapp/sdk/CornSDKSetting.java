/* Stand-in for the Corn channel SDK's init settings (outside code, no served package). */
package com.cornapp.sdk;

public class CornSDKSetting {
	public String appID;
	public String appKey;
	public int screenOrientation;
}
