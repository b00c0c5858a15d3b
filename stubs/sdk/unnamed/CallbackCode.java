/* Stand-in for the Muzhiwan channel SDK's result codes (outside code, no served package). */
package unnamed;

public class CallbackCode {
	public static final int STATUS_SUCCESS = 1;
	public static final int STATUS_ERROR = 0;
}
