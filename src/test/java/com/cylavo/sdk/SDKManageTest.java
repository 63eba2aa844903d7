/*
 * Checks that before any SDK is set, SDKManage gives a do-nothing SDK that accepts null activities
 * and holds none. It also checks that an SDK once set comes back as the same object, and that
 * ucSDK's runTest runs a given task at once while a null task counts no run.
 */
package com.cylavo.sdk;

import com.cylavo.landofhero.uc.ucSDK;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import static org.junit.Assert.*;

public class SDKManageTest {
	@Test
	public void aNoOpSdkStandsUntilOneIsSetAndRunTestRunsAtOnce() {
		ISDK none = SDKManage.getCurrentSDK();
		none.initSDK(null);
		none.destroySDK(null);
		assertNull(none.getActivity());

		ucSDK sdk = new ucSDK();
		SDKManage.setCurrentSDK(sdk);
		assertSame(sdk, SDKManage.getCurrentSDK());
		AtomicInteger runs = new AtomicInteger();
		sdk.runTest(runs::incrementAndGet);
		sdk.runTest(null);
		assertEquals(1, runs.get());
	}
}
