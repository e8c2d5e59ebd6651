/*
 * Creates AdMob banner and interstitial objects from the unit ids currently in statik. Each load
 * call replaces the previous object, and callers attach listeners to the public field after
 * loading has started.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    public AdView adBanner;
    public InterstitialAd interstitialAd;
    private Context context;

    public AdmobAds(Context context) {
        this.context = context;
    }

    public void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adBanner = new AdView(this.context);
        // Reads statik.banner at call time, so the ids must be in statik before this runs.
        this.adBanner.setAdUnitId(statik.banner);
        this.adBanner.setAdSize(AdSize.SMART_BANNER);
        this.adBanner.loadAd(adRequest);
    }

    public void loadInterstitial() {
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(statik.intertitial);
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
