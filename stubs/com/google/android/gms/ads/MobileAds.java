/*
 * Stand-in for Google Mobile Ads' MobileAds, which no registry here serves. There is no ad server
 * here: every load answers on the main thread, as the real one does, with a failure (no fill), unless
 * a test's own call to setFillForTests makes loads fill with a blank ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static boolean fill;

    public static void initialize(Context context, String applicationCode) {
    }

    /** For tests only: true makes the following loads fill with a blank ad, false fail again. */
    public static void setFillForTests(boolean fillLoads) {
        fill = fillLoads;
    }

    static void answer(Runnable filled, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : failed);
    }
}
