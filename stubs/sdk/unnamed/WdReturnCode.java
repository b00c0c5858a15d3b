/* Stand-in for the MeiTu (Weedong) channel SDK's result codes (outside code, no served package). */
package unnamed;

public class WdReturnCode {
	public static final int SDK_CODE_EXEC_SUCCESS = 0;
	public static final int SDK_CODE_EXEC_FAIL = -1;
	public static final int SDK_CODE_EXEC_CANCEL = -2;
	public static final int SDK_CODE_EXEC_ACCOUNT_ERROR = -3;
}
