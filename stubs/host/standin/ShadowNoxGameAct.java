/* Engine stand-in: the native methods of noxGameAct (see Engine). */
package standin;

import com.ObriTo.anfeng.noxGameAct;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

@Implements(noxGameAct.class)
public class ShadowNoxGameAct extends ShadowActivity {
	@RealObject
	noxGameAct act;

	@Implementation
	protected void MainC(String szDataPath, String szAppPath, Object cfg) {
		Engine.record("MainC", szDataPath, szAppPath, cfg);
		act.StartApp();
	}

	@Implementation
	protected String GetCrashReportUrlC() {
		Engine.record("GetCrashReportUrlC");
		return System.getProperty("engine.crashReportUrl", "http://localhost:8091/crashdump");
	}

	@Implementation
	protected void OnVideoPlayCompletedC(int observer) {
		Engine.record("OnVideoPlayCompletedC", observer);
	}

	@Implementation
	protected boolean DispatchKeyEventC(int action, int keyCode, int repeatCount) {
		Engine.record("DispatchKeyEventC", action, keyCode, repeatCount);
		return true;
	}

	@Implementation
	protected boolean DispatchTouchEventC(int action, int pointerId, float x, float y) {
		Engine.record("DispatchTouchEventC", action, pointerId, x, y);
		return true;
	}

	@Implementation
	protected void OnAfterTextChangedC(String text) {
		Engine.record("OnAfterTextChangedC", text);
	}

	@Implementation
	protected void OnBeforeTextChangedC(String text, int start, int count, int after) {
		Engine.record("OnBeforeTextChangedC", text, start, count, after);
	}

	@Implementation
	protected void OnTextChangedC(String text, int start, int before, int count) {
		Engine.record("OnTextChangedC", text, start, before, count);
	}

	@Implementation
	protected void OnEditorActionC(String text, int actionId) {
		Engine.record("OnEditorActionC", text, actionId);
	}

	@Implementation
	protected void OnKeyboardChangedC(boolean isFullScreen, int left, int top, int right, int bottom) {
		Engine.record("OnKeyboardChangedC", isFullScreen, left, top, right, bottom);
	}

	@Implementation
	protected void OnSensorChangedC(float x, float y, float z) {
		Engine.record("OnSensorChangedC", x, y, z);
	}

	@Implementation
	protected void OnResumeC() {
		Engine.record("OnResumeC");
	}

	@Implementation
	protected void OnPauseC() {
		Engine.record("OnPauseC");
	}
}
