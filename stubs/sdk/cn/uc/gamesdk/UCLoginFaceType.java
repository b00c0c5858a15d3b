/* Stand-in for the UC game SDK's sign-in face type (outside code, no served package). */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
