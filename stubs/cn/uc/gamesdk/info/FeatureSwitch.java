/*
 * Stand-in for the UC game SDK (a sign-in and billing service that is not rebuilt here).
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private final boolean first;
	private final boolean second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}
}
