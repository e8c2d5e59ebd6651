/*
 * Thin wrapper that builds AdMob banner and interstitial objects for a context, reading the unit
 * ids from statik at load time. statik.banner and statik.intertitial must therefore be set before
 * the load methods run. Each load call replaces the public field with a new ad object.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {

    private Context context;
    public AdView adBanner;
    public InterstitialAd interstitialAd;

    public AdmobAds(Context context){
        this.context = context;
    }
    public void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        adBanner = new AdView(context);
        adBanner.setAdUnitId(statik.banner);
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.loadAd(adRequest);
    }
    public void loadInterstitial(){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(statik.intertitial);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
