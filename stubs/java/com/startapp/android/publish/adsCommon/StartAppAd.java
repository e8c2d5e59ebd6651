/*
 * Stand-in for StartApp's interstitial: a plain stand-in for the ad service that never touches a
 * network. loadAd loads once StartAppSDK.init has recorded an app id, with the result later on the
 * main looper; showAd shows a loaded ad.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class StartAppAd {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        Log.i("StartApp", "splash ad disabled");
    }

    public void loadAd() {
        final boolean loads = StartAppSDK.appId != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = loads;
                Log.i("StartApp", loads ? "interstitial loaded" : "interstitial failed, no app id");
            }
        });
    }

    public void showAd() {
        // Only logs here; StartApp shows the ad full screen.
        Log.i("StartApp", loaded ? "interstitial shown" : "interstitial: no ad to show");
    }
}
