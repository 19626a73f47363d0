// Stand-in for the StartApp SDK (an ad service, not rebuilt here) and its bridge: an interstitial
// request answers at once that there is no ad; the more-apps wall is only recorded as shown.
package com.social.Startapp;

import android.app.Activity;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

public class StartAppBridge {
    private static boolean moreAppsShown;

    public static void initStartappBridge(Activity activity) {
        moreAppsShown = false;
    }

    public static void showInterstitial(AdEventListener listener) {
        listener.onFailedToReceiveAd(new Ad());
    }

    public static void showMoreApps() {
        moreAppsShown = true;
    }

    public static boolean isMoreAppsShown() {
        return moreAppsShown;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
