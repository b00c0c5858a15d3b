/* Stand-in for the MZY (zty) game SDK's exit-box callback (outside code, no served package). */
package mobi.zty.sdk.game;

public interface ExitCallback {
	void onExit(Object result);
}
