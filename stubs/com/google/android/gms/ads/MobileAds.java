/*
 * Stand-in for the ad service's SDK, which no registry here serves and which is not rebuilt. It
 * uses no network: like the service it answers a load later, on the main thread, and its answer
 * comes from its input alone.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    private static String applicationId;

    public static void initialize(Context context, String applicationCode) {
        // Only stores the id; the real call also starts the SDK.
        applicationId = applicationCode;
    }

    /** A banner loads once the SDK was initialised with an app id, of the "~" form. */
    static boolean isInitialized() {
        return applicationId != null && applicationId.contains("~");
    }

    /** Posts the answer to the main thread, so a listener set after loadAd still hears it. */
    static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
