/*
 * Wraps the default SharedPreferences. initialize must run after the director has its activity and
 * before any get or put, because prefs is null until then.
 */
package com.evsara.vegasslotfree.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2d.nodes.CCDirector;

/**
 * The app's default preferences, opened through the director's activity.
 */
public class SharedPref {
	private static SharedPreferences prefs;

	public static void initialize() {
		prefs = PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity());
	}

	public static int getIntValue(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static void putValue(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}
}
