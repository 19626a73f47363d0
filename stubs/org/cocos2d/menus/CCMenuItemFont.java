// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): a text menu item.
// activate() calls the target's named method with the item as sender, as a tap would.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemFont extends CCNode {
    private String text;
    private Object target;
    private String selector;

    public static CCMenuItemFont item(String value, CCNode rec, String cb) {
        CCMenuItemFont item = new CCMenuItemFont();
        item.text = value;
        item.target = rec;
        item.selector = cb;
        return item;
    }

    public String getString() {
        return text;
    }

    public void activate() {
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
