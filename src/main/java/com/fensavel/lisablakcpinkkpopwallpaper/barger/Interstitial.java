/*
 * Chooses and shows one full-screen ad per instance, using AdMob first and then a rotation of
 * AppLovin and StartApp. The AdMob ad and the click counter are static, so the first qualifying
 * instance creates the ad and later instances reuse it. loadInterstitial records the chosen
 * network in tampilIklanApa, and showInterstitial must then be called on the same instance.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {
    private Context context;
    static InterstitialAd interstitialAd;
    private AdmobAds admobAds;
    private static Integer jumlahKlik = 0;
    /**
     * 0 means nothing is chosen, 1 AdMob, 2 StartApp and 3 AppLovin; showInterstitial does nothing
     * while the value is 0.
     */
    private int tampilIklanApa = 0;
    private StartappAds startappAds;
    private ApplovinAds applovinads;
    private static int idTampilUrut = 0;


    public Interstitial(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        if (isBetween(jumlahKlik, 0, 1)) {
            tampilIklanApa = 1;
            // Only the first instance builds the AdMob ad; later ones reuse the static
            // interstitialAd.
            if (interstitialAd == null) {
                admobAds = new AdmobAds(context);
                admobAds.loadInterstitial();
                admobAds.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClicked() {
                        // A click moves the counter out of the 0 to 1 window, so every later
                        // loadInterstitial uses the rotation.
                        if (jumlahKlik < 2) {
                            jumlahKlik = 2;
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Reloads the same ad object, so the static reference has a fresh ad for
                        // the next show.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failure also switches this instance to the rotation through
                        // tampilUrut, which overwrites tampilIklanApa.
                        jumlahKlik = 2;
                        tampilUrut();
                    }
                });
                interstitialAd = admobAds.interstitialAd;
            }
        } else {
            tampilUrut();
        }
    }

    private void tampilUrut() {
        // The counter is shared across instances: the first call gives 1 and loads AppLovin, and
        // the second gives 2 and loads StartApp.
        idTampilUrut++;
        int mod = idTampilUrut % 2;

        if (mod == 0) {
            startappAds = new StartappAds(context);
            startappAds.loadInterstitial();
            tampilIklanApa = 2;
        } else if (mod == 1) {
            applovinads = new ApplovinAds(context);
            applovinads.loadInterstitial();
            tampilIklanApa = 3;
        }
    }

    public void showInterstitial() {
        if (tampilIklanApa == 1) {
            // An AdMob ad that has not finished loading is skipped without showing anything.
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
