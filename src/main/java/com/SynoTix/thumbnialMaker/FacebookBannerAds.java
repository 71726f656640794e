package com.SynoTix.thumbnialMaker;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

/**
 * Puts a banner ad view into the given container and loads it.
 */
public class FacebookBannerAds {

    public FacebookBannerAds(Context context, LinearLayout adContainer) {
        AdView adView = new AdView(context, context.getString(R.string.facebook_bannerAd));
        // The view goes into the container before loading, so the banner shows in place once the
        // load completes.
        adContainer.addView(adView);
        adView.loadAd();
    }
}
