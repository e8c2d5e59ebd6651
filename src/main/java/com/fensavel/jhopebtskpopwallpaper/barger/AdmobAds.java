/*
 * Creates AdMob banners and interstitials, reading the ad unit ids from statik at load time, so
 * statik must be filled before either load method runs.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    public AdView adBanner;
    public InterstitialAd interstitialAd;
    private Context context;
    public AdmobAds(Context context){
        this.context=context;
    }

    public void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // create an ad view
        adBanner=new AdView(context);
        adBanner.setAdUnitId(statik.banner);
        // SMART_BANNER adapts to the screen width, but the caller still has to add the view to a
        // layout.
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.loadAd(adRequest);
    }

    public void loadInterstitial(){
        // Each call creates a new InterstitialAd and replaces the field, so listeners set on the
        // old one do not carry over.
        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
