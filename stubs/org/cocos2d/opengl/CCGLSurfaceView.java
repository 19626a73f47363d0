// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): the GL surface the
// director renders into. No renderer is set, so nothing is drawn.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class CCGLSurfaceView extends GLSurfaceView {
    public CCGLSurfaceView(Context context) {
        super(context);
    }
}
