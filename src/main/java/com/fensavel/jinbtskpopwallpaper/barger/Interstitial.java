/*
 * Picks which network's interstitial to load and records the choice in tampilIklanApa (1 AdMob, 2
 * StartApp, 3 AppLovin), which showInterstitial then uses. loadInterstitial must therefore run
 * first on the same instance. AdMob is used while the static jumlahKlik is 0 or 1. A click or a
 * failed load sets it to 2, after which tampilUrut alternates AppLovin and StartApp.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {

    /**
     * The field is static, so the AdMob ad is created once per process. Later instances skip
     * creation and only set tampilIklanApa to 1.
     */
    static InterstitialAd interstitialAd;
    Context context;
    private static Integer jumlahKlik = 0;
    private int tampilIklanApa = 0;
    private static int idTampilUrut = 0;
    private StartappAds startappAds;
    private ApplovinAds applovinads;
    private AdmobAds admobAds;

    public Interstitial(Context ctx) {
        this.context = ctx;
    }

    public void loadInterstitial() {

        if (isBetween(jumlahKlik, 0, 1)) {
            tampilIklanApa = 1;

            // tampilkan iklan admob
            if (interstitialAd == null) {
                admobAds = new AdmobAds(context);
                admobAds.loadInterstitial();

                admobAds.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorcode) {
                        // The counter never drops back, so later loads skip AdMob. This instance
                        // loads a rotation ad at once, which changes tampilIklanApa to 2 or 3.
                        jumlahKlik = 2;
                        tampilUrut();

                    }

                    @Override
                    public void onAdClicked() {
                        if (jumlahKlik < 2) {
                            jumlahKlik = 2;
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Reloads the same ad object after it closes so the next show has a fresh
                        // ad.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {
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

    private void tampilUrut() {
        idTampilUrut++;
        // idTampilUrut is separate from Banner's counter. Odd values pick AppLovin and even ones
        // pick StartApp, so the first call gives 1 and picks AppLovin.
        int modId = idTampilUrut % 2;
        if (modId == 0) {
            startappAds = new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa = 2;
        } else if (modId == 1) {
            applovinads = new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa = 3;
        }
    }

    public void showInterstitial() {

        // If tampilIklanApa is still 0, nothing is shown.
        if (tampilIklanApa == 1) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

        } else if (tampilIklanApa == 2) {
            startappAds.showInterstitial();

        } else if (tampilIklanApa == 3) {
            applovinads.showInterstitial();
        }
    }


    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }

}
