// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): a menu node holding
// its items.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenu extends CCNode {
    public static CCMenu menu(CCMenuItemFont... items) {
        CCMenu menu = new CCMenu();
        for (CCMenuItemFont item : items)
            menu.addChild(item);
        return menu;
    }
}
