/*
 * Shows a splash screen that settles which ad unit ids to use before letting the user into
 * MainActivity. If kodeDB already holds a row, the ids are read from it. Otherwise MyTask fetches
 * the page at R.string.url, cuts the ids out of an HTML comment, saves them as the only row and
 * copies them into statik. Either way StartApp is initialised and an AdMob interstitial is loaded,
 * and the start button appears only when that load succeeds or fails. Pressing the button opens
 * MainActivity, shows the interstitial if it is ready and closes the splash.
 */
package com.fensavel.jhopebtskpopwallpaper.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.fensavel.jhopebtskpopwallpaper.R;
import com.fensavel.jhopebtskpopwallpaper.barger.AdmobAds;
import com.fensavel.jhopebtskpopwallpaper.barger.ApplovinAds;
import com.fensavel.jhopebtskpopwallpaper.barger.kodeDB;
import com.fensavel.jhopebtskpopwallpaper.barger.statik;
import com.fensavel.jhopebtskpopwallpaper.barger.updaterKode;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActivitySplash extends AppCompatActivity {

	private ProgressBar progressBar;
	private Button btn;
	kodeDB d;
	AdmobAds admobAds;
	updaterKode uk;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ApplovinAds applovinAds=new ApplovinAds(this);
		applovinAds.initialize();
		admobAds=new AdmobAds(ActivitySplash.this);
		uk=new updaterKode(ActivitySplash.this);
		progressBar=findViewById(R.id.progressBar);
		btn=findViewById(R.id.mulai);
		btn.setVisibility(View.GONE);
		// The click listener is attached while the button is hidden, so it can only be pressed
		// after a load callback makes the button visible.
		pindah();
		d=new kodeDB(this);

		d.ambil();

		// ambil returns four strings per stored row in column order, so one row gives size 4 with
		// banner, interstitial and StartApp id at indices 1, 2 and 3.
		if(d.ambil().size()>0){
			statik.banner=d.ambil().get(1);
			statik.intertitial=d.ambil().get(2);
			statik.startappid=d.ambil().get(3);
			StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
			StartAppAd.disableSplash();
			// loadInterstitial replaces admobAds.interstitialAd, so the listener has to be set
			// after this call, on the new object.
			admobAds.loadInterstitial();
			admobAds.interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					progressBar.setVisibility(View.GONE);
					btn.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdFailedToLoad(int errorCode){
					// On failure the ids are fetched again in the background and rewritten in the
					// database, so the next launch reads the new values.
					uk.updateDb();
					progressBar.setVisibility(View.GONE);
					btn.setVisibility(View.VISIBLE);
					statik.startappSaja=true;
				}

				@Override
				public void onAdClicked() {

				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdOpened() {
				}
			});
		}else{
			// With no cached row the ids are fetched, and the button is shown only from the
			// listener set in onPostExecute.
			new MyTask().execute(getResources().getString(R.string.url));
		}

	}
	private void pindah(){
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				// The interstitial is shown after MainActivity is started, so it appears over it;
				// if it has not loaded, no ad is shown.
				if(admobAds.interstitialAd.isLoaded()){
					admobAds.interstitialAd.show();
				}

				finish();
			}
		});
	}
	private class MyTask extends AsyncTask<String, Void, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... strings) {
			// Runs off the main thread and yields null on any network failure or non-200 reply.
			return updaterKode.getJSONString(strings[0]);
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);

			try {
				if (response != null && response.length() != 0) {
					// Example: a page containing <!--BIS#A#B#C--> gives iklan "A#B#C" and
					// iklanSplite {A, B, C}.
					String iklan=ambilTengah(response, "<!--BIS#", "-->");
					String[]iklanSplite=iklan.split("#");
					// Clearing first keeps the table at one row, so the indices 1 to 3 used on the
					// cached path stay valid.
					d.deleteall();
					// The two AdMob ids are stored with the "ca-app-pub-" prefix added, and idapk
					// is stored empty.
					d.tambah(
						"",
						"ca-app-pub-"+iklanSplite[0],
						"ca-app-pub-"+iklanSplite[1],
						iklanSplite[2]
					);
					statik.banner="ca-app-pub-"+iklanSplite[0];
					statik.intertitial="ca-app-pub-"+iklanSplite[1];
					statik.startappid=iklanSplite[2];
					StartAppSDK.init(ActivitySplash.this, statik.startappid, false);
					StartAppAd.disableSplash();
					admobAds.loadInterstitial();
					admobAds.interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							progressBar.setVisibility(View.GONE);
							btn.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAdFailedToLoad(int errorCode){
							progressBar.setVisibility(View.GONE);
							btn.setVisibility(View.VISIBLE);
							statik.startappSaja=true;
						}

						@Override
						public void onAdClicked() {

						}

						@Override
						public void onAdLeftApplication() {
						}

						@Override
						public void onAdClosed() {
						}

						@Override
						public void onAdOpened() {
						}
					});

				}else{
					progressBar.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();
				}


			} catch (IndexOutOfBoundsException e) {
				// A missing marker or fewer than three ids ends here; the button stays hidden and
				// a toast is shown instead.
				e.printStackTrace();
				progressBar.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), "Error! Periksa koneksi intenet anda.", Toast.LENGTH_SHORT).show();

			}
		}

		/**
		 * Returns the text between the first cariAwal and the next cariAkhir. split treats both as
		 * regular expressions. A missing cariAwal throws ArrayIndexOutOfBoundsException, and a
		 * missing cariAkhir returns the rest of the input.
		 */
		public String ambilTengah(String input, String cariAwal, String cariAkhir){
			String[] ambilAwal=input.split(cariAwal);
			String[] ambilAkhir=ambilAwal[1].split(cariAkhir);
			return ambilAkhir[0];
		}
	}

}
