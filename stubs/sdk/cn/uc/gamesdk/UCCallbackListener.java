/* Stand-in for the UC game SDK's callback type (outside code, no served package). */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
