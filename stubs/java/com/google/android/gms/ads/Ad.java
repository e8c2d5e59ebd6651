/*
 * Part of the AdMob stand-in (Google Mobile Ads SDK), which never touches a network: what one ad
 * keeps, and its load. A unit id of the form ca-app-pub-<digits>/<digits> loads, any other fails
 * with an invalid-request code; the result comes later on the main looper, to the listener set by
 * then.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

class Ad {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    final String kind;
    String adUnitId;
    boolean loaded;
    AdListener adListener = new AdListener() {
    };

    Ad(String kind) {
        this.kind = kind;
    }

    void load() {
        // Only the shape of the id decides here; AdMob asks its servers, where a well-formed id
        // can still fail.
        final boolean loads = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("AdMob", kind + " " + adUnitId + (loads ? " loaded" : " failed to load"));
                loaded = loads;
                if (loads) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }
}
