/*
 * Fills a container with a banner ad. AdMob is preferred while the shared click count is 0 or 1;
 * otherwise the code alternates between AppLovin and StartApp. The counters are static, so every
 * Banner instance in the process shares them. An AdMob failure sets the count to 6, and an
 * AppLovin failure falls back to StartApp.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {
    private static Integer idUrut = 0;
    private static Integer jumlahKlik = 0;
    private AdmobAds admobAds;
    private Context context;

    public Banner(Context context) {
        this.context = context;
    }

    public void tampilBanner(final ViewGroup viewGroup) {
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        viewGroup.setPadding(0, 24, 0, 0);
        if (isBetween(jumlahKlik, 0, 1)) {
            this.admobAds = new AdmobAds(this.context);
            this.admobAds.loadBanner();
            this.admobAds.adBanner.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    viewGroup.removeAllViews();
                    viewGroup.addView(Banner.this.admobAds.adBanner);
                }

                public void onAdFailedToLoad(int errorCode) {
                    // 6 lies outside 0 to 1, so isBetween fails from now on and later calls stay
                    // off AdMob for the rest of the process.
                    Banner.jumlahKlik = 6;
                    Banner.this.urut(viewGroup);
                }

                public void onAdOpened() {
                    // Each opened AdMob banner adds one. After two opens the count is 2 and later
                    // calls rotate instead.
                    jumlahKlik++;
                }
            });
            return;
        }
        urut(viewGroup);
    }

    private void urut(ViewGroup viewGroup) {
        idUrut++;
        // idUrut starts at 0, so the first rotation gives 1 and AppLovin, the second gives 2 and
        // StartApp, and so on.
        int mod = idUrut % 2;
        if (mod == 0) {
            StartappAds startappAds = new StartappAds(this.context);
            startappAds.loadBanner();
            viewGroup.removeAllViews();
            viewGroup.addView(startappAds.startappBanner);
        } else if (mod == 1) {
            final ApplovinAds applovinAds = new ApplovinAds(this.context);
            applovinAds.loadBanner();
            applovinAds.adView.setAdLoadListener(new AppLovinAdLoadListener() {
                public void adReceived(AppLovinAd appLovinAd) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(applovinAds.adView);
                }

                public void failedToReceiveAd(int errorCode) {
                    StartappAds startappAds = new StartappAds(Banner.this.context);
                    startappAds.loadBanner();
                    viewGroup.removeAllViews();
                    viewGroup.addView(startappAds.startappBanner);
                }
            });
        }
    }

    public boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
