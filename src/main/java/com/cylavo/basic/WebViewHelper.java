/*
 * Shows web pages as extra views over the Cocos2d-x activity and removes them by a key the caller
 * chooses. Both methods post their work to the UI thread, so sViewMap is only read and written
 * there. When InitHelper.getActivity() returns null, nothing happens.
 */
package com.cylavo.basic;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.cylavo.Helper.InitHelper;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class WebViewHelper
{
	/**
	 * Maps each key to its attached WebView; a repeated key replaces the entry while the earlier
	 * view stays attached.
	 */
	private static final HashMap<String, View> sViewMap = new HashMap<String, View>();
	
	public static void addWebView(final String keyName, final String url, final int left, final int top, final int width, final int height)
	{
		final Cocos2dxActivity activity = InitHelper.getActivity();
		if(activity != null)
		{
			activity.runOnUiThread(new Runnable()
			{
				
				@SuppressLint("SetJavaScriptEnabled")
				public void run()
				{
					WebView webview = new WebView(activity);
					
					System.err.println("after create WebView:" + url);
					System.err.println("before loadUrl:" + url);
					
					webview.loadUrl(url);
					webview.getSettings().setJavaScriptEnabled(true);
					
					System.err.println("after loadUrl:" + url);
					
					// setX and setY place the view by pixel coordinates relative to its parent.
					webview.setX(left);
					webview.setY(top);
					activity.addView(webview, width, height);
					
					System.err.println("after addView");
					
					sViewMap.put(keyName, webview);
				}
			});
		}
	}
	
	public static void removeView(final String keyName)
	{
		final Cocos2dxActivity activity = InitHelper.getActivity();
		if(activity != null)
		{
			activity.runOnUiThread(new Runnable()
			{
				
				public void run()
				{
					View view = sViewMap.get(keyName);
					if(view != null)
					{
						sViewMap.remove(keyName);
						activity.removeView(view);
					}
				}
			});
		}
	}
}
