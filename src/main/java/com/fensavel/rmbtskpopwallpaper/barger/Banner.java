/*
 * Fills a container with a banner, choosing the ad network from counters that every Banner
 * instance shares through static fields. While jumlahKlik is 0 or 1, an AdMob banner is tried.
 * Once that banner has been opened twice or has failed, later calls go to urut, which alternates
 * between AppLovin and StartApp. A banner is added to the container only after its network reports
 * it loaded, except a StartApp banner, whose view is added immediately.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {
    private Context context;
    private static Integer jumlahKlik = 0;
    private static Integer idUrut = 0;
    private AdmobAds admobAds;
    public Banner(Context context){
        this.context = context;
    }

    public void tampilBanner(ViewGroup viewGroup){
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        viewGroup.setPadding(0,24,0,0);
        if (isBetween(jumlahKlik,0,1)){
            admobAds = new AdmobAds(context);
            admobAds.loadBanner();
            admobAds.adBanner.setAdListener(new AdListener(){
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Any value above 1 sends later calls to urut, and this call also falls back
                    // right away for the current container.
                    jumlahKlik = 6;
                    urut(viewGroup);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                    // Two opens take the count from 0 to 2, which moves later calls off AdMob.
                    jumlahKlik++;
                }
                @Override
                public void onAdLoaded() {
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobAds.adBanner);
                }
            });
        }
        else {
            urut(viewGroup);
        }
    }
    private void urut(final ViewGroup viewGroup){
        // Incremented before the test, so the first fallback (idUrut 1) uses AppLovin, the next
        // (2) StartApp, then AppLovin again.
        idUrut++;
        if (idUrut % 2 == 0){
            final StartappAds startappAds = new StartappAds(context);
            startappAds.loadBanner();
            viewGroup.removeAllViews();
            viewGroup.addView(startappAds.startappBanner);
        }
        else if (idUrut % 2 == 1){
            final ApplovinAds applovinads = new ApplovinAds(context);
            applovinads.loadBanner();
            applovinads.adView.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinads.adView);
                }
                @Override
                public void failedToReceiveAd(int errorCode) {
                    StartappAds startappAds = new StartappAds(context);
                    startappAds.loadBanner();
                    viewGroup.removeAllViews();
                    viewGroup.addView(startappAds.startappBanner);
                }
            });
        }
    }
    /**
     * Both bounds are inclusive: isBetween(1,0,1) is true and isBetween(2,0,1) is false.
     */
    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
