// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): shows nothing.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialAd {
    /**
     * Shows nothing, unlike AppLovin, which displays an interstitial.
     */
    public static void show(Activity activity) {
    }
}
