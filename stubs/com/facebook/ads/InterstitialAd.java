// Stand-in for the Facebook Audience Network interstitial ad. The ad network is not rebuilt here:
// a request never fills, so isAdLoaded() stays false and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
