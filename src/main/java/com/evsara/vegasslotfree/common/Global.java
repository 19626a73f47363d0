/*
 * Six static flags, one per coin pack, each false until code sets it; they last only as long as
 * the process.
 */
package com.evsara.vegasslotfree.common;

/**
 * Flags set when a coin pack is credited.
 */
public class Global {
	public static boolean isPurchasedCOIN_1000 = false;
	public static boolean isPurchasedCOIN_3200 = false;
	public static boolean isPurchasedCOIN_8000 = false;
	public static boolean isPurchasedCOIN_20000 = false;
	public static boolean isPurchasedCOIN_80000 = false;
	public static boolean isPurchasedCOIN_200000 = false;
}
