/*
 * Stand-in for AdMob's banner view (Google Mobile Ads SDK): a plain view that never touches a
 * network; its load is decided as Ad says.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final Ad ad = new Ad("banner");

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        ad.adUnitId = adUnitId;
    }

    /**
     * The size is ignored here; AdMob's view needs it set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        ad.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        ad.load();
    }
}
