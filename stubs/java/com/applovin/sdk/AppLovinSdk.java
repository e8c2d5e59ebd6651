/*
 * Stand-in for the AppLovin SDK, which is not in this build: a plain stand-in for the ad service
 * that never touches a network. It only records whether initializeSdk has run in the process.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    static boolean initialized;

    public static void initializeSdk(Context context) {
        // Only sets a flag here; AppLovin's call starts the SDK.
        initialized = true;
        Log.i("AppLovin", "sdk initialized");
    }

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
