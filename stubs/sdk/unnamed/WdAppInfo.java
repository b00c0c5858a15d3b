/* Stand-in for the MeiTu (Weedong) channel SDK's game settings (outside code, no served package). */
package unnamed;

public class WdAppInfo {
	public boolean isHorizontal;
	public boolean paySubstituteQuery;
	public String gameName;
	public String agent;
}
