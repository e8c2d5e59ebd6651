/*
 * Chooses and shows a full-screen ad from AdMob, AppLovin or StartApp. loadInterstitial must run
 * before showInterstitial. It records the chosen network in tampilIklanApa (1 AdMob, 2 StartApp, 3
 * AppLovin), and showInterstitial dispatches on that value. The AdMob ad lives in a static field
 * shared by all instances and is reloaded after each close. A static counter sends later loads to
 * the StartApp/AppLovin rotation once it goes above 1.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {
    private AdmobAds admobAds;
    private ApplovinAds applovinads;
    private StartappAds startappAds;
    Context context;
    private int tampilIklanApa = 0;
    /**
     * Static, so only the first instance creates the AdMob ad and later instances reuse it.
     */
    static InterstitialAd interstitialAd;
    private static Integer jumlahKlik = 0;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        if (isBetween(jumlahKlik, 0, 1)) {
            tampilIklanApa = 1;
            // When the shared ad already exists, tampilIklanApa is still set to 1 and that ad is
            // shown without being recreated.
            if (interstitialAd == null) {
                admobAds = new AdmobAds(context);
                admobAds.loadInterstitial();
                admobAds.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        // AdMob is skipped on every later load because the counter only grows, and
                        // this instance switches to the rotation now.
                        jumlahKlik = 2;
                        tampilUrut();
                    }

                    @Override
                    public void onAdClicked() {
                        // A click counts as using up AdMob, so the next load skips it.
                        if(jumlahKlik<2) {
                            jumlahKlik = 2;
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Reloads the same object so the shared ad is ready for the next show.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                interstitialAd = admobAds.interstitialAd;
            }
        } else {
            tampilUrut();
        }
    }

    private static int idTampilUrut = 0;

    private void tampilUrut() {
        Integer hasilCekTampilUrut;
        idTampilUrut++;
        // Odd counts pick AppLovin and even counts pick StartApp, starting with AppLovin on the
        // first call.
        hasilCekTampilUrut = idTampilUrut % 2;
        if (hasilCekTampilUrut == 0) {
            startappAds = new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa = 2;
        } else if (hasilCekTampilUrut == 1) {
            applovinads = new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa = 3;
        }

    }

    public void showInterstitial() {
        if (tampilIklanApa == 1) {
            // If the AdMob ad has not finished loading, nothing is shown.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (tampilIklanApa == 2) {
            startappAds.showInterstitial();
        } else if (tampilIklanApa == 3) {
            applovinads.showInterstitial();
        }
    }

    public boolean isBetween(int candidate, int start, int end) {
        return start <= candidate && candidate <= end;
    }
}
