/*
 * Static, mutable settings for the UC SDK: ids, server id and debug flag.
 */
package com.cylavo.landofhero.uc;

public class UCSdkConfig {
	public static int gameId = 544701;
	public static int cpId = 27738;
	
	public static int serverId = 0;
	
	/**
	 * 
	 * 调试模式
	 */
	public static boolean debugMode = false;
}
