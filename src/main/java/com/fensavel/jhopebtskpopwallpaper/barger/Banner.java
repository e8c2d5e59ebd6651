/*
 * Fills a container with one banner from AdMob, AppLovin or StartApp. The static jumlahKlik
 * counter, shared by all Banner instances, picks AdMob while it is 0 or 1. An AdMob failure sets
 * it to 6 and each open adds one, which moves later calls to the rotation in urut. urut alternates
 * on the static idUrut between AppLovin and StartApp, and falls back to StartApp if AppLovin
 * fails.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {
    private Context context;
    private AdmobAds admobAds;
    /**
     * Static, so the count survives across screens and instances.
     */
    private static Integer jumlahKlik=0;
    private static Integer idUrut=0;

    public Banner(Context context){
        this.context=context;
    }
    public void tampilBanner(final ViewGroup viewGroup){

        viewGroup.setBackgroundColor(Color.parseColor("#000000"));


        // Adds 24 px of top padding on a black background above the ad.
        viewGroup.setPadding(0,24,0,0);
        if(isBetween(jumlahKlik,0,1)) {
            admobAds = new AdmobAds(context);
                    admobAds.loadBanner();
                    admobAds.adBanner.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // The container is cleared and filled only after the ad has loaded.
                            viewGroup.removeAllViews();
                            viewGroup.addView(admobAds.adBanner);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Any value above 1 skips AdMob on later calls, and this container
                            // goes straight to the rotation.
                            jumlahKlik=6;
                            urut(viewGroup);
                        }

                        @Override
                        public void onAdOpened() {
                            // Two opens take the count from 0 to 2, after which AdMob is skipped.
                            jumlahKlik++;
                        }
                    });
                }else{
            urut(viewGroup);
        }
    }

    private void urut(final ViewGroup viewGroup){
        Integer hasilCekNomor;
        // Example: the first call makes idUrut 1, which is odd, so AppLovin is used; the second
        // makes it 2, which is even, so StartApp is used.
        idUrut++;
        hasilCekNomor=idUrut%2;
        if(hasilCekNomor==0){
            StartappAds startappAds=new StartappAds(context);
            startappAds.loadBanner();
            viewGroup.removeAllViews();
            // The StartApp banner is added at once, with no load callback.
            viewGroup.addView(startappAds.startappBanner);
        }else if(hasilCekNomor==1){
            final ApplovinAds applovinads=new ApplovinAds(context);
            applovinads.loadBanner();
            applovinads.adView.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinads.adView);
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    StartappAds startappAds=new StartappAds(context);
                    startappAds.loadBanner();
                    viewGroup.removeAllViews();
                    viewGroup.addView(startappAds.startappBanner);
                }
            });
                }


    }
    /**
     * Both ends of the range are inclusive.
     */
    public boolean isBetween(int candidate, int start, int end) {
        return start <= candidate && candidate <= end;
    }
}
