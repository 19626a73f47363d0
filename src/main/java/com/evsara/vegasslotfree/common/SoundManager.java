/*
 * Lazily creates one shared instance. Its initialize preloads six raw sound effects through the
 * director's activity, so that activity must be set first.
 */
package com.evsara.vegasslotfree.common;

import android.content.Context;

import com.valrerix.slots22.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

/**
 * Loads the game's sounds into the sound engine and pauses or stops it.
 */
public class SoundManager {
	private static SoundManager sharedManager;

	public static SoundManager sharedSoundManager() {
		if (sharedManager == null)
			sharedManager = new SoundManager();
		return sharedManager;
	}

	public void initialize() {
		Context context = CCDirector.sharedDirector().getActivity();
		int[] sounds = { R.raw.chestopen, R.raw.coindrop, R.raw.finsihedspin, R.raw.nudge, R.raw.warning, R.raw.won };
		for (int sound : sounds)
			SoundEngine.sharedEngine().preloadEffect(context, sound);
	}

	public void pauseMusic() {
		SoundEngine.sharedEngine().pauseSound();
	}

	public void stopMusic() {
		// Releases every loaded sound, leaving nothing preloaded.
		SoundEngine.sharedEngine().realesAllSounds();
	}
}
