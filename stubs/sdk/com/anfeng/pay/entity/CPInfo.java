/* Stand-in for the AnFeng channel SDK's game info (outside code, no served package): the game id. */
package com.anfeng.pay.entity;

public class CPInfo {
	final String gameId;

	public CPInfo(String gameId) {
		this.gameId = gameId;
	}
}
