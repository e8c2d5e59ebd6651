/*
 * Chooses and shows a full-screen ad from AdMob, AppLovin or StartApp. loadInterstitial must run
 * before showInterstitial, because it records in tampilIklanApa which network this instance
 * prepared: 1 for AdMob, 2 for StartApp, 3 for AppLovin, while 0 makes show do nothing. The click
 * counter and the AdMob ad are static, so all instances share one AdMob interstitial. They also
 * move together to the alternating AppLovin and StartApp rotation once that ad is clicked or
 * fails.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {
    Context context;
    private static Integer jumlahKlik = 0;
    static InterstitialAd interstitialAd;
    private AdmobAds admobAds;
    private ApplovinAds applovinads;
    private StartappAds startappAds;
    private static int idTampilUrut = 0;
    private int tampilIklanApa = 0;

    public Interstitial(Context context){
        this.context = context;
    }
    public void loadInterstitial(){
        if (isBetween(jumlahKlik,0,1)){
            tampilIklanApa = 1;
            // Created only once, so later instances reuse the shared ad and the listener bound to
            // the first instance.
            if (interstitialAd == null){
                admobAds = new AdmobAds(context);
                admobAds.loadInterstitial();
                admobAds.interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClicked() {
                        // A click raises the count past 1, so later loads use the rotation.
                        if(jumlahKlik < 2){jumlahKlik  = 2;}
                    }

                    @Override
                    public void onAdClosed() {
                        // Requests the next ad right after closing, so the shared object is ready
                        // for the next show.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Failure moves this instance into the rotation, overwriting
                        // tampilIklanApa with 2 or 3.
                        jumlahKlik = 2;
                        tampilUrut();
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                interstitialAd = admobAds.interstitialAd;
            }
        }
        else {
            tampilUrut();
        }

    }
    private void tampilUrut(){
        // Same alternation as Banner but with its own counter: odd values pick AppLovin and even
        // ones StartApp.
        idTampilUrut++;
        if (idTampilUrut % 2 == 0) {
            startappAds = new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa = 2;
        }
        else if (idTampilUrut % 2 == 1) {
            applovinads = new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa = 3;
        }
    }

    public void showInterstitial(){
        if (tampilIklanApa == 1){
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
        else if (tampilIklanApa == 2){
            startappAds.showInterstitial();
        }
        else if (tampilIklanApa == 3){
            applovinads.showInterstitial();
        }
    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
