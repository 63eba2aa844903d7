/*
 * Main game activity that registers the UC adapter when the class loads, hands itself to the
 * helper, and routes back presses and teardown to the helper's exit routine.
 */
package com.cylavo.landofhero.uc;

import android.os.Bundle;

import com.cylavo.basic.BasicActivity;
import com.cylavo.sdk.SDKManage;

public class LordRise extends BasicActivity {
	static {
		SDKManage.setCurrentSDK(new ucSDK());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		// Set before super.onCreate so the helper already holds this activity during base
		// creation.
		SDKHelper.setActivity(this);
		super.onCreate(savedInstanceState);
	}	
	
	@Override
	public void onBackPressed() {
		// Super is not called, so pressing back does not finish the activity here.
		SDKHelper.ucSdkExit();
	}
	@Override
	public void onDestroy() {
		SDKHelper.ucSdkExit();
		super.onDestroy();
	}
}
