/*
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (see MobileAds): a blank native ad.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
