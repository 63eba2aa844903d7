package com.cylavo.landofhero.google;

import android.content.DialogInterface;
import android.widget.Button;

import com.cylavo.NoExit;
import com.cylavo.landofhero.uc.R;
import com.cylavo.sdk.SDKManage;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.cylavo.landofhero.uc.UcLordRiseTest.chooseExit;
import static com.cylavo.landofhero.uc.UcLordRiseTest.initLog;
import static com.cylavo.landofhero.uc.UcLordRiseTest.sdkLog;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GoogleLordRiseTest {
	private LordRise activity;

	/**
	 * Builds the expected log of one successful login: the given lines first, then the login with
	 * the SDK's current sid, then the float button created and shown at 100.0,50.0. The sid is
	 * read at call time, so call this after the login being checked.
	 */
	private static List<String> loginLog(String... before) {
		List<String> log = new ArrayList<>(Arrays.asList(before));
		log.addAll(Arrays.asList("login sid=" + UCGameSDK.defaultSDK().getSid(), "float button created",
				"float button shown at 100.0,50.0"));
		return log;
	}

	@Before
	public void setUp() {
		// The static block of LordRise registers its BasicSDK only once per sandbox.
		SDKManage.setCurrentSDK(new LordRise.BasicSDK());
		activity = Robolectric.buildActivity(LordRise.class).setup().get();
	}

	@Test
	public void startShowsTheLoginScreenLogsInAndShowsTheFloatButton() {
		assertEquals("Login", ((Button) activity.findViewById(R.id.gameLoginBtn)).getText().toString());
		// Unlike the UC build, the start sets orientation and login UI before init, then logs in
		// and shows the button.
		assertEquals(loginLog("orientation PORTRAIT", "login UI USE_WIDGET", initLog()), sdkLog());
	}

	@Test
	public void theLoginButtonLogsInAgain() {
		// The first sid is saved and the log cleared, so only the second login's lines are
		// compared. That login's random sid must differ from the first.
		String firstSid = UCGameSDK.defaultSDK().getSid();
		ShadowLog.clear();
		activity.findViewById(R.id.gameLoginBtn).performClick();
		assertEquals(loginLog(), sdkLog());
		assertNotEquals(firstSid, UCGameSDK.defaultSDK().getSid());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void logoutNoticesLeadWhereTheListenerSays() throws Exception {
		Field field = UCGameSDK.class.getDeclaredField("logoutListener");
		field.setAccessible(true);
		UCCallbackListener<String> listener = (UCCallbackListener<String>) field.get(UCGameSDK.defaultSDK());

		ShadowLog.clear();
		// The expected logs show where each code leads. -10 restarts from orientation and init,
		// and -11 only logs in. 0 removes the float button and logs in. -2 logs out with code 0,
		// because a sid is held, and then removes the button and logs in.
		listener.callback(-10, "");
		assertEquals(loginLog("orientation PORTRAIT", "login UI USE_WIDGET", initLog()), sdkLog());
		ShadowLog.clear();
		listener.callback(-11, "");
		assertEquals(loginLog(), sdkLog());
		ShadowLog.clear();
		listener.callback(0, "");
		assertEquals(loginLog("float button gone"), sdkLog());
		ShadowLog.clear();
		listener.callback(-2, "");
		assertEquals(loginLog("logout 0", "float button gone"), sdkLog());
	}

	@Test
	public void backOffersExitAndExitEndsTheProcess() {
		activity.onBackPressed();
		assertEquals(0, NoExit.exitStatus(() -> chooseExit(DialogInterface.BUTTON_POSITIVE)));
		assertEquals(Arrays.asList("exit offered", "exit choice -702", "float button gone"),
				sdkLog().subList(sdkLog().size() - 3, sdkLog().size()));
	}
}
