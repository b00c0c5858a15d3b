/* Stand-in for the 4399 channel SDK's signed-in user (outside code, no served package). */
package unnamed;

public class User {
	private final String state;
	private final String uid;
	private final String sessionId;
	private final String timestamp;

	User(String state, String uid, String sessionId, String timestamp) {
		this.state = state;
		this.uid = uid;
		this.sessionId = sessionId;
		this.timestamp = timestamp;
	}

	public String getState() {
		return state;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getTimestamp() {
		return timestamp;
	}
}
