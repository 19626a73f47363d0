/*
 * Checks launch wiring and the menus. This covers the director setup the activity makes, the
 * sounds it preloads, and the shop opened from Buy Coins with one purchase per SKU. It also covers
 * how pause, resume and destroy reach the sound engine and the director.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.SharedPref;

import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class LaunchAndMenuTest extends SlotsTestCase {
	/**
	 * Must list the SKUs in CoinsView's order, because item i of the shop menu is expected to
	 * start a purchase for entry i.
	 */
	static final String[] SKUS = { "com.valrerix.slots22.coin1000", "com.valrerix.slots22.coin3200",
			"com.valrerix.slots22.coin8000", "com.valrerix.slots22.coin20k", "com.valrerix.slots22.coin80k",
			"com.valrerix.slots22.coin200k", "com.valrerix.slots22.removeads" };

	@Test
	public void launchRunsTheMainMenuOnTheDirector() {
		VegasSlotsActivity activity = launch().get();
		CCDirector director = CCDirector.sharedDirector();

		assertSame(activity, director.getActivity());
		// A 960x640 window equals the design size, so the Macros scale factors computed from it
		// would be 1.
		assertEquals(960, director.winSize().width, 0);
		assertEquals(640, director.winSize().height, 0);
		assertEquals(1.0 / 60, director.getAnimationInterval(), 1e-6);
		assertFalse(director.getDisplayFPS());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(director.getRunningScene().getChildren().get(0) instanceof MainMenuLayer);

		assertEquals(6, SoundEngine.sharedEngine().getPreloaded().size());
		for (int id : SoundEngine.sharedEngine().getPreloaded())
			assertEquals("raw", activity.getResources().getResourceTypeName(id));
	}

	@Test
	public void buyCoinsOpensTheShopWhoseItemsBuyTheirOwnSkuAndCloseRemovesIt() {
		VegasSlotsActivity activity = launch().get();
		CCNode menuLayer = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
		// Stored before Buy Coins is tapped, because the shop reads the balance only when it is
		// built.
		SharedPref.putValue("coins", 1234);

		item(menuLayer, "Buy Coins").activate();
		CoinsView shop = activity.buyCoinLayer;
		assertTrue(menuLayer.getChildren().contains(shop));
		assertEquals("Coins: 1234", ((CCLabel) shop.getChildren().get(0)).getString());

		// Child 0 of the shop is the label and child 1 the menu, in the order CoinsView adds them.
		CCNode shopMenu = shop.getChildren().get(1);
		for (int i = 0; i < SKUS.length; i++) {
			((CCMenuItemFont) shopMenu.getChildren().get(i)).activate();
			// answer delivers the unpaid result, which ends the helper's operation. Without it,
			// the next item's purchase would be refused as overlapping.
			assertEquals(SKUS[i], answer(activity).getStringExtra("sku"));
		}

		item(shop, "Close").activate();
		assertNull(activity.buyCoinLayer);
		assertFalse(menuLayer.getChildren().contains(shop));
	}

	@Test
	public void pauseResumeAndDestroyDriveSoundAndDirector() {
		ActivityController<VegasSlotsActivity> controller = launch();

		controller.pause();
		assertTrue(SoundEngine.sharedEngine().isPaused());
		assertTrue(CCDirector.sharedDirector().isPaused());

		controller.resume();
		assertFalse(SoundEngine.sharedEngine().isPaused());
		assertFalse(CCDirector.sharedDirector().isPaused());

		controller.pause().stop().destroy();
		// Destroy releases every preloaded sound, leaving the engine's list empty.
		assertTrue(SoundEngine.sharedEngine().getPreloaded().isEmpty());
	}
}
