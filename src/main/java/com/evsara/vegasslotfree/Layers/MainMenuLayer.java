/*
 * Builds the main menu layer with two centred items, which cocos2d calls by method name with the
 * tapped item as sender. buyCoins adds a new CoinsView as this layer's child and records it in the
 * activity's buyCoinLayer.
 */
package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.VegasSlotsActivity;
import com.evsara.vegasslotfree.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;

/**
 * The main menu: "Buy Coins" opens the coin shop, "More Games" the more-apps wall.
 */
public class MainMenuLayer extends CCLayer {

	public MainMenuLayer() {
		CCMenuItemFont buyCoins = CCMenuItemFont.item("Buy Coins", this, "buyCoins");
		buyCoins.setPosition(0, 60 * Macros.SCALE_Y);
		CCMenuItemFont moreGames = CCMenuItemFont.item("More Games", this, "moreGames");
		moreGames.setPosition(0, -60 * Macros.SCALE_Y);
		CCMenu menu = CCMenu.menu(buyCoins, moreGames);
		menu.setPosition(480 * Macros.SCALE_X, 320 * Macros.SCALE_Y);
		addChild(menu);
	}

	/**
	 * Casts the director's activity, so it throws ClassCastException unless the director runs
	 * inside VegasSlotsActivity.
	 */
	static VegasSlotsActivity activity() {
		return (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
	}

	public void buyCoins(Object sender) {
		activity().buyCoinLayer = new CoinsView();
		addChild(activity().buyCoinLayer);
	}

	public void moreGames(Object sender) {
		activity().moreGames();
	}
}
