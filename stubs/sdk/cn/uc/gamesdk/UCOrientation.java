/* Stand-in for the UC game SDK's screen orientation (outside code, no served package). */
package cn.uc.gamesdk;

public enum UCOrientation {
	LANDSCAPE, PORTRAIT
}
