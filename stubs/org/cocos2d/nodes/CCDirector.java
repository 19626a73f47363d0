// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): the director keeps the
// activity of the attached surface, the design size, the frame settings, the running scene and
// whether it is paused. It draws no frame.
package org.cocos2d.nodes;

import android.app.Activity;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static final CCDirector sharedDirector = new CCDirector();

    private Activity activity;
    private CGSize winSize = CGSize.make(0, 0);
    private double animationInterval;
    private boolean displayFPS = true;
    private CCScene runningScene;
    private boolean paused;

    public static CCDirector sharedDirector() {
        return sharedDirector;
    }

    public void attachInView(CCGLSurfaceView view) {
        activity = (Activity) view.getContext();
        winSize = CGSize.make(view.getWidth(), view.getHeight());
        runningScene = null;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The orientation is ignored in this stub, unlike cocos2d-android, which turns its drawing to
     * match.
     */
    public void setDeviceOrientation(int orientation) {
    }

    public void setScreenSize(float width, float height) {
        winSize = CGSize.make(width, height);
    }

    public CGSize winSize() {
        return winSize;
    }

    public void setAnimationInterval(double interval) {
        animationInterval = interval;
    }

    public double getAnimationInterval() {
        return animationInterval;
    }

    public void setDisplayFPS(boolean display) {
        displayFPS = display;
    }

    public boolean getDisplayFPS() {
        return displayFPS;
    }

    public void runWithScene(CCScene scene) {
        runningScene = scene;
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    /**
     * Only a flag is set here; cocos2d-android's director also stops its frame loop.
     */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
