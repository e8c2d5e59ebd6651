/*
 * Runs per app against the main screen and the Banner and Interstitial classes, all reached
 * through App by reflection. Before each test the ad statics are reset to known ids, zero counters
 * and no shared interstitial, so the order of banners and interstitials checked here follows from
 * those counters alone. Results are read from view types in the banner container and from the log
 * lines the ad libraries write, and images are compared by their centre pixel.
 */
package com.fensavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

/** Jobs 5 to 7 in each app: the main screen, and the banner and interstitial rules behind it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The log line expected when the interstitial id set in resetTheAdState is shown; it embeds
     * that id, so the two must change together.
     */
    private static final String ADMOB_SHOWN = "interstitial ca-app-pub-33/44 shown";
    /**
     * AppLovin's log line for a shown interstitial, checked after AdMob has been made to fail or
     * has been clicked.
     */
    private static final String APPLOVIN_SHOWN = "interstitial shown: INTERSTITIAL ad";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> apps() {
        return App.all();
    }

    private final App app;
    private final Context context = RuntimeEnvironment.getApplication();

    public MainScreenTest(String name) {
        app = new App(name);
    }

    @Before
    public void resetTheAdState() throws Exception {
        // Resetting every static here means no test depends on ids, counters or a loaded ad that
        // another test left behind.
        app.set("barger.statik", "banner", "ca-app-pub-11/22");
        app.set("barger.statik", "intertitial", "ca-app-pub-33/44");
        app.set("barger.Banner", "jumlahKlik", 0);
        app.set("barger.Banner", "idUrut", 0);
        app.set("barger.Interstitial", "interstitialAd", null);
        app.set("barger.Interstitial", "jumlahKlik", 0);
        app.set("barger.Interstitial", "idTampilUrut", 0);
        // Both SDKs are initialized so the fallback paths can run;
        // anAppLovinBannerFailurePutsAStartAppBanner undoes AppLovin's flag on purpose.
        AppLovinSdk.initializeSdk(context);
        StartAppSDK.init(context, "55", false);
    }

    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static int color(Bitmap bitmap) {
        // Only the centre pixel is compared: for a 100 by 60 bitmap that is pixel (50, 30).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int color(ImageView image) {
        return color(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    private int wallpaper(String file) throws Exception {
        return color(BitmapFactory.decodeStream(context.getAssets().open("wallpaper/" + file)));
    }

    private static void assertShows(int color, ImageView item) throws Exception {
        // Polls at most 100 times, each advancing the main looper 100 ms and sleeping 10 ms of
        // real time so other threads can deliver the image, then asserts, so a cell still wrong
        // fails with both colours.
        for (int wait = 0; wait < 100 && color(item) != color; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(color, color(item));
    }

    private void forgetTheWallpapers(String[] files) {
        for (String file : files) {
            // Evicting each wallpaper from Picasso's cache makes the next load start over, which
            // lets a cell be caught showing its placeholder.
            Picasso.with(context).invalidate("file:///android_asset/wallpaper/" + file);
        }
    }

    @Test
    public void mainScreenShowsEveryWallpaperAndABannerAndATapShowsTheInterstitial() throws Exception {
        String[] files = context.getAssets().list("wallpaper");
        forgetTheWallpapers(files);
        Activity main = app.start("MainActivity");
        GridView grid = main.findViewById(R.id.grid);

        // The grid must hold one child per asset file, none skipped or doubled.
        assertEquals(files.length, grid.getChildCount());
        for (int i = 0; i < files.length; i++) {
            assertShows(wallpaper(files[i]), (ImageView) grid.getChildAt(i));
        }
        // while a wallpaper is on its way, its cell shows the placeholder
        forgetTheWallpapers(files);
        // A view fetched straight from the adapter, outside the grid, first shows the placeholder
        // and later the same wallpaper as grid cell 0.
        ImageView loading = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(color(BitmapFactory.decodeResource(main.getResources(), R.drawable.ic_thumbnail)), color(loading));
        assertShows(wallpaper(files[0]), loading);

        ViewGroup banner = main.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Any tap shows the interstitial that onCreate loaded, seen through the AdMob log line.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(App.logged("AdMob", ADMOB_SHOWN));
    }

    private View bannerShown() throws Exception {
        // Each call uses a new container and a new Banner, so the sequence checked below comes
        // from Banner's static counters, not from any one instance.
        ViewGroup container = new FrameLayout(context);
        App.call(app.make("barger.Banner", context), "tampilBanner", container);
        App.idle();
        return container.getChildAt(0);
    }

    @Test
    public void bannerIsAdMobUntilItFailsThenAppLovinAndStartAppInTurn() throws Exception {
        assertTrue(bannerShown() instanceof AdView);

        // Once AdMob gets an id it rejects, the banners shown go AppLovin, StartApp, AppLovin in
        // turn.
        app.set("barger.statik", "banner", "ca-app-pub-invalid");
        assertTrue(bannerShown() instanceof AppLovinAdView);
        assertTrue(bannerShown() instanceof com.startapp.android.publish.ads.banner.Banner);
        assertTrue(bannerShown() instanceof AppLovinAdView);
    }

    @Test
    public void anAppLovinBannerFailurePutsAStartAppBanner() throws Exception {
        // The counter starts at 6 and AppLovin's SDK is marked uninitialized, so the banner that
        // ends up shown must be StartApp's.
        app.set("barger.Banner", "jumlahKlik", 6);
        Field initialized = AppLovinSdk.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);

        assertTrue(bannerShown() instanceof com.startapp.android.publish.ads.banner.Banner);
    }

    private Object interstitialLoaded() throws Exception {
        // Loading and then idling the looper lets the load callbacks run before the caller shows
        // the ad.
        Object interstitial = app.make("barger.Interstitial", context);
        App.call(interstitial, "loadInterstitial");
        App.idle();
        return interstitial;
    }

    @Test
    public void afterAnAdMobFailureInterstitialsAlternateBetweenAppLovinAndStartApp() throws Exception {
        app.set("barger.statik", "intertitial", "ca-app-pub-invalid");
        // An instance that was never loaded shows nothing from AppLovin or StartApp.
        App.call(app.make("barger.Interstitial", context), "showInterstitial");
        assertFalse(App.logged("AppLovin", APPLOVIN_SHOWN) || App.logged("StartApp", "interstitial shown"));

        App.call(interstitialLoaded(), "showInterstitial");
        assertTrue(App.logged("AppLovin", APPLOVIN_SHOWN));
        App.call(interstitialLoaded(), "showInterstitial");
        assertTrue(App.logged("StartApp", "interstitial shown"));
        // Clearing the log makes the next AppLovin check see only the third show, not the first.
        ShadowLog.clear();
        App.call(interstitialLoaded(), "showInterstitial");
        assertTrue(App.logged("AppLovin", APPLOVIN_SHOWN));
        // The rejected AdMob id must never be shown during the alternation.
        assertFalse(App.logged("AdMob", "interstitial ca-app-pub-invalid shown"));
    }

    @Test
    public void aClickOnTheAdMobInterstitialMovesTheNextOnesToAppLovin() throws Exception {
        Object first = interstitialLoaded();
        // interstitialAd is static, so firing the click on its listener affects the ad every
        // Interstitial instance shares.
        Object shared = app.get("barger.Interstitial", "interstitialAd");
        ((AdListener) field(field(shared, "ad"), "adListener")).onAdClicked();

        // A new instance loaded after the click shows AppLovin, while first, loaded before the
        // click, still shows AdMob.
        App.call(interstitialLoaded(), "showInterstitial");
        assertTrue(App.logged("AppLovin", APPLOVIN_SHOWN));
        assertFalse(App.logged("AdMob", ADMOB_SHOWN));
        App.call(first, "showInterstitial");
        assertTrue(App.logged("AdMob", ADMOB_SHOWN));
    }
}
