/*
 * Splash screen that gets the ad unit codes, preloads an AdMob interstitial and then shows a start
 * button that opens MainActivity. On create it initializes AppLovin and reads kodeDB. If a row is
 * stored, its codes go into statik and are used at once. Otherwise MyTask downloads the page named
 * by R.string.url, extracts the codes, replaces the stored row and runs the same setup. On both
 * paths the button stays hidden until the interstitial reports loaded or failed, so
 * admobAds.interstitialAd is always set when the click handler runs.
 */
package com.fensavel.rmbtskpopwallpaper.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.fensavel.rmbtskpopwallpaper.R;
import com.fensavel.rmbtskpopwallpaper.barger.AdmobAds;
import com.fensavel.rmbtskpopwallpaper.barger.ApplovinAds;
import com.fensavel.rmbtskpopwallpaper.barger.kodeDB;
import com.fensavel.rmbtskpopwallpaper.barger.statik;
import com.fensavel.rmbtskpopwallpaper.barger.updaterKode;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {
    private Button btn;
    private ProgressBar progressBar;
    AdmobAds admobAds;
    kodeDB d;
    updaterKode uk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new ApplovinAds(ActivitySplash.this).initialize();
        admobAds = new  AdmobAds(ActivitySplash.this);
        uk  = new updaterKode(ActivitySplash.this);

        progressBar = findViewById(R.id.progressBar);
        btn = findViewById(R.id.mulai);
        btn.setVisibility(View.GONE);

        // Only attaches the click listener, so btn must already be looked up by findViewById
        // before this call.
        pindah();

        d = new kodeDB(ActivitySplash.this);
        d.ambil();
        // ambil flattens rows four strings at a time in column order idapk, banner, intersitial,
        // startappid, so indices 1 to 3 are the first row's banner, interstitial and StartApp
        // codes.
        if(d.ambil().size() > 0){
            statik.banner = d.ambil().get(1);
            statik.intertitial = d.ambil().get(2);
            statik.startappid = d.ambil().get(3);
            // StartApp is initialized with the stored id before any StartApp ad object is created,
            // and disableSplash turns off StartApp's own splash ad.
            StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
            StartAppAd.disableSplash();
            admobAds.loadInterstitial();
            admobAds.interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The cached codes did not produce an ad, so a background refresh of the
                    // stored codes starts, while the button is still shown so the user can go on.
                    uk.updateDb();
                    progressBar.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                    statik.startappSaja = true;
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    progressBar.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                }
            });
        }
        else {

            // No stored codes, so they are fetched from the URL resource off the UI thread.
            new MyTask().execute(getResources().getString(R.string.url));
        }
    }

    private void pindah(){
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(i);
                // The interstitial is shown only if it loaded, so a failed load still lets the
                // user through. Finishing removes the splash from the back stack.
                if(admobAds.interstitialAd.isLoaded()){
                    admobAds.interstitialAd.show();
                }
                ActivitySplash.this.finish();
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
            // Runs on a background thread. getJSONString returns null on any failure, and
            // onPostExecute handles that case.
            return updaterKode.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // With a null or empty reply the progress bar hides but the button stays hidden,
            // leaving only the error toast.
            if (result == null || result.length() == 0) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            }else{
                try {
                    // Example: a body containing <!--BIS#a#b#c--> yields "a#b#c" and the fields a,
                    // b, c. Banner and interstitial get the ca-app-pub- prefix, and the third
                    // field is used as the StartApp id unchanged.
                    String iklan = ambilTengah(result,"<!--BIS#","-->");
                    String[] separated = iklan.split("#");
                    // Clearing before inserting keeps one row. With fewer than three fields, the
                    // exception comes while building tambah's arguments after this delete, so the
                    // table is left empty and the next launch downloads again.
                    d.deleteall();
                    d.tambah("","ca-app-pub-"+separated[0],"ca-app-pub-"+separated[1],separated[2]);
                    statik.banner = "ca-app-pub-"+separated[0];
                    statik.intertitial = "ca-app-pub-"+separated[1];
                    statik.startappid = separated[2];
                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();
                    admobAds.loadInterstitial();
                    admobAds.interstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            progressBar.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                            statik.startappSaja = true;
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLoaded() {
                            progressBar.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    // A missing marker is caught here too, since ArrayIndexOutOfBoundsException
                    // from ambilTengah is a subclass. The start button is not shown on this path.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        /**
         * Returns the text after the first awal up to the next akhir. Both are used as regex
         * patterns by split, and a missing awal makes the [1] index throw
         * ArrayIndexOutOfBoundsException.
         */
        public String ambilTengah(String teks,String awal,String akhir){
            return teks.split(awal)[1].split(akhir)[0];
        }
    }

}
