/*
 * Builds AdMob banner and interstitial objects whose unit ids are read from the shared statik
 * fields when each load method runs, so those fields must be set first.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    Context context;
    public AdView adBanner;
    public InterstitialAd interstitialAd;
    public AdmobAds(Context context){
        this.context = context;
    }

    public void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call replaces adBanner with a new smart-banner view; callers attach the listener
        // and add the view to a layout.
        adBanner = new AdView(context);
        adBanner.setAdUnitId(statik.banner);
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.loadAd(adRequest);
    }
    public void loadInterstitial(){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
