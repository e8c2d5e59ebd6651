/*
 * Builds the main screen once, in onCreate: a banner goes into the banner view, one interstitial
 * starts loading, and each file listed under the wallpaper asset folder becomes a Pojo handed to
 * the grid's adapter. The click listener reuses the interstitial built here, so its load has begun
 * before any tap can ask to show it.
 */
package com.fensavel.jhopebtskpopwallpaper.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.fensavel.jhopebtskpopwallpaper.R;
import com.fensavel.jhopebtskpopwallpaper.adapters.AdapterFavorite;
import com.fensavel.jhopebtskpopwallpaper.barger.Banner;
import com.fensavel.jhopebtskpopwallpaper.barger.Interstitial;
import com.fensavel.jhopebtskpopwallpaper.utilities.Pojo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the wallpapers of assets/wallpaper in a grid and a banner below it. A tap on a
 * wallpaper shows the interstitial loaded when the screen opened.
 */
public class MainActivity extends AppCompatActivity {
	/**
	 * Set in onCreate before the listener exists and read by every tap afterwards.
	 */
	Interstitial interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		new Banner(this).tampilBanner(findViewById(R.id.banner));
		interstitial = new Interstitial(this);
		interstitial.loadInterstitial();

		List<Pojo> wallpapers = new ArrayList<>();
		try {
			for (String file : getAssets().list("wallpaper")) {
				wallpapers.add(new Pojo("assets://wallpaper/" + file));
			}
		} catch (IOException e) {
			// On failure the grid still gets its adapter, with whatever was gathered, possibly
			// nothing.
			e.printStackTrace();
		}
		GridView gridView = findViewById(R.id.grid);
		// The third argument is a third of the screen width in pixels, integer-divided: 1080 gives
		// 360, and 1081 gives 360 too.
		gridView.setAdapter(new AdapterFavorite(wallpapers, this, getResources().getDisplayMetrics().widthPixels / 3));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				interstitial.showInterstitial();
			}
		});
	}
}
