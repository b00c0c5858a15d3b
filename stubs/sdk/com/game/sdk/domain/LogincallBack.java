/* Stand-in for the DaMai channel SDK's signed-in user (outside code, no served package). */
package com.game.sdk.domain;

public class LogincallBack {
	public String username;
	public String token;
}
