/* Stand-in for the ad service's banner view (see MobileAds); it shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener = new AdListener();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Only the initialize id decides this; the real SDK fetches an ad.
        final boolean loads = MobileAds.isInitialized();
        MobileAds.answerLater(new Runnable() {
            @Override
            public void run() {
                adListener.answer(loads);
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
