/*
 * Chooses and shows an interstitial ad network. While the static click count is 0 or 1,
 * loadInterstitial uses one AdMob interstitial shared by all instances. Once AdMob fails or is
 * clicked the count becomes 2, and each later load alternates between AppLovin and StartApp.
 * tampilIklanApa records which network the last load picked, so load must run on the same instance
 * before show.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {
    static InterstitialAd interstitialAd;
    private static int idTampilUrut = 0;
    private static Integer jumlahKlik = 0;
    Context context;
    private AdmobAds admobAds;
    private ApplovinAds applovinads;
    private StartappAds startappAds;
    /**
     * 0 means none chosen, 1 AdMob, 2 StartApp and 3 AppLovin. showInterstitial does nothing while
     * it is 0.
     */
    private int tampilIklanApa = 0;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        if (isBetween(jumlahKlik, 0, 1)) {
            this.tampilIklanApa = 1;
            // The shared ad is created only once; later instances just mark AdMob and reuse it.
            if (interstitialAd == null) {
                this.admobAds = new AdmobAds(this.context);
                this.admobAds.loadInterstitial();
                this.admobAds.interstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        // The failure switches the instance that created this listener to a
                        // rotation network, so its later showInterstitial uses that network.
                        jumlahKlik = 2;
                        tampilUrut();
                    }

                    public void onAdOpened() {
                    }

                    public void onAdClicked() {
                        if (jumlahKlik < 2) {
                            jumlahKlik = 2;
                        }
                    }

                    public void onAdLeftApplication() {
                    }

                    public void onAdClosed() {
                        // Reloading after close keeps the shared ad ready for the next show.
                        admobAds.interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
                interstitialAd = this.admobAds.interstitialAd;
                return;
            }
            return;
        }
        tampilUrut();
    }

    private void tampilUrut() {
        idTampilUrut++;
        // The first rotation gives idTampilUrut 1 and AppLovin, the second gives 2 and StartApp.
        int mod = idTampilUrut % 2;
        if (mod == 0) {
            this.startappAds = new StartappAds(this.context);
            this.startappAds.loadInterstitial();
            this.tampilIklanApa = 2;
        } else if (mod == 1) {
            this.applovinads = new ApplovinAds(this.context);
            this.applovinads.loadInterstitial();
            this.tampilIklanApa = 3;
        }
    }

    public void showInterstitial() {
        if (this.tampilIklanApa == 1) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (this.tampilIklanApa == 2) {
            this.startappAds.showInterstitial();
        } else if (this.tampilIklanApa == 3) {
            this.applovinads.showInterstitial();
        }
    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
