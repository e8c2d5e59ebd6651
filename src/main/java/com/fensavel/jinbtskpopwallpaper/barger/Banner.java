/*
 * Fills a container with one banner ad and chooses the network by a click counter shared by all
 * instances. While jumlahKlik is 0 or 1, an AdMob banner is loaded. Each open adds one to the
 * counter, and a load failure sets it to 6. After that, every call goes through urut, which
 * alternates StartApp and AppLovin and falls back to StartApp when AppLovin fails.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;

public class Banner {

    /**
     * Both counters are static, so they carry across Banner instances for the life of the process.
     */
    private static Integer jumlahKlik = 0;
    private static Integer idUrut = 0;

    private Context context;
    private AdmobAds admobAds;

    public Banner(Context ct) {
        this.context = ct;
    }

    public void tampilBanner(final ViewGroup viewGroup) {
        viewGroup.setBackgroundColor(Color.parseColor("#000000"));
        viewGroup.setPadding(0, 24, 0, 0);

        // Example: after two opened ads jumlahKlik is 2, isBetween(2, 0, 1) is false, and this
        // call and later ones rotate instead.
        if (isBetween(jumlahKlik, 0, 1)) {

            //jika belum kegep 2 kali maka tampilkan iklan admob
            admobAds = new AdmobAds(context);
            admobAds.loadBanner();

            admobAds.adBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobAds.adBanner);
                }

                public void onAdFailedToLoad(int errorcode) {

                    //tampilkan pilihan gantian
                    jumlahKlik = 6;
                    // 6 lies outside 0 to 1, so this container and every later banner use the
                    // rotation.
                    urut(viewGroup);

                }

                @Override
                public void onAdOpened() {
                    jumlahKlik++;
                }
            });

        } else {
            //tampilkan secara urutan
            urut(viewGroup);

        }
    }

    private void urut(final ViewGroup viewGroup){
        // tampilkan iklan secara urutan
        idUrut++;
        // Example: the first call makes idUrut 1, so modId 1 picks AppLovin. The second call makes
        // it 2, so modId 0 picks StartApp.
        int modId = idUrut % 2;
        if(modId==0){
            StartappAds startappAds = new StartappAds(context);
            startappAds.loadBanner();
            // The StartApp banner is added at once, with no load callback.
            viewGroup.removeAllViews();
            viewGroup.addView(startappAds.startappBanner);

        }else if(modId==1){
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

    public boolean isBetween(int value, int min, int max) {
        return min <= value && value <= max;
    }

}
