/* Stand-in for the Qike (diannaoban) game SDK's callback types (outside code, no served package). */
package com.diannaoban.sdk.iface;

public class Listener {
	public interface QikeCallbackListener<T> {
		void callback(int code, T data);
	}

	public static class QikeCallbackListenerNullException extends RuntimeException {
	}
}
