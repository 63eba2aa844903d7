/*
 * Stand-in for the Cocos2d-x engine's helper: only the writable directory, which is the app's
 * files folder and ends in "/".
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
	private static Activity sActivity;

	static void init(Activity activity) {
		sActivity = activity;
	}

	public static String getWriteableDir() {
		return sActivity.getFilesDir().getAbsolutePath() + "/";
	}
}
