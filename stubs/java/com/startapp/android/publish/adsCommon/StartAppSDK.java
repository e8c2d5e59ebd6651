/*
 * Stand-in for the StartApp SDK, which is not in this build: a plain stand-in for the ad service
 * that never touches a network. init records the app id.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        // returnAds is ignored here; only the id is kept.
        StartAppSDK.appId = appId;
        Log.i("StartApp", "init with app id " + appId);
    }
}
