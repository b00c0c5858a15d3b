/* Stand-in for the UC game SDK's game parameters (outside code, no served package): it only takes the caller's values. */
package cn.uc.gamesdk.info;

public class GameParamInfo {
	public void setCpId(int cpId) {
	}

	public void setGameId(int gameId) {
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
	}
}
