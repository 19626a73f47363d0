// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): keeps the preloaded
// sound ids and whether playback is paused. It plays nothing.
package org.cocos2d.sound;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class SoundEngine {
    private static final SoundEngine sharedEngine = new SoundEngine();

    private final Set<Integer> sounds = new LinkedHashSet<Integer>();
    private boolean paused;

    public static SoundEngine sharedEngine() {
        return sharedEngine;
    }

    /**
     * Only the id is recorded; cocos2d-android loads the sound for playback.
     */
    public void preloadEffect(Context context, int resId) {
        sounds.add(resId);
    }

    public Set<Integer> getPreloaded() {
        return sounds;
    }

    public void pauseSound() {
        paused = true;
    }

    public void resumeSound() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void realesAllSounds() {
        sounds.clear();
    }
}
