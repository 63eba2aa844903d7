/*
 * UC adapter for the ISDK contract: init stores the activity and then starts the helper, while
 * destroy exits the helper before clearing it.
 */
package com.cylavo.landofhero.uc;

import android.app.Activity;

import com.cylavo.sdk.ISDK;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ucSDK implements ISDK {
	
	protected Activity mContext = null;
	@Override
	public void initSDK(Cocos2dxActivity context) {
		setActivity(context);
		SDKHelper.ucSdkInit();
	}

	@Override
	public void destroySDK(Cocos2dxActivity context) {
		SDKHelper.ucSdkExit();
		// Cleared after exit so the adapter keeps no stale activity.
		setActivity(null);
	}
	
	/**
	 * Runs the task on the calling thread; a null task is ignored.
	 */
	public void runTest(Runnable run){
		if(run != null){
			run.run();
		}
	}

	@Override
	public void setActivity(Activity activity) {
		mContext = activity;
	}
	
	@Override
	public Activity getActivity(){
		return mContext;
	}
}
