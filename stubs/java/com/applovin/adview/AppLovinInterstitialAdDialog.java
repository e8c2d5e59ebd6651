/*
 * Stand-in for AppLovin's interstitial dialog: a plain stand-in for the ad service. It shows the
 * ad that it is given, and nothing when there is none yet.
 */
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
        // Only logs here; AppLovin shows the ad full screen.
        Log.i("AppLovin", ad == null ? "interstitial: no ad to show" : "interstitial shown: " + ad);
    }
}
