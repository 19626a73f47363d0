// Stand-in for the Chartboost SDK (an ad service, not rebuilt here)'s bridge: keeps what it is
// given and hands the interstitial calls on to the Chartboost stand-in.
package com.social.ChartboostX;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

public class ChartboostXBridge {
    private static Activity activity;
    private static String appId, appSignature;

    public static void initChartboostXBridge(Activity activity) {
        ChartboostXBridge.activity = activity;
    }

    public static void setAppId(String appId) {
        ChartboostXBridge.appId = appId;
    }

    public static void setAppSignature(String appSignature) {
        ChartboostXBridge.appSignature = appSignature;
    }

    public static void install() {
        Chartboost.startWithAppId(activity, appId, appSignature);
    }

    public static void onStart() {
    }

    public static void cacheMoreApps() {
    }

    public static void cacheInterstitial() {
        Chartboost.cacheInterstitial();
    }

    public static void showInterstitial() {
        Chartboost.showInterstitial();
    }

    public static void onStop() {
    }

    public static void onDestroy() {
    }
}
