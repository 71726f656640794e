package com.SynoTix.thumbnialMaker;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

/**
 * Starts loading an interstitial ad; the caller shows it later once isAdLoaded() is true.
 */
public class FacebookInterstitialAds {

    public FacebookInterstitialAds(Context context, String tag, InterstitialAd interstitialAd) {
        Log.v(tag, "Loading interstitial ad");
        // Returns at once; tag only labels this log line.
        interstitialAd.loadAd();
    }
}
