/*
 * Wraps AppLovin SDK calls that initialise the SDK, fetch and show an interstitial, and create a
 * banner view. loadInterstitial stores the next received ad in loadedAd asynchronously but creates
 * the dialog at once. showInterstitial therefore renders whatever ad has arrived by the time it is
 * called.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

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
    public AppLovinAd loadedAd;
    public AppLovinAdView adView;
    public AppLovinInterstitialAdDialog interstitialAd;
    private Context context;
    public ApplovinAds(Context context){
        this.context=context;
    }

    public void initialize(){
        AppLovinSdk.initializeSdk( context );
    }
    public void loadInterstitial(){
        AppLovinSdk.getInstance( context ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                // Set from a later callback, so loadedAd stays null until the ad arrives.
                loadedAd = ad;
            }
            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        } );

        // The dialog is created right away, without waiting for the ad.
        interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( context ), context );
    }
    public void showInterstitial(){
        if ( interstitialAd != null )
        {
            interstitialAd.showAndRender( loadedAd );
        }
    }
    public void loadBanner(){
        AppLovinAdSize ukuran;
        // Tablets get the wider LEADER size and phones get the standard BANNER.
        if ( AppLovinSdkUtils.isTablet( context ) )
        {
            ukuran = AppLovinAdSize.LEADER;
        }
        else
        {
            ukuran = AppLovinAdSize.BANNER;
        }
        // Initialize the ad view object.
        adView = new AppLovinAdView( ukuran, context );

// Start loading banner ads.
        adView.loadNextAd();
    }
}
