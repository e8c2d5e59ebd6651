/*
 * Creates StartApp banner views and loads and shows StartApp interstitials; showInterstitial needs
 * loadInterstitial first, because startappAd starts null.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartappAds {
    public StartAppAd startappAd;
    public com.startapp.android.publish.ads.banner.Banner startappBanner;
    public Context context;
    public StartappAds(Context context){
        this.context=context;
    }
    public void loadBanner(){
        startappBanner=new com.startapp.android.publish.ads.banner.Banner(context);
    }
    public void loadInterstitial(){
        startappAd=new StartAppAd(context);
        startappAd.loadAd();
    }
    public void showInterstitial(){
        startappAd.showAd();
    }
}
