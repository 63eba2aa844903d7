/*
 * Ties the engine activity's lifecycle to the helpers and the current SDK. After the engine's own
 * onCreate, it registers itself with InitHelper and UnzipHelper and then starts the SDK. On
 * destroy it stops the SDK before the engine tears the activity down.
 */
package com.cylavo.basic;

import android.os.Bundle;

import com.cylavo.Helper.InitHelper;
import com.cylavo.Helper.UnzipHelper;
import com.cylavo.sdk.SDKManage;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game activity of both builds. It hands itself to the helpers that the engine calls, and
 * starts and stops the current SDK with it.
 */
public class BasicActivity extends Cocos2dxActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		InitHelper.init(this);
		UnzipHelper.init(this);
		// The SDK is started last, once the helpers hold the activity. It is stopped before
		// super.onDestroy, so it still works on a live activity.
		SDKManage.getCurrentSDK().initSDK(this);
	}

	@Override
	protected void onDestroy()
	{
		SDKManage.getCurrentSDK().destroySDK(this);
		super.onDestroy();
	}
}
