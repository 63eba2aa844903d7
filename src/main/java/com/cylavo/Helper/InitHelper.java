/*
 * Keeps the activity passed to init in a static field so later static calls can reach it without a
 * reference; getActivity gives null until init has run.
 */
package com.cylavo.Helper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds the running game activity for the helpers that the engine calls.
 */
public class InitHelper
{
	private static Cocos2dxActivity sActivity;

	public static void init(Cocos2dxActivity pActivity)
	{
		sActivity = pActivity;
	}

	public static Cocos2dxActivity getActivity()
	{
		return sActivity;
	}
}
