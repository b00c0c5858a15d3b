/* Stand-in for the UC game SDK's error for a missing callback (outside code, no served package). */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends RuntimeException {
}
