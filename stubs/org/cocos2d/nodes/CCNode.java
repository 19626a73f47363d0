// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): a node of the scene
// graph, keeping its children, parent, position and user data. No drawing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
    private final List<CCNode> children = new ArrayList<CCNode>();
    private CCNode parent;
    private Object userData;
    private float x, y;

    public CCNode addChild(CCNode child) {
        children.add(child);
        child.parent = this;
        return this;
    }

    /**
     * cleanup is ignored here; in cocos2d-android, true also stops the node's actions and
     * scheduled callbacks.
     */
    public void removeFromParentAndCleanup(boolean cleanup) {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    public List<CCNode> getChildren() {
        return children;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setUserData(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }
}
