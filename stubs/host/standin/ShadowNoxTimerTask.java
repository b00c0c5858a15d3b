/* Engine stand-in: the native method of noxTimerTask (see Engine). */
package standin;

import com.ObriTo.anfeng.noxTimerTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCountDownTimer;

@Implements(noxTimerTask.class)
public class ShadowNoxTimerTask extends ShadowCountDownTimer {
	@RealObject
	noxTimerTask task;

	@Implementation
	protected void onFinish() {
		Engine.record("onFinish", task.GetData());
	}
}
