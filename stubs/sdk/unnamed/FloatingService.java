/* Stand-in for the MeiTu (Weedong) channel SDK's float-ball service (outside code, no served package): started after sign-in, shows nothing. */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FloatingService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
