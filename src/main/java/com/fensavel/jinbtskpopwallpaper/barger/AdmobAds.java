/*
 * Builds AdMob banner and interstitial objects from the unit IDs currently in statik. Each load
 * call creates a new ad object and replaces the public field, so listeners must be set after the
 * call.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {

    public AdView adBanner;
    public InterstitialAd interstitialAd;
    private Context context;

    public AdmobAds(Context ct){
        this.context = ct;
    }

    public void loadBanner(){
        AdRequest adreq =  new AdRequest.Builder()
                .build();
        adBanner = new AdView(context);
        adBanner.setAdUnitId(statik.banner);
        // SMART_BANNER lets AdMob size the banner to the screen width.
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.loadAd(adreq);
    }

    public void loadInterstitial(){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
