package fly.fish.aidl;

import android.os.Bundle;

/**
 * Answers a channel's init: the status (0 = ready) and whether the channel has an exit box of its own.
 */
public interface CallBackListener {
	void callback(int status, boolean hasExitBox);

	/** Channels that answer with a Bundle put the status under the int key "status". */
	default void callback(Bundle bundle) {
		callback(bundle.getInt("status"), false);
	}
}
