/*
 * Chains the UC SDK calls through their callbacks. Init with code 0 triggers login, login with
 * code 0 creates and then shows the float button, and any other code quietly ends the chain with
 * no retry. Every call uses the activity stored by setActivity, so that must run before ucSdkInit.
 * A missing-listener or float-button exception is only printed, and the chain stops there.
 */
package com.cylavo.landofhero.uc;

import android.app.Activity;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.info.GameParamInfo;

/**
 * The UC SDK flows of the UC build, on the activity that LordRise hands over: init, then login,
 * then the float button; and the exit offer.
 */
public class SDKHelper {
	/**
	 * Shared by every step of the chain and by the exit callback; it stays null until setActivity
	 * is called.
	 */
	private static Activity sActivity;

	public static void setActivity(Activity activity) {
		sActivity = activity;
	}

	public static void ucSdkInit() {
		// The ids are read from UCSdkConfig on each init. The tests build the same values into the
		// init log line they expect.
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(UCSdkConfig.cpId);
		gpi.setGameId(UCSdkConfig.gameId);
		gpi.setServerId(UCSdkConfig.serverId);
		try {
			UCGameSDK.defaultSDK().initSDK(sActivity, UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					// Only code 0 moves on to login. Any failure code is dropped without a report.
					if (code == 0) {
						ucSdkLogin();
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	private static void ucSdkLogin() {
		try {
			UCGameSDK.defaultSDK().login(sActivity, new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					if (code == 0) {
						ucSdkFloatButton();
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	private static void ucSdkFloatButton() {
		try {
			UCGameSDK.defaultSDK().createFloatButton(sActivity, new UCCallbackListener<String>() {
				@Override
				public void callback(int statuscode, String data) {
				}
			});
			// The button is shown at 100.0, 50.0 as soon as it is created. The create listener
			// ignores whatever it is told.
			UCGameSDK.defaultSDK().showFloatButton(sActivity, 100.0, 50.0, true);
		} catch (UCCallbackListenerNullException | UCFloatButtonCreateException e) {
			e.printStackTrace();
		}
	}

	/** Only code -702 ends the process. Any other code leaves the game running. */
	public static void ucSdkExit() {
		UCGameSDK.defaultSDK().exitSDK(sActivity, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				if (-702 == code) {
					// The float button is removed before System.exit, because nothing after the
					// exit call runs.
					UCGameSDK.defaultSDK().destoryFloatButton(sActivity);
					System.exit(0);
				}
			}
		});
	}
}
