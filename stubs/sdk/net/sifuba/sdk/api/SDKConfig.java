/* Stand-in for the Sifuba (SF) channel SDK's init settings (outside code, no served package). */
package net.sifuba.sdk.api;

public class SDKConfig {
	private int appId;
	private String appKey;
	private int orientation;

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
}
