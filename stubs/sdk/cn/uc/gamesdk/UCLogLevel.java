/* Stand-in for the UC game SDK's log level (outside code, no served package). */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
