/*
 * Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK): a plain stand-in for the ad service
 * that never touches a network; its load is decided as Ad says. show() on a loaded ad opens it and
 * closes it at once, and it is no longer loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Ad ad = new Ad("interstitial");

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        ad.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        ad.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        ad.load();
    }

    public boolean isLoaded() {
        return ad.loaded;
    }

    public void show() {
        if (!ad.loaded) {
            return;
        }
        ad.loaded = false;
        Log.i("AdMob", "interstitial " + ad.adUnitId + " shown");
        // Opened and closed at once here; AdMob closes only when the user dismisses the ad.
        ad.adListener.onAdOpened();
        ad.adListener.onAdClosed();
    }
}
