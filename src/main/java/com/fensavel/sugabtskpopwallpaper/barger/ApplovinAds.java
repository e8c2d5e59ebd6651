/*
 * Wraps the AppLovin SDK. initialize starts it. loadInterstitial requests an interstitial, stores
 * it in loadedAd when it arrives, and creates the dialog that showInterstitial later renders it
 * with. loadBanner builds a banner view sized for tablet or phone and starts loading it.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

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
    public AppLovinAdView adView;
    public AppLovinInterstitialAdDialog interstitialAd;
    public AppLovinAd loadedAd;
    private Context context;

    public ApplovinAds(Context context) {
        this.context = context;
    }

    public void initialize() {
        AppLovinSdk.initializeSdk(this.context);
    }

    public void loadInterstitial() {
        AppLovinSdk.getInstance(this.context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            public void adReceived(AppLovinAd appLovinAd) {
                // Arrives asynchronously; showInterstitial uses whatever ad has been stored here
                // by the time it runs.
                ApplovinAds.this.loadedAd = appLovinAd;
            }

            public void failedToReceiveAd(int errorCode) {
            }
        });
        this.interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this.context), this.context);
    }

    public void showInterstitial() {
        if (this.interstitialAd != null) {
            this.interstitialAd.showAndRender(this.loadedAd);
        }
    }

    public void loadBanner() {
        AppLovinAdSize adSize;
        if (AppLovinSdkUtils.isTablet(this.context)) {
            adSize = AppLovinAdSize.LEADER;
        } else {
            adSize = AppLovinAdSize.BANNER;
        }
        // Callers attach their load listener after this loadNextAd call, as Banner does.
        this.adView = new AppLovinAdView(adSize, this.context);
        this.adView.loadNextAd();
    }
}
