/* Stand-in for the Weedong game SDK's splash screen (outside code, no served package): a plain screen in the
   subclass's background colour that ends at once, right after onCreate, by calling the subclass's onSplashStop(). */
package com.weedong.gamesdk.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class WdSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		// Posted, so the subclass's onCreate has finished before the splash ends.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					onSplashStop();
				}
			}
		});
	}

	public int getBackgroundColor() {
		return Color.BLACK;
	}

	/** Called once when the splash ends. */
	public abstract void onSplashStop();
}
