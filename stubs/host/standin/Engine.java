/*
 * Stand-in for the native engine (library "asgardObriTo"), which cannot be had here: Robolectric shadows of every
 * native method of noxGameAct, noxGLView, noxTimerTask and noxAGameSdk (registered in robolectric.properties).
 * MainC starts the app as the engine does (StartApp); GetCrashReportUrlC gives the crash-dump upload URL from the
 * system property engine.crashReportUrl; every other call is recorded, by name and arguments, for the start to print
 * and the tests to check. Compiled for the tests and the start only.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Engine {
	/** Every call the engine received, as "Name(arg, arg, ...)", in order. */
	public static final List<String> calls = new ArrayList<String>();

	static synchronized void record(String name, Object... args) {
		String call = name + Arrays.deepToString(args).replace('[', '(').replace(']', ')');
		calls.add(call);
		System.out.println("engine <- " + call);
	}

	public static synchronized void clear() {
		calls.clear();
	}

	/** The first recorded call that starts with prefix, or null. */
	public static synchronized String find(String prefix) {
		for (String call : calls) {
			if (call.startsWith(prefix)) {
				return call;
			}
		}
		return null;
	}
}
