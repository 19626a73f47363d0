// Stand-in for the Chartboost SDK (an ad service, not rebuilt here): a new session caches one
// interstitial and puts it on screen; a back press closes it.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
    private static boolean cached, showing;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        cached = false;
        showing = false;
    }

    public static void cacheInterstitial() {
        // Caches at once with no network request, unlike Chartboost, which downloads the ad.
        cached = true;
    }

    public static void showInterstitial() {
        if (cached) {
            cached = false;
            showing = true;
        }
    }

    public static boolean isShowingInterstitial() {
        return showing;
    }

    public static boolean onBackPressed() {
        if (!showing)
            return false;
        showing = false;
        return true;
    }
}
