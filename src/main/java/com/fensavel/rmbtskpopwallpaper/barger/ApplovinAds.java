/*
 * Wrapper around the AppLovin SDK for initialization, one interstitial and one banner view.
 * loadInterstitial requests an ad asynchronously and stores it in loadedAd when it arrives, while
 * the dialog is created at once. showInterstitial renders whatever loadedAd holds at that moment.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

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
    private Context context;
    public AppLovinAdView adView;
    public AppLovinInterstitialAdDialog interstitialAd;
    public AppLovinAd loadedAd;
    public ApplovinAds(Context context){
        this.context = context;
    }
    public void initialize(){
        AppLovinSdk.initializeSdk(context);
    }
    public void loadInterstitial(){
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL,
                new AppLovinAdLoadListener() {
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
    public void showInterstitial(){
        // This only checks that loadInterstitial has run; it does not wait for the requested ad to
        // arrive.
        if (interstitialAd != null) {
            interstitialAd.showAndRender(loadedAd);
        }
    }
    public void loadBanner(){
        // Tablets get the leaderboard size and other devices the standard banner. The view starts
        // loading right away.
        AppLovinAdSize adSize = AppLovinSdkUtils.isTablet( context ) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
        adView = new AppLovinAdView( adSize, context );
        adView.loadNextAd();
    }
}
