/*
 * Stand-in for AdMob's AdSize (Google Mobile Ads SDK): a plain stand-in for the ad service.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
