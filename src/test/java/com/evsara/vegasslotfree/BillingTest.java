/*
 * Drives purchases end to end through the billing stub: SKUs already owned at launch, paid and
 * unpaid purchase flows, refused overlapping purchases, and the credit rule of the activity's
 * static update. Store state comes from markOwned or markPaid and is cleared before each test.
 */
package com.evsara.vegasslotfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.vending.billing.InAppBillingService;
import com.evsara.vegasslotfree.common.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends SlotsTestCase {
	static final String REMOVE_ADS = "com.valrerix.slots22.removeads";
	static final String COIN_3200 = "com.valrerix.slots22.coin3200";

	@Test
	public void ownedRemoveAdsAtLaunchStoresTheFlag() {
		// Marked owned before launch, so the query that runs at startup finds it.
		InAppBillingService.markOwned(REMOVE_ADS);
		launch();
		assertTrue(prefs().getBoolean("isAdRemoved", false));
		assertEquals(0, prefs().getInt("coins", 0));
	}

	@Test
	public void ownedCoinPackAtLaunchIsConsumedAndCredited() {
		InAppBillingService.markOwned("com.valrerix.slots22.coin8000");
		launch();
		assertEquals(8000, prefs().getInt("coins", 0));
		// An empty purchase list shows the pack was consumed after crediting, so the next launch
		// finds nothing to credit.
		assertTrue(InAppBillingService.getPurchases("com.valrerix.slots22").isEmpty());
	}

	@Test
	public void unpaidPurchaseCreditsNothing() {
		VegasSlotsActivity activity = launch().get();
		assertEquals(0, prefs().getInt("coins", 0));

		// No markPaid here, so the stub answers RESULT_CANCELED and the helper reports -1005,
		// which the activity shows as an error toast.
		buy(activity, COIN_3200);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing"));
		assertEquals(0, prefs().getInt("coins", 0));
	}

	@Test
	public void paidPackIsConsumedAndCredited() {
		VegasSlotsActivity activity = launch().get();
		// Marked after launch, so the startup query finds nothing. The stub's answer then makes
		// the SKU owned, and the activity consumes it.
		InAppBillingService.markPaid(COIN_3200);

		buy(activity, COIN_3200);
		assertEquals("3200 Coins Bought Successfully!", ShadowToast.getTextOfLatestToast());
		assertEquals(3200, prefs().getInt("coins", 0));
		assertTrue(InAppBillingService.getPurchases("com.valrerix.slots22").isEmpty());
	}

	@Test
	public void paidRemoveAdsStoresTheFlag() {
		VegasSlotsActivity activity = launch().get();
		InAppBillingService.markPaid(REMOVE_ADS);

		buy(activity, REMOVE_ADS);
		assertTrue(prefs().getBoolean("isAdRemoved", false));
	}

	@Test
	public void purchaseStartedBeforeSetupOrWhileAnotherWaitsAsksToRetry() {
		// Built through create only, with the looper not idled, so billing setup has not finished
		// and no store activity is started.
		VegasSlotsActivity early = Robolectric.buildActivity(VegasSlotsActivity.class).create().get();
		early.actuallyBuyProduct(COIN_3200);
		assertEquals("Please retry in a few seconds.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(early).getNextStartedActivityForResult());

		VegasSlotsActivity activity = launch().get();
		activity.actuallyBuyProduct(COIN_3200);
		ShadowToast.reset();
		// The first purchase never received an answer, so its operation is still open and this
		// second purchase is refused.
		activity.actuallyBuyProduct("com.valrerix.slots22.coin8000");
		assertEquals("Please retry in a few seconds.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateIgnoresCaseAndRemoveAdsAddsNoCoins() {
		VegasSlotsActivity activity = launch().get();
		SharedPref.putValue("coins", 5000);

		// The upper-case SKU still credits 3200: 5000 + 3200 = 8200.
		VegasSlotsActivity.update(activity, COIN_3200.toUpperCase());
		assertEquals(8200, SharedPref.getIntValue("coins", 0));

		VegasSlotsActivity.update(activity, REMOVE_ADS);
		assertEquals(8200, SharedPref.getIntValue("coins", 0));
		assertTrue(prefs().getBoolean("isAdRemoved", false));
	}
}
