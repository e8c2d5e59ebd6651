/*
 * Fills a container with one banner ad, preferring AdMob and otherwise alternating between
 * AppLovin and StartApp. The click and rotation counters are static, so every Banner instance in
 * the process shares them. Two opened AdMob ads, or one AdMob load failure, send all later banners
 * to the rotation. Each successful ad replaces whatever the container held.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {
    private Context context;
    /**
     * A value of 0 or 1 selects AdMob. Each opened AdMob banner adds one, and a failed load sets
     * it to 6, which keeps AdMob off for the rest of the process.
     */
    private static Integer jumlahKlik = 0;
    private static Integer idUrut = 0;
    private AdmobAds admobAds;

    public Banner(Context context) {
        this.context = context;
    }

    public void tampilBanner(final ViewGroup viewGroup) {
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        // setPadding takes raw pixels, so the top padding is 24 pixels on any screen density.
        viewGroup.setPadding(0, 24, 0, 0);
        if (isBetween(jumlahKlik, 0, 1)) {
            admobAds = new AdmobAds(context);
            admobAds.loadBanner();
            admobAds.adBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobAds.adBanner);
                }

                @Override
                public void onAdOpened() {
                    jumlahKlik++;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    jumlahKlik = 6;
                    urut(viewGroup);
                }
            });
        } else {
            urut(viewGroup);
        }
    }

    private void urut(final ViewGroup viewGroup) {
        // The counter is incremented before the test, so the first call gives 1 and uses AppLovin,
        // the second gives 2 and uses StartApp, and so on alternately.
        idUrut++;
        int mod = idUrut % 2;
        if (mod == 0) {
            // The StartApp banner is added right away, with no load callback.
            StartappAds startappAds = new StartappAds(context);
            startappAds.loadBanner();

            viewGroup.removeAllViews();
            viewGroup.addView(startappAds.startappBanner);

        } else if (mod == 1) {
            final ApplovinAds applovinads = new ApplovinAds(context);
            applovinads.loadBanner();
            applovinads.adView.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinads.adView);
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    StartappAds startappAds1 = new StartappAds(context);
                    startappAds1.loadBanner();

                    viewGroup.removeAllViews();
                    viewGroup.addView(startappAds1.startappBanner);
                }
            });
        }
    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
