package fly.fish.asdk;

/**
 * Keeps the role the game last reported (OutFace.outInGame): a JSON object with serverId, serverName,
 * playerId, playerName, playerLevel and sceneValue, read by the channels' pay and role-info code.
 */
public class SkipActivity {
	public static String userInfo = "";
}
