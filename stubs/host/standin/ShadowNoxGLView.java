/* Engine stand-in: the native methods of noxGLView (see Engine). */
package standin;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(className = "com.ObriTo.anfeng.noxGLView")
public class ShadowNoxGLView extends ShadowGLSurfaceView {
	@Implementation
	protected void onSurfaceCreatedC() {
		Engine.record("onSurfaceCreatedC");
	}

	@Implementation
	protected void onSurfaceChangedC(int width, int height) {
		Engine.record("onSurfaceChangedC", width, height);
	}

	@Implementation
	protected void onDrawFrameC() {
		Engine.record("onDrawFrameC");
	}

	@Implementation
	protected InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		Engine.record("onCreateInputConnection");
		return null;
	}
}
