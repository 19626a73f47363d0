// Stand-in for cocos2d-android (an engine and renderer, not rebuilt here): a text label that
// keeps its string. No drawing.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
    private CharSequence string;

    /**
     * Font name and size are ignored here, unlike cocos2d-android.
     */
    public static CCLabel makeLabel(String string, String fontName, float fontSize) {
        CCLabel label = new CCLabel();
        label.setString(string);
        return label;
    }

    public void setString(CharSequence string) {
        this.string = string;
    }

    public String getString() {
        return string.toString();
    }
}
