/* Stand-in for the 4399 channel SDK's init settings (outside code, no served package). */
package unnamed;

public class OperateCenterConfig {
	public enum PopLogoStyle {
		VerticalFull
	}

	public enum PopWinPosition {
		win_top
	}

	public PopLogoStyle mLogoStyle;
	public PopWinPosition mWinPosition;
}
