/* Stand-in for the ad service's SDK (see MobileAds). */
package com.google.android.gms.ads;

public class AdListener {

    /** The code that a listener gets for a request that can't be served. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    void answer(boolean loaded) {
        if (loaded) {
            onAdLoaded();
        } else {
            // Every failure gets code 1, unlike the real SDK.
            onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }
}
