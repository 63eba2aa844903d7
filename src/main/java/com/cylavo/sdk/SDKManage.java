/*
 * Process-wide holder for the active ISDK. It starts with a no-op adapter, so lookups work before
 * any adapter is registered.
 */
package com.cylavo.sdk;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKManage {
	private static ISDK sSDK = new ISDK() {

		@Override
		public void setActivity(Activity activity) {
		}

		@Override
		public Activity getActivity() {
			return null;
		}

		@Override
		public void initSDK(Cocos2dxActivity context) {
		}

		@Override
		public void destroySDK(Cocos2dxActivity context) {
		}

	};

	/**
	 * Replaces the adapter for the whole process, and the last call wins.
	 */
	public static void setCurrentSDK(ISDK sdk) {
		sSDK = sdk;
	}
	public static ISDK getCurrentSDK() {
		return sSDK;
	}
}
