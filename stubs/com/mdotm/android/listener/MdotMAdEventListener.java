// Stand-in for the MdotM SDK (an ad service, not rebuilt here).
package com.mdotm.android.listener;

public interface MdotMAdEventListener {
    void willShowInterstitial();

    void onReceiveInterstitialAd();

    void onReceiveBannerAd();

    void onLeaveApplicationFromInterstitial();

    void onLeaveApplicationFromBanner();

    void onInterstitialDismiss();

    void onInterstitialAdClick();

    void onFailedToReceiveInterstitialAd();

    void onFailedToReceiveBannerAd();

    void onDismissScreen();

    void onBannerAdClick();

    void didShowInterstitial();
}
