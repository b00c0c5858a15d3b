/* Stand-in for the Gionee (AM) game platform's entry point (outside code, no served package): init does nothing. */
package com.gionee.gamesdk;

import android.content.Context;

public class GamePlatform {
	public static void init(Context context, String apiKey) {
	}
}
