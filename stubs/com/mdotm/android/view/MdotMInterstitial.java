// Stand-in for the MdotM SDK (an ad service, not rebuilt here): every load answers at once that
// there is no ad.
package com.mdotm.android.view;

import android.app.Activity;
import android.content.Context;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

public class MdotMInterstitial {
    public MdotMInterstitial(Context context) {
    }

    public void setStyle(int style) {
    }

    public void loadInterstitial(MdotMAdEventListener listener, MdotMAdRequest request) {
        // Always fails at once, unlike MdotM's network ad request.
        listener.onFailedToReceiveInterstitialAd();
    }

    public void showInterstitial(Activity activity) {
    }
}
