// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): a layer node.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
}
