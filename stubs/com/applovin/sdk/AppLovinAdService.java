// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): every request answers
// at once that there is no ad.
package com.applovin.sdk;

public class AppLovinAdService {
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Fails at once, unlike AppLovin's network load.
        listener.failedToReceiveAd(NO_FILL);
    }
}
