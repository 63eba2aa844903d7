/*
 * Contract each platform SDK adapter implements: it holds the current activity and runs setup and
 * teardown against a Cocos2dx activity.
 */
package com.cylavo.sdk;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

public interface ISDK {
	public void setActivity(Activity activity);
	public Activity getActivity();
	public void initSDK(Cocos2dxActivity context);
	public void destroySDK(Cocos2dxActivity context);
}
