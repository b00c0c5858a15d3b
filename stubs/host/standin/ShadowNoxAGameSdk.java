/* Engine stand-in: the native callbacks of noxAGameSdk (see Engine). */
package standin;

import com.ObriTo.anfeng.noxAGameSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(noxAGameSdk.class)
public class ShadowNoxAGameSdk {
	@Implementation
	protected void onInitBackC(int nativeObj, String result) {
		Engine.record("onInitBackC", nativeObj, result);
	}

	@Implementation
	protected void onLoginBackC(int nativeObj, String sessionid, String accountid, String status, String customstring) {
		Engine.record("onLoginBackC", nativeObj, sessionid, accountid, status, customstring);
	}

	@Implementation
	protected void onPayBackC(int nativeObj, String msg, String status, String sum, String chargetype,
			String customorgerid, String customstring) {
		Engine.record("onPayBackC", nativeObj, msg, status, sum, chargetype, customorgerid, customstring);
	}

	@Implementation
	protected void onQueryBackC(int nativeObj, String status, String sum, String chargetype, String customstring) {
		Engine.record("onQueryBackC", nativeObj, status, sum, chargetype, customstring);
	}
}
