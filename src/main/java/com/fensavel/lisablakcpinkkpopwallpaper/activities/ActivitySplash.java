/*
 * Splash screen that loads the ad unit codes, starts the ad SDKs and shows a start button once the
 * AdMob interstitial has either loaded or failed. When the local kodeDB table has a row, the codes
 * come from that row. Otherwise MyTask fetches the page named by R.string.url, parses the codes
 * out of a marker comment and stores them. Both paths copy the codes into the shared statik fields
 * before loading the interstitial, because AdmobAds reads those fields at load time.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.fensavel.lisablakcpinkkpopwallpaper.R;
import com.fensavel.lisablakcpinkkpopwallpaper.barger.AdmobAds;
import com.fensavel.lisablakcpinkkpopwallpaper.barger.ApplovinAds;
import com.fensavel.lisablakcpinkkpopwallpaper.barger.kodeDB;
import com.fensavel.lisablakcpinkkpopwallpaper.barger.statik;
import com.fensavel.lisablakcpinkkpopwallpaper.barger.updaterKode;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {
    private ProgressBar progressBar;
    private Button btn;
    AdmobAds admobAds;
    updaterKode updater;
    kodeDB kodeDb;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialize the AppLovin SDK
        ApplovinAds lovin = new ApplovinAds(this);
        // AppLovin is started before anything else, so later ApplovinAds loads run against a
        // started SDK.
        lovin.initialize();
        admobAds = new AdmobAds(this);
        updater = new updaterKode(ActivitySplash.this);

        progressBar = findViewById(R.id.progressBar);
        btn = findViewById(R.id.mulai);
        // The button stays hidden until an interstitial listener callback shows it, so the click
        // handler can rely on admobAds.interstitialAd already existing.
        btn.setVisibility(View.GONE);
        // This only registers the click listener; nothing navigates until the button is pressed.
        pindah();
        kodeDb = new kodeDB(ActivitySplash.this);
        kodeDb.ambil();
        // ambil returns four strings per stored row in column order, so indices 1 to 3 are the
        // first row's banner, interstitial and StartApp codes, and index 0 is idapk.
        if (kodeDb.ambil().size() > 0) {
            statik.banner = kodeDb.ambil().get(1);
            statik.intertitial = kodeDb.ambil().get(2);
            statik.startappid = kodeDb.ambil().get(3);
            StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
            StartAppAd.disableSplash();
            admobAds.loadInterstitial();
            // The listener is attached right after the load request, and both outcomes show the
            // button.
            admobAds.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    progressBar.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load with stored codes starts a background refresh of the codes
                    // from the page and sets statik.startappSaja; the refreshed codes reach statik
                    // and the database, but not this interstitial, which has already failed.
                    updater.updateDb();
                    progressBar.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                    statik.startappSaja = true;
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }
            });
        } else {
            // With an empty table, the codes must be fetched from the page before any AdMob ad can
            // be loaded.
            new MyTask().execute(getResources().getString(R.string.url));
        }
    }


    private void pindah() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // MainActivity is started first, then the interstitial is shown only if it
                // finished loading, and finish drops the splash from the back stack.
                if (admobAds.interstitialAd.isLoaded()) {
                    admobAds.interstitialAd.show();
                }

                finish();
            }
        });
    }

    private class MyTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return updaterKode.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && result.length() != 0) {
                try {
                    // Example: a page containing x<!--BIS#1111#2222#3333-->y yields
                    // 1111#2222#3333, then arr {1111, 2222, 3333}, giving banner ca-app-pub-1111,
                    // interstitial ca-app-pub-2222 and StartApp id 3333.
                    String ambilAngkaDiTengah = ambilTengah(result, "<!--BIS#", "-->");
                    String[] arr = ambilAngkaDiTengah.split("#");

                    // Clearing the table first keeps it at one row, which the startup read of
                    // indices 1 to 3 depends on.
                    kodeDb.deleteall();
                    kodeDb.tambah("", "ca-app-pub-" + arr[0], "ca-app-pub-" + arr[1], arr[2]);
                    statik.banner = "ca-app-pub-" + arr[0];
                    statik.intertitial = "ca-app-pub-" + arr[1];
                    statik.startappid = arr[2];
                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();
                    // The interstitial is loaded only after statik.intertitial is set, because
                    // loadInterstitial reads that field.
                    admobAds.loadInterstitial();
                    admobAds.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            progressBar.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Unlike the stored-code path, a failure here does not trigger another
                            // fetch of the codes.
                            progressBar.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                            statik.startappSaja = true;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdLeftApplication() {

                        }

                        @Override
                        public void onAdOpened() {

                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    // Reached when the marker or one of the three fields is missing; nothing is
                    // stored, the spinner hides, the toast shows and the button stays hidden.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                }

            } else {
                // A null result comes from a failed request or a status other than 200; the button
                // stays hidden.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * Returns the text after the first from and up to the next to. split treats both as
         * regular expressions, and these markers contain no special characters. A missing from
         * throws ArrayIndexOutOfBoundsException, which the catch above covers.
         */
        public String ambilTengah(String str, String from, String to) {
            String sub = str.split(from)[1];
            return sub.split(to)[0];
        }
    }
}
