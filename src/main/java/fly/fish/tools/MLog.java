package fly.fish.tools;

/**
 * The framework's log: prints only in debug mode (OutFace.setDebug).
 */
public class MLog {
	public static boolean debug = false;

	public static void s(String msg) {
		if (debug) {
			System.out.println(msg);
		}
	}

	public static void a(String tag, String msg) {
		if (debug) {
			System.out.println(tag + ": " + msg);
		}
	}
}
