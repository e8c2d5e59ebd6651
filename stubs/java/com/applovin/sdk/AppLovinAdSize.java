/*
 * Stand-in for AppLovin's ad sizes: a plain stand-in for the ad service.
 */
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER, LEADER, INTERSTITIAL
}
