/*
 * Stand-in for AppLovin's ad service: a plain stand-in that never touches a network. A load
 * succeeds once AppLovinSdk.initializeSdk has run in the process, and fails before; the result
 * comes later on the main looper.
 */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinAdService {
    private static final int ERROR_NOT_INITIALIZED = -1;

    public void loadNextAd(final AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        // Only the init flag, read at call time, decides the result; AppLovin's service fetches
        // over the network.
        final boolean received = AppLovinSdk.initialized;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("AppLovin", size + (received ? " ad received" : " ad failed, sdk not initialized"));
                if (received) {
                    listener.adReceived(new AppLovinAd(size));
                } else {
                    listener.failedToReceiveAd(ERROR_NOT_INITIALIZED);
                }
            }
        });
    }
}
