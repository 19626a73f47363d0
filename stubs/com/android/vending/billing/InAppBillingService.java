// Stand-in for Google Play's in-app billing service (a billing service, not rebuilt here).
// Billing is supported, nothing is owned and every purchase answers unpaid, unless a test's own
// call marks a SKU as paid or owned. A paid purchase becomes owned until it is consumed.
package com.android.vending.billing;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class InAppBillingService {
    public static final int RESULT_OK = 0, RESULT_USER_CANCELED = 1, RESULT_ITEM_NOT_OWNED = 8;
    public static final String ACTION_BUY = "com.android.vending.billing.PURCHASE";

    private static final Set<String> paid = new HashSet<String>();
    private static final Map<String, String> owned = new LinkedHashMap<String, String>(); // sku to token

    public static void markPaid(String sku) {
        paid.add(sku);
    }

    public static void markOwned(String sku) {
        owned.put(sku, UUID.randomUUID().toString());
    }

    public static void reset() {
        paid.clear();
        owned.clear();
    }

    /**
     * Always answers RESULT_OK, unlike Play billing, which reports billing as unavailable when the
     * device or account cannot buy.
     */
    public static int isBillingSupported(String packageName) {
        return RESULT_OK;
    }

    /** The purchase data, as JSON, of each owned SKU. */
    public static ArrayList<String> getPurchases(String packageName) {
        ArrayList<String> list = new ArrayList<String>();
        for (String sku : owned.keySet())
            list.add(purchaseData(sku));
        return list;
    }

    /**
     * Returns a plain Intent, whereas Play billing returns a Bundle holding a PendingIntent.
     */
    public static Intent getBuyIntent(String packageName, String sku, String payload) {
        return new Intent(ACTION_BUY).putExtra("sku", sku).putExtra("payload", payload);
    }

    /** The store's answer to a buy intent: what it returns through onActivityResult. */
    public static ActivityResult answer(Intent buyIntent) {
        String sku = buyIntent.getStringExtra("sku");
        if (!paid.remove(sku))
            return new ActivityResult(Activity.RESULT_CANCELED,
                    new Intent().putExtra("RESPONSE_CODE", RESULT_USER_CANCELED));
        markOwned(sku);
        return new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", RESULT_OK)
                .putExtra("INAPP_PURCHASE_DATA", purchaseData(sku)));
    }

    public static int consumePurchase(String packageName, String token) {
        return owned.values().remove(token) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    private static String purchaseData(String sku) {
        return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + owned.get(sku) + "\"}";
    }
}
