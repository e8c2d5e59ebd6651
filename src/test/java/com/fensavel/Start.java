/*
 * Runs one app, chosen by the app system property, from splash to main screen against a local
 * server serving stubs/pages, printing what each screen shows and every log line. It waits for the
 * splash to show its button or a toast, stops there if no button appears, otherwise presses it and
 * builds MainActivity from the intent the splash started. It then prints the grid's count and
 * pixel colours, the banner's view classes, and the log of a first tap. The server is stopped in
 * finally on every path, including the early return.
 */
package com.fensavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import pageserver.PageServer;

/**
 * The start, not a test: runs one app (-Dapp=its package name) as the phone would, with the page
 * stand-in serving stubs/pages, and prints what its screens show. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Advances the main looper in 100 ms steps, each followed by 20 ms of real sleep so other
     * threads can post results; waitFor(1000) makes 10 steps and waitFor(150) makes 2.
     */
    private static void waitFor(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    @Test
    public void run() throws Exception {
        // Every android.util.Log line is printed to standard output as it is written, so the ad
        // libraries' messages show up in the run.
        ShadowLog.stream = System.out;
        App app = new App(System.getProperty("app", "sugabtskpopwallpaper"));
        HttpServer server = PageServer.start(App.url(), new File("stubs/pages"));
        try {
            System.out.println("== " + app.name + ": ActivitySplash, fetching " + App.url());
            Activity splash = app.start("ActivitySplash");
            View progressBar = splash.findViewById(R.id.progressBar);
            View button = splash.findViewById(R.id.mulai);
            // Waits at most 50 rounds of 100 ms, stopping early once the button shows or any toast
            // appears.
            for (int wait = 0; wait < 50 && button.getVisibility() != View.VISIBLE && ShadowToast.shownToastCount() == 0; wait++) {
                waitFor(100);
            }
            String toast = ShadowToast.getTextOfLatestToast();
            System.out.println("splash: progress bar " + shown(progressBar) + ", start button " + shown(button)
                    + (toast == null ? ", no toast" : ", toast \"" + toast + "\""));
            // Without the button the main screen can't be reached, so the run ends here.
            if (button.getVisibility() != View.VISIBLE) {
                return;
            }

            System.out.println("== start button pressed");
            button.performClick();
            System.out.println("splash finishing: " + splash.isFinishing());
            // Built from the intent the splash started, so the main screen receives what the
            // splash sent.
            Activity main = Robolectric.buildActivity(app.type("activities.MainActivity").asSubclass(Activity.class),
                    shadowOf(splash).getNextStartedActivity()).setup().get();
            waitFor(1000);
            GridView grid = main.findViewById(R.id.grid);
            System.out.println("main screen: " + grid.getAdapter().getCount() + " wallpapers in the grid");
            // Counts children, which are the cells actually laid out, while the line above prints
            // the adapter's full count.
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView item = (ImageView) grid.getChildAt(i);
                // Reads pixel (0, 0), unlike the tests' centre pixel, and prints it as ARGB hex
                // such as ff336699.
                int color = ((BitmapDrawable) item.getDrawable()).getBitmap().getPixel(0, 0);
                System.out.println("  item " + i + ": image of colour #" + Integer.toHexString(color));
            }
            ViewGroup banner = main.findViewById(R.id.banner);
            // Each child's class name shows which ad library's view ended up in the banner.
            for (int i = 0; i < banner.getChildCount(); i++) {
                System.out.println("banner holds: " + banner.getChildAt(i).getClass().getName());
            }
            System.out.println("== wallpaper 0 tapped");
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            // The short wait lets the interstitial's show run and its log lines print before
            // finally stops the server.
            waitFor(100);
        } finally {
            server.stop(0);
        }
    }
}
