/*
 * Thin helpers for StartApp ads. loadBanner only constructs the banner view. showInterstitial
 * shows the ad made by loadInterstitial on the same instance, so loadInterstitial must run first.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartappAds {
    public Context context;
    public StartAppAd startappAd;
    public com.startapp.android.publish.ads.banner.Banner startappBanner;

    public StartappAds(Context context) {
        this.context = context;
    }

    public void loadBanner() {
        this.startappBanner = new com.startapp.android.publish.ads.banner.Banner(this.context);
    }

    public void loadInterstitial() {
        this.startappAd = new StartAppAd(this.context);
        this.startappAd.loadAd();
    }

    public void showInterstitial() {
        this.startappAd.showAd();
    }
}
