// Stand-in for the MdotM SDK (an ad service, not rebuilt here): a request that goes nowhere.
package com.mdotm.android.model;

public class MdotMAdRequest {
    public void setVidSupport(String vidSupport) {
    }

    public void setAppKey(String appKey) {
    }

    public void setTestMode(String testMode) {
    }

    public void setEnableCaching(boolean enableCaching) {
    }
}
