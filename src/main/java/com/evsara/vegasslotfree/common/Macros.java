/*
 * Holds the window-to-design scale in static fields, which stay 1 until INIT_SIZE_SCALE runs.
 */
package com.evsara.vegasslotfree.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/**
 * Scale from the 960x640 design size to the director's window size; layers place their items
 * with it.
 */
public class Macros {
	public static float SCALE_X = 1, SCALE_Y = 1;

	public static void INIT_SIZE_SCALE() {
		CGSize s = CCDirector.sharedDirector().winSize();
		// Example: a 1920x1080 window gives SCALE_X 2.0 and SCALE_Y 1.6875.
		SCALE_X = s.width / 960f;
		SCALE_Y = s.height / 640f;
	}
}
