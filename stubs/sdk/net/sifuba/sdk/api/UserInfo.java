/* Stand-in for the Sifuba (SF) channel SDK's signed-in user (outside code, no served package). */
package net.sifuba.sdk.api;

import java.io.Serializable;

public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String userId;
	private final String token;

	UserInfo(String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
