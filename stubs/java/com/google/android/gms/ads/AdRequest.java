/*
 * Stand-in for AdMob's AdRequest (Google Mobile Ads SDK): a plain stand-in for the ad service.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
