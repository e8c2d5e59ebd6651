/*
 * Holds StartApp ad objects. loadBanner creates a banner view, loadInterstitial creates an ad and
 * starts loading it, and showInterstitial shows that ad, so loadInterstitial has to run first.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartappAds {

    public StartAppAd startappAd;
    public com.startapp.android.publish.ads.banner.Banner startappBanner;
    public Context context;

    public StartappAds (Context ct){
        this.context = ct;
    }

    public void loadBanner(){
        startappBanner = new com.startapp.android.publish.ads.banner.Banner(context);
    }

    public void loadInterstitial(){
        startappAd = new StartAppAd(context);
        startappAd.loadAd();
    }

    //show interstitial
    public void showInterstitial() {
        startappAd.showAd();
    }

}
