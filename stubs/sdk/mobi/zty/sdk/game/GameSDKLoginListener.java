/* Stand-in for the MZY (zty) game SDK's sign-in listener (outside code, no served package). */
package mobi.zty.sdk.game;

public interface GameSDKLoginListener {
	void onLoginCancelled();

	void onLoginSucess(String extend, int userId, String sessionId);
}
