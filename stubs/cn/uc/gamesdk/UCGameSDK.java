/*
 * Stand-in for the UC game SDK (a sign-in and billing service that is not rebuilt here). It keeps
 * plain state and logs under "UCGameSDK" what the real SDK shows on its own screens: init, login
 * with the sid, the float button shown or gone and the exit choice. Billing always answers unpaid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final int NOT_INITED = -10;
	private static final int NOT_LOGGED_IN = -11;
	private static final int EXIT = -702;
	private static final int STAY = -703;
	private static final int UNPAID = -500;
	private static final UCGameSDK sDefault = new UCGameSDK();

	private boolean inited;
	private String sid;
	private UCCallbackListener<String> logoutListener;
	private boolean floatButton;

	public static UCGameSDK defaultSDK() {
		return sDefault;
	}

	private static <T> UCCallbackListener<T> check(UCCallbackListener<T> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		return listener;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		logoutListener = check(listener);
	}

	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "orientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.d(TAG, "login UI " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debugMode, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		inited = true;
		Log.d(TAG, "init " + info + " debugMode=" + debugMode);
		listener.callback(0, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		if (!inited) {
			listener.callback(NOT_INITED, "not initialised");
			return;
		}
		// The sid here is a random UUID made on the device, with no sign-in screen shown, unlike
		// the real SDK, where the sid comes from UC's servers after the player signs in.
		sid = UUID.randomUUID().toString();
		Log.d(TAG, "login sid=" + sid);
		listener.callback(0, sid);
	}

	/** The game-account dialog is not shown: the player signs in as with the plain login. */
	public void login(Activity activity, UCCallbackListener<String> listener, IGameUserLogin gameUserLogin,
			String title) throws UCCallbackListenerNullException {
		login(activity, listener);
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		check(logoutListener);
		int code = sid != null ? 0 : NOT_LOGGED_IN;
		sid = null;
		Log.d(TAG, "logout " + code);
		logoutListener.callback(code, "logout");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		if (activity == null) {
			throw new UCFloatButtonCreateException();
		}
		floatButton = true;
		Log.d(TAG, "float button created");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException {
		Log.d(TAG, "float button " + (floatButton && visible ? "shown" : "hidden") + " at " + x + "," + y);
	}

	public void destoryFloatButton(Activity activity) {
		floatButton = false;
		Log.d(TAG, "float button gone");
	}

	/** Lets the player choose: Exit answers -702, Stay another code. */
	public void exitSDK(Activity activity, final UCCallbackListener<String> listener) {
		Log.d(TAG, "exit offered");
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> choose(listener, EXIT))
				.setNegativeButton("Stay", (dialog, which) -> choose(listener, STAY))
				.show();
	}

	private static void choose(UCCallbackListener<String> listener, int code) {
		Log.d(TAG, "exit choice " + code);
		listener.callback(code, code == EXIT ? "exit" : "stay");
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		check(listener);
		Log.d(TAG, "pay: unpaid");
		listener.callback(UNPAID, null);
	}

	public void notifyZone(String zoneName, String roleId, String roleName) {
		Log.d(TAG, "zone " + zoneName + " role " + roleId + " " + roleName);
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.d(TAG, type + " " + data);
	}
}
