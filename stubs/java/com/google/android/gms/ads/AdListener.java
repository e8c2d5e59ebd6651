/*
 * Stand-in for AdMob's AdListener (Google Mobile Ads SDK), which is not in this build: a plain
 * stand-in for the ad service that lets the apps' code run. Every callback does nothing unless
 * overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }
}
