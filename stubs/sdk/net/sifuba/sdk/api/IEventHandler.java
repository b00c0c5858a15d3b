/* Stand-in for the Sifuba (SF) channel SDK's event callback (outside code, no served package): 1 login ok, 2 login failed, 3 paid, 4 pay failed. */
package net.sifuba.sdk.api;

import android.os.Bundle;

public interface IEventHandler {
	void handleEvent(int eventType, Bundle data);
}
