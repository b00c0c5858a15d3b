/* Stand-in for the MeiTu (Weedong) channel SDK's event reporter (outside code, no served package): takes role events, does nothing. */
package unnamed;

public class WdControlCenter {
	private static final WdControlCenter center = new WdControlCenter();

	public static WdControlCenter getInstance() {
		return center;
	}

	public void postEvent(String event) {
	}
}
