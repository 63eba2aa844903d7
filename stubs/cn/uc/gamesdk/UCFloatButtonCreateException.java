/*
 * Stand-in for the UC game SDK (a sign-in and billing service that is not rebuilt here).
 * Thrown when the float button has no activity to stand on.
 */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
	public UCFloatButtonCreateException() {
		super("no activity for the float button");
	}
}
