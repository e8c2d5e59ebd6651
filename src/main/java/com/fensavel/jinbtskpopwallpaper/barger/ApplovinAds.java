/*
 * Wraps the AppLovin SDK. initialize starts the SDK, and loadInterstitial requests the next
 * interstitial and keeps it in loadedAd when it arrives. showInterstitial renders that ad through
 * a dialog, and loadBanner starts loading a banner view sized for the device.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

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

    public ApplovinAds(Context ct){
        this.context = ct;
    }

    public void initialize(){
        AppLovinSdk.initializeSdk(context);
    }

    public void loadInterstitial(){
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener(){
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int code) {

            }
        });

        // The dialog is created at once, but loadedAd is only set later by adReceived, so loadedAd
        // stays null until the request completes.
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);

    }

    public void showInterstitial(){
        if(interstitialAd!=null){
            interstitialAd.showAndRender(loadedAd);
        }
    }

    public void loadBanner(){
        AppLovinAdSize size;

        //responsive banner
        if(AppLovinSdkUtils.isTablet(context)){
            // Tablets get the wider LEADER size and other devices get BANNER.
            size = AppLovinAdSize.LEADER;
        }else{
            size = AppLovinAdSize.BANNER;
        }

        adView = new AppLovinAdView(size, context);
        adView.loadNextAd();

    }


}
