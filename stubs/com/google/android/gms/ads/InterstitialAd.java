/* Stand-in for the ad service's full-screen ad (see MobileAds); show() shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener = new AdListener();
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads when the unit id is of the "/" form. */
    public void loadAd(AdRequest adRequest) {
        final boolean loads = adUnitId != null && adUnitId.contains("/");
        MobileAds.answerLater(new Runnable() {
            @Override
            public void run() {
                loaded = loads;
                adListener.answer(loads);
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
