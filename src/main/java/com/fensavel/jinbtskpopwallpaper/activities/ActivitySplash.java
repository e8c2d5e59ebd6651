/*
 * Splash screen that gets the ad unit IDs and prepares the ad networks before it lets the user
 * continue. It reads the IDs stored by kodeDB into statik. When none are stored, MyTask downloads
 * the page at R.string.url, parses the IDs, stores them and fills statik. Either way StartApp is
 * initialized, an AdMob interstitial is loaded, and the start button appears when that load
 * succeeds or fails. Clicking the button opens MainActivity, shows the interstitial if it is ready
 * and closes the splash.
 */
package com.fensavel.jinbtskpopwallpaper.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.fensavel.jinbtskpopwallpaper.R;
import com.fensavel.jinbtskpopwallpaper.barger.AdmobAds;
import com.fensavel.jinbtskpopwallpaper.barger.ApplovinAds;
import com.fensavel.jinbtskpopwallpaper.barger.kodeDB;
import com.fensavel.jinbtskpopwallpaper.barger.statik;
import com.fensavel.jinbtskpopwallpaper.barger.updaterKode;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {

    AdmobAds admobAds;
    updaterKode uk;
    private ProgressBar progressBar;
    private Button btn;
    kodeDB d;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //tampilkan iklan disini
        new ApplovinAds(this).initialize();

        admobAds = new AdmobAds(this);

        uk = new updaterKode(this);

        progressBar = findViewById(R.id.progressBar);
        btn = findViewById(R.id.mulai);
        // The button stays hidden until an interstitial callback below reveals it. pindah only
        // attaches the listener, so the button cannot be clicked before interstitialAd exists.
        btn.setVisibility(View.GONE);

        pindah();

        d = new kodeDB(this);
        d.ambil();
        // Each ambil call runs a new query and returns four strings per stored row (idapk, banner,
        // interstitial, StartApp id), so indexes 1 to 3 are the first row's three IDs. An empty
        // list means nothing has been stored yet, and the else branch fetches the IDs from the
        // network.
        if(d.ambil().size()>0) {

            //kick start
            statik.banner = d.ambil().get(1);
            statik.intertitial = d.ambil().get(2);
            statik.startappid = d.ambil().get(3);

            StartAppSDK.init(this, statik.startappid, false);
            StartAppAd.disableSplash();

            // loadInterstitial builds a new InterstitialAd from statik.intertitial, so the
            // listener has to be attached after this call, to that new object.
            admobAds.loadInterstitial();

            admobAds.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    progressBar.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                }

                // With cached IDs, a failed load starts a background refetch through updaterKode,
                // which replaces the stored row and the statik values if the page parses. The
                // button is shown anyway and startappSaja is set.
                public void onAdFailedToLoad(int errorcode) {
                    uk.updateDb();
                    progressBar.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                    statik.startappSaja = true;
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdClicked() {

                }
            });


        }else{
            //if user open this app at first time
            new MyTask().execute(getResources().getString(R.string.url));
        }
    }


    /**
     * doInBackground runs the blocking download off the UI thread, and onPostExecute runs on the
     * UI thread, where it can change views.
     */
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

            // A null or empty body, from a failed connection or a non-200 status, hides the
            // spinner and shows the toast but leaves the button hidden.
            if (result != null && result.length() != 0) {

                try {
                    // The page must contain "<!--BIS#a#b#c-->". a and b get the "ca-app-pub-"
                    // prefix and c is the StartApp id. A missing marker or fewer than three parts
                    // throws IndexOutOfBoundsException, caught below: the spinner hides, the toast
                    // shows and the button stays hidden.
                    String idiklan = ambilTengah(result, "<!--BIS#", "-->");
                    String[] tigaid = idiklan.split("#");

                    // Clearing the table first keeps a single row, so the next launch reads this
                    // row at indexes 1 to 3 of ambil.
                    d.deleteall();
                    d.tambah("", "ca-app-pub-" + tigaid[0], "ca-app-pub-" + tigaid[1], tigaid[2]);

                    // statik must hold the new IDs before loadInterstitial, which reads
                    // statik.intertitial.
                    statik.banner = "ca-app-pub-" + tigaid[0];
                    statik.intertitial = "ca-app-pub-" + tigaid[1];
                    statik.startappid = tigaid[2];

                    StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
                    StartAppAd.disableSplash();

                    admobAds.loadInterstitial();

                    admobAds.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            progressBar.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                        }

                        public void onAdFailedToLoad(int errorcode) {
                            progressBar.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                            statik.startappSaja = true;
                        }

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdLeftApplication() {

                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();

                }
            } else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
            }
        }


        //*String yang dilapisi tulisan*//
        public String ambilTengah(String sumber, String firstString, String lastString) {
            // Returns the text after the first firstString, up to the next lastString; split
            // treats both as regular expressions. Example: "a<!--BIS#p#q#r-->b" splits into "a"
            // and "p#q#r-->b", then into "p#q#r" and "b", and "p#q#r" is returned. Without
            // firstString the array has one element, and index 1 throws
            // ArrayIndexOutOfBoundsException.
            String[] splitString = sumber.split(firstString);
            String[] splitString2 = splitString[1].split(lastString);
            return splitString2[0];
        }
    }





    //beri event click pada button start
    private void pindah(){
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // MainActivity is started before the interstitial is shown, so the ad appears over
                // it. finish then removes the splash from the back stack.
                startActivity(intent);

                if(admobAds.interstitialAd.isLoaded()){
                    admobAds.interstitialAd.show();
                }

                finish();
            }
        });
    }

}
