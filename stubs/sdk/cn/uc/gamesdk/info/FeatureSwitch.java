/* Stand-in for the UC game SDK's feature switch (outside code, no served package). */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	public FeatureSwitch(boolean first, boolean second) {
	}
}
