/*
 * Stand-in for an AppLovin ad: a plain stand-in for the ad service that only knows its size.
 */
package com.applovin.sdk;

public class AppLovinAd {
    private final AppLovinAdSize size;

    AppLovinAd(AppLovinAdSize size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return size + " ad";
    }
}
