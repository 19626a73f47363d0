// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): the root node that the
// director runs.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
    public static CCScene node() {
        return new CCScene();
    }
}
