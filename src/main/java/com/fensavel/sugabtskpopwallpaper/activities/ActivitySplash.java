/*
 * Splash screen that obtains ad unit ids, starts the ad SDKs and lets the user continue to
 * MainActivity only after the AdMob interstitial has loaded or failed. The ids come from the
 * kodeDB cache when it has a row. Otherwise MyTask downloads the page at R.string.url, parses the
 * ids out of a marked section and caches them. Either path copies the ids into statik, which the
 * banner and interstitial helpers read later.
 */
package com.fensavel.sugabtskpopwallpaper.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.fensavel.sugabtskpopwallpaper.R;
import com.fensavel.sugabtskpopwallpaper.barger.AdmobAds;
import com.fensavel.sugabtskpopwallpaper.barger.ApplovinAds;
import com.fensavel.sugabtskpopwallpaper.barger.kodeDB;
import com.fensavel.sugabtskpopwallpaper.barger.statik;
import com.fensavel.sugabtskpopwallpaper.barger.updaterKode;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {
    AdmobAds admobAds;
    kodeDB d;
    updaterKode uk;
    private Button btn;
    private ProgressBar progressBar;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        new ApplovinAds(this).initialize();
        this.admobAds = new AdmobAds(this);
        this.uk = new updaterKode(this);
        this.progressBar = findViewById(R.id.progressBar);
        this.btn = findViewById(R.id.mulai);
        this.btn.setVisibility(View.GONE);
        // The click handler is attached while the button is hidden. The button only appears once
        // loadInterstitial has set interstitialAd, so the handler never reads that field before it
        // exists.
        pindah();
        this.d = new kodeDB(this);
        this.d.ambil();
        // ambil flattens each row into four strings (idapk, banner, interstitial, startapp id). A
        // non-empty list therefore means there is a cached row, and indices 1 to 3 are that first
        // row's ids.
        if (this.d.ambil().size() > 0) {
            statik.banner = this.d.ambil().get(1);
            statik.intertitial = this.d.ambil().get(2);
            statik.startappid = this.d.ambil().get(3);
            // StartApp is set up here with the id just read, so the StartappAds helpers used later
            // run against an initialised SDK.
            StartAppSDK.init(this, statik.startappid, false);
            StartAppAd.disableSplash();
            this.admobAds.loadInterstitial();
            this.admobAds.interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    ActivitySplash.this.progressBar.setVisibility(View.GONE);
                    ActivitySplash.this.btn.setVisibility(View.VISIBLE);
                }

                public void onAdFailedToLoad(int errorCode) {
                    // A failure on the cached path refreshes the cache in the background. New ids
                    // reach statik for the rest of this run and reach the table for the next
                    // launch, while startappSaja records that AdMob failed.
                    ActivitySplash.this.uk.updateDb();
                    ActivitySplash.this.progressBar.setVisibility(View.GONE);
                    ActivitySplash.this.btn.setVisibility(View.VISIBLE);
                    statik.startappSaja = true;
                }

                public void onAdOpened() {
                }

                public void onAdClosed() {
                }

                public void onAdLeftApplication() {
                }

                public void onAdClicked() {
                }
            });
            return;
        }
        // Reached only when the table is empty, such as on the first launch or after onUpgrade
        // drops the table.
        new MyTask().execute(getResources().getString(R.string.url));
    }

    private void pindah() {
        this.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // MainActivity is started and this activity is finished, so Back from MainActivity
                // does not return to the splash.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                if (ActivitySplash.this.admobAds.interstitialAd.isLoaded()) {
                    ActivitySplash.this.admobAds.interstitialAd.show();
                }
                ActivitySplash.this.finish();
            }
        });
    }

    private class MyTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... strings) {
            // Runs off the main thread. A null or empty result means the fetch threw or got a
            // non-200 status.
            return updaterKode.getJSONString(strings[0]);
        }

        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // The button stays hidden here, so the user cannot leave the splash screen in this
            // run.
            if (str == null || str.length() == 0) {
                ActivitySplash.this.progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivitySplash.this.getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Example: a body containing "<!--BIS#a#b#c-->" gives data {"a","b","c"}. The
                // banner id becomes "ca-app-pub-a", the interstitial id "ca-app-pub-b" and the
                // StartApp id "c".
                String[] data = ambilTengah(str, "<!--BIS#", "-->").split("#");
                // Clearing before inserting keeps at most one row, so on the next launch ambil's
                // indices 1 to 3 point at these ids.
                ActivitySplash.this.d.deleteall();
                ActivitySplash.this.d.tambah("", "ca-app-pub-" + data[0], "ca-app-pub-" + data[1], data[2]);
                statik.banner = "ca-app-pub-" + data[0];
                statik.intertitial = "ca-app-pub-" + data[1];
                statik.startappid = data[2];
                StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                StartAppAd.disableSplash();
                ActivitySplash.this.admobAds.loadInterstitial();
                ActivitySplash.this.admobAds.interstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        ActivitySplash.this.progressBar.setVisibility(View.GONE);
                        ActivitySplash.this.btn.setVisibility(View.VISIBLE);
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        ActivitySplash.this.progressBar.setVisibility(View.GONE);
                        ActivitySplash.this.btn.setVisibility(View.VISIBLE);
                        statik.startappSaja = true;
                    }

                    public void onAdOpened() {
                    }

                    public void onAdClosed() {
                    }

                    public void onAdLeftApplication() {
                    }

                    public void onAdClicked() {
                    }
                });
            } catch (IndexOutOfBoundsException e) {
                // A missing marker or fewer than three parts ends up here: the spinner hides, the
                // toast shows and the button stays hidden.
                e.printStackTrace();
                ActivitySplash.this.progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivitySplash.this.getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Returns the text between the first awal and the next akhir, with both used as regex
         * patterns by split. A missing awal leaves a single part, so index 1 throws into the catch
         * below.
         */
        public String ambilTengah(String sumber, String awal, String akhir) {
            return sumber.split(awal)[1].split(akhir)[0];
        }
    }
}
