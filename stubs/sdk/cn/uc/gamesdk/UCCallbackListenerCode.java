/* Stand-in for the UC game SDK's exit-box answer codes (outside code, no served package). */
package cn.uc.gamesdk;

public class UCCallbackListenerCode {
	public static final int EXIT_GAME_CONTINUE = -703;
	public static final int EXIT_GAME_EXIT = -702;
}
