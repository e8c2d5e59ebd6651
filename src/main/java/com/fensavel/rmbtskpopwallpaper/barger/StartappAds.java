/*
 * Creates StartApp banner views and interstitials for a context. showInterstitial uses the ad made
 * by the last loadInterstitial on the same instance, so that call must come first.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartappAds {
    public Context context;
    public com.startapp.android.publish.ads.banner.Banner startappBanner;
    public StartAppAd startappAd;

    public StartappAds(Context context){
        this.context = context;
    }
    public void loadBanner(){
        startappBanner = new com.startapp.android.publish.ads.banner.Banner(context);
    }
    public void loadInterstitial(){
        startappAd = new StartAppAd(context);
        startappAd.loadAd();
    }
    public void showInterstitial(){
        startappAd.showAd();
    }
}
