package com.cylavo.landofhero.uc;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cylavo.NoExit;
import com.cylavo.sdk.SDKManage;

import cn.uc.gamesdk.UCGameSDK;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UcLordRiseTest {
	private ActivityController<LordRise> controller;

	/** What the UC SDK stand-in logs in place of its screens. */
	public static List<String> sdkLog() {
		// Messages come in the order they were logged, and ShadowLog.clear empties the list
		// between steps.
		return ShadowLog.getLogsForTag("UCGameSDK").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/** What the stand-in logs when the SDK is initialised with UCSdkConfig. */
	public static String initLog() {
		return "init cpId=" + UCSdkConfig.cpId + " gameId=" + UCSdkConfig.gameId + " serverId=" + UCSdkConfig.serverId
				+ " debugMode=" + UCSdkConfig.debugMode;
	}

	/** Chooses a button of the SDK's exit dialog. */
	public static void chooseExit(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		// The dialog delivers a button's choice through a message on the main looper. Idling the
		// looper runs the listener before this method returns.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() {
		// The static block of LordRise registers ucSDK only once per sandbox.
		SDKManage.setCurrentSDK(new ucSDK());
		// The controller is kept, rather than just the activity, so a test can destroy the
		// activity later.
		controller = Robolectric.buildActivity(LordRise.class).setup();
	}

	@Test
	public void startInitialisesWithTheConfigLogsInAndShowsTheFloatButton() {
		// The expected start is init, login with the current sid, then the float button created
		// and shown, with no orientation or login UI lines.
		assertEquals(Arrays.asList(initLog(), "login sid=" + UCGameSDK.defaultSDK().getSid(),
				"float button created", "float button shown at 100.0,50.0"), sdkLog());
		assertSame(controller.get(), SDKManage.getCurrentSDK().getActivity());
	}

	@Test
	public void backLeavesTheGameRunningUnlessThePlayerChoosesExit() {
		controller.get().onBackPressed();
		// Stay answers a code other than -702, so the activity must not be finishing and the float
		// button must not be removed.
		chooseExit(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(controller.get().isFinishing());
		assertFalse(sdkLog().contains("float button gone"));

		controller.get().onBackPressed();
		assertEquals(0, NoExit.exitStatus(() -> chooseExit(DialogInterface.BUTTON_POSITIVE)));
		assertTrue(sdkLog().contains("float button gone"));
	}

	@Test
	public void closeOffersExitAndTheSdkDropsTheActivity() {
		controller.destroy();
		// Once from LordRise.onDestroy, once from ucSDK.destroySDK.
		assertEquals(2, Collections.frequency(sdkLog(), "exit offered"));
		// Once the activity is destroyed, the SDK must no longer hold it.
		assertNull(SDKManage.getCurrentSDK().getActivity());
	}
}
