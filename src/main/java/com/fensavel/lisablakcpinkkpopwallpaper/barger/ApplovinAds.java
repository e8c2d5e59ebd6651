/*
 * Wraps AppLovin banner and interstitial loading for one context, and initialize starts the SDK.
 * The interstitial dialog is created at once, while the ad itself arrives asynchronously into
 * loadedAd, which showInterstitial then renders.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class ApplovinAds {
    Context context;
    public AppLovinAdView adView;
    public AppLovinAd loadedAd;
    public AppLovinInterstitialAdDialog interstitialAd;


    public ApplovinAds(Context context) {
        this.context = context;
    }

    public void initialize() {
        AppLovinSdk.initializeSdk(context);
    }

    public void loadInterstitial() {
        // Delivery is asynchronous: loadedAd keeps its prior value, null on a fresh instance,
        // until adReceived runs, and a failure leaves it unchanged.
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
    }

    /**
     * Requires loadInterstitial to have run, and renders whichever ad loadedAd holds at call time.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.showAndRender(loadedAd);
        }
    }

    public void loadBanner() {

        AppLovinAdSize adSize;
        // Check to see if it's a tablet or a phone
        if (AppLovinSdkUtils.isTablet(context)) {
            // If it's a tablet, use a leader
            adSize = AppLovinAdSize.LEADER;
        } else {
            // If it's a phone, use a banner
            adSize = AppLovinAdSize.BANNER;
        }
        adView = new AppLovinAdView(adSize, context);
        // The caller adds adView to a layout and may set a load listener after this returns.
        adView.loadNextAd();
    }
}
