/*
 * Stand-in for StartApp's banner: a plain view, for the ad service that is not in this build.
 */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
        // Only logs; StartApp's banner loads and shows ads itself.
        Log.i("StartApp", "banner created");
    }
}
