/*
 * Stand-in for AppLovin's utilities: a plain stand-in for the ad service. A tablet is a screen
 * whose smallest width is 600dp or more.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
