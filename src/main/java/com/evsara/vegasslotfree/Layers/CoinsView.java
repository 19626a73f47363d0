/*
 * Builds the coin shop layer: a balance label and a centred menu with one buy item per SKU plus
 * Close. Each buy item carries its SKU as user data, so the single buy handler can pass the tapped
 * SKU to the activity's actuallyBuyProduct. Close clears the activity's buyCoinLayer and detaches
 * this layer from the MainMenuLayer that added it.
 */
package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCLabel;

/**
 * The coin shop: the coin balance, one item for each product the store sells and "Close".
 */
public class CoinsView extends CCLayer {
	/**
	 * SKUS and TITLES are parallel: entry i of each forms one menu item, so both must keep the
	 * same length and order.
	 */
	static final String[] SKUS = { "com.valrerix.slots22.coin1000", "com.valrerix.slots22.coin3200",
			"com.valrerix.slots22.coin8000", "com.valrerix.slots22.coin20k", "com.valrerix.slots22.coin80k",
			"com.valrerix.slots22.coin200k", "com.valrerix.slots22.removeads" };
	static final String[] TITLES = { "1000 Coins", "3200 Coins", "8000 Coins", "20000 Coins", "80000 Coins",
			"200000 Coins", "Remove Ads" };

	public CoinsView() {
		// The balance is read once, when the shop is built.
		CCLabel coins = CCLabel.makeLabel("Coins: " + SharedPref.getIntValue("coins", 0), "DroidSans", 32);
		coins.setPosition(480 * Macros.SCALE_X, 600 * Macros.SCALE_Y);
		addChild(coins);

		CCMenuItemFont[] items = new CCMenuItemFont[SKUS.length + 1];
		for (int i = 0; i < SKUS.length; i++) {
			items[i] = CCMenuItemFont.item(TITLES[i], this, "buy");
			items[i].setUserData(SKUS[i]);
			// Items sit 60 units apart, starting 210 above the menu centre: item 0 at 210, item 6
			// at -150, and Close below them at -270.
			items[i].setPosition(0, (210 - 60 * i) * Macros.SCALE_Y);
		}
		items[SKUS.length] = CCMenuItemFont.item("Close", this, "close");
		items[SKUS.length].setPosition(0, -270 * Macros.SCALE_Y);
		CCMenu menu = CCMenu.menu(items);
		menu.setPosition(480 * Macros.SCALE_X, 320 * Macros.SCALE_Y);
		addChild(menu);
	}

	public void buy(Object sender) {
		MainMenuLayer.activity().actuallyBuyProduct((String) ((CCMenuItemFont) sender).getUserData());
	}

	public void close(Object sender) {
		MainMenuLayer.activity().buyCoinLayer = null;
		removeFromParentAndCleanup(true);
	}
}
