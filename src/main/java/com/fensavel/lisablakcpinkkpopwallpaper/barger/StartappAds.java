/*
 * Holds one StartApp banner view and one StartApp interstitial, and showInterstitial uses the ad
 * that loadInterstitial created, so that call must come first.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartappAds {
    public Context context;
    public com.startapp.android.publish.ads.banner.Banner startappBanner;
    public com.startapp.android.publish.adsCommon.StartAppAd startappAd;

    public StartappAds(Context context) {
        this.context = context;
    }

    public void loadBanner() {
        // Only constructs the view; the caller adds it to a layout.
        startappBanner = new com.startapp.android.publish.ads.banner.Banner(context);
    }

    public void loadInterstitial() {
        startappAd = new StartAppAd(context);
        startappAd.loadAd();
    }

    public void showInterstitial() {
        startappAd.showAd();
    }
}
