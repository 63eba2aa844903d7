/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here). It gives the
 * writable directory its activity and adds or removes views on the window; it sets no content
 * view of its own.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
	}

	public void addView(View view, int width, int height) {
		addContentView(view, new ViewGroup.LayoutParams(width, height));
	}

	public void removeView(View view) {
		((ViewGroup) view.getParent()).removeView(view);
	}
}
