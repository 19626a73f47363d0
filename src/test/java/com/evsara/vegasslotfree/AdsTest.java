/*
 * Checks ad selection through the ad stubs. On the first resume three networks fail in turn and a
 * Chartboost interstitial is shown. Nothing is requested when isAdRemoved is stored, back closes
 * the interstitial before leaving, and More Games opens the more-apps wall.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.social.Startapp.StartAppBridge;

import java.util.Arrays;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends SlotsTestCase {
	@Test
	public void firstResumeFallsBackToChartboostOncePerLaunch() {
		ActivityController<VegasSlotsActivity> controller = launch();
		assertEquals(Arrays.asList("AppLovin failedToReceiveAd", "StartApp onFailedToReceiveAd",
				"MdotM onFailedToReceiveInterstitialAd"), logs(VegasSlotsActivity.ADS_TAG));
		assertTrue(Chartboost.isShowingInterstitial());

		ShadowLog.clear();
		// A later pause and resume logs no ad requests, so the fallback runs only once per launch.
		controller.pause().resume();
		assertTrue(logs(VegasSlotsActivity.ADS_TAG).isEmpty());
	}

	@Test
	public void removedAdsAskNoNetwork() {
		prefs().edit().putBoolean("isAdRemoved", true).commit();
		launch();
		assertTrue(logs(VegasSlotsActivity.ADS_TAG).isEmpty());
		assertFalse(Chartboost.isShowingInterstitial());
	}

	@Test
	public void backClosesTheInterstitialThenLeaves() {
		VegasSlotsActivity activity = launch().get();
		activity.onBackPressed();
		assertFalse(Chartboost.isShowingInterstitial());
		// The first back press is used up by the open interstitial, so the activity does not
		// finish until the second.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesShowsTheMoreAppsWall() {
		launch();
		item(CCDirector.sharedDirector().getRunningScene(), "More Games").activate();
		assertTrue(StartAppBridge.isMoreAppsShown());
	}
}
