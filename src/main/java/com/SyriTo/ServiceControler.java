package com.SyriTo;

/**
 * The game's switches, read by Bridge and UMeng_SDK.
 */
public class ServiceControler {

	public static int isHuoDong_Web = 1;
	public static int d1 = 1;
	public static int d2 = 1;
	public static int v1 = 1;
	public static int g1 = 1;
	public static int k1 = 1;
	public static int u1 = 1;
	public static int packagetype = 0;
	public static float packagedelay = 0;
	// the level last started, as UMeng_SDK.StartLevel stores it
	public static String level = "0";
}
