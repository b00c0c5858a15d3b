/*
 * Stand-in control, shared by every channel SDK stand-in in stubs/sdk: how their sign-in, billing and exit
 * boxes answer. It is no part of any SDK. Sign-in succeeds for the stand-in user by default; billing answers
 * unpaid (a failed payment) unless a test's own call sets pay to OK; the start never does.
 */
package standin;

public class StandIn {
	public static final String OK = "ok";
	public static final String FAIL = "fail";
	public static final String CANCEL = "cancel";

	/** The stand-in channel user, and the session token its sign-in gives. */
	public static final String USER_ID = "10001";
	public static final String USER_NAME = "standin_user";
	public static final String TOKEN = "token-10001";

	/** How a sign-in ends: OK, FAIL or CANCEL. */
	public static String login = OK;
	/** How a payment ends: FAIL (unpaid) unless a test sets OK or CANCEL. */
	public static String pay = FAIL;
	/** Whether the player confirms an SDK's exit box. */
	public static boolean exit = true;

	public static void reset() {
		login = OK;
		pay = FAIL;
		exit = true;
	}
}
