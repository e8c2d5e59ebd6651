/*
 * Stand-in for AppLovin's load listener: a plain stand-in for the ad service.
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
