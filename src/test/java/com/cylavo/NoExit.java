/*
 * Lets a test run code that calls System.exit without ending the JVM. A security manager allows
 * every permission but turns the exit into a SecurityException carrying the status, which is
 * parsed back into an int. The manager is removed in finally so later tests run without it. If the
 * step returns normally, the test fails.
 */
package com.cylavo;

import java.security.Permission;

import static org.junit.Assert.fail;

/** Runs a step that must end the process, refusing the exit; gives the exit status. */
public class NoExit {
	public static int exitStatus(Runnable step) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException(Integer.toString(status));
			}
		});
		try {
			step.run();
		} catch (SecurityException e) {
			return Integer.parseInt(e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		fail("the process was not ended");
		return -1;
	}
}
