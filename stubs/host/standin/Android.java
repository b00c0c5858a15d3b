/*
 * Plays Android's part for the start and the tests (Robolectric records startActivity and startService and runs
 * neither): lets time pass on the main looper, starts each started service, opens each started activity.
 * Compiled for the tests and the start only.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class Android {
	/** Lets ms pass on the main looper, starting every service started meanwhile. */
	public static void pass(long ms) {
		for (long t = 0; t <= ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Intent service;
			while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
				start(service);
			}
		}
	}

	/** Lets time pass (5 s at most, on the clock and on the GL thread) until the engine receives a call that starts with prefix. */
	public static String until(String prefix) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			String call = Engine.find(prefix);
			if (call != null) {
				return call;
			}
			pass(10);
			Thread.sleep(10);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	static void start(Intent service) {
		try {
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
			Robolectric.buildService(cls, service).create().startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the next activity that was started, or returns null when none was. */
	@SuppressWarnings("unchecked")
	public static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null) {
			return null;
		}
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			System.out.println("screen: " + cls.getSimpleName());
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** System.exit would end the JVM: after this it throws SecurityException("exit") instead. */
	@SuppressWarnings("removal")
	public static void noExit() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
	}
}
