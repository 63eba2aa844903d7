/*
 * Stand-in for the UC game SDK (a sign-in and billing service that is not rebuilt here).
 * Thrown when a call is given no listener.
 */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException() {
		super("listener is null");
	}
}
