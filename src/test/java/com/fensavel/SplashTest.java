/*
 * Runs ActivitySplash per app against a local HTTP server whose answer comes from a file the test
 * writes into a temporary folder at the path of the app's url. Async tasks run inline on the
 * test's thread, so one idle of the main looper finishes the fetch, the store writes and the ad
 * load callbacks. Each test then checks the stored row in the ids store, the values copied into
 * statik, the progress bar and start button visibility, and the toasts. Tests that stop the server
 * prove that a cached row avoids the fetch.
 */
package com.fensavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collection;
import java.util.List;

import pageserver.PageServer;

/** Jobs 1 to 4 in each app: the splash, its start button and the background refresh of the ids. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SplashTest {
    /**
     * A page carrying the marker; ROW is the row the store must hold after it is fetched, its ids
     * gaining the ca-app-pub- prefix for the first two parts.
     */
    private static final String PAGE = "<html><!--BIS#11/22#33/44#55--></html>";
    private static final List<String> ROW = List.of("", "ca-app-pub-11/22", "ca-app-pub-33/44", "55");

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> apps() {
        return App.all();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final App app;
    private HttpServer server;

    public SplashTest(String name) {
        app = new App(name);
    }

    @Before
    public void serve() throws Exception {
        // the fetches run on the test's thread, so that all is done when the main looper is idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Started for the app's url and the temporary folder, so page() decides what each fetch of
        // that url returns.
        server = PageServer.start(App.url(), folder.getRoot());
        // startappSaja starts false each time, so a true value can only come from the splash under
        // test.
        app.set("barger.statik", "startappSaja", false);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void page(String body) throws Exception {
        // The url's path is resolved inside the folder: a path of /p.html writes the body to the
        // folder's p.html.
        Files.writeString(new File(folder.getRoot(), new URL(App.url()).getPath()).toPath(), body);
    }

    private Activity splash() throws Exception {
        Activity splash = app.start("ActivitySplash");
        // Idling after setup runs the fetch and the load callbacks before any assert looks at the
        // screen.
        App.idle();
        return splash;
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void firstRunCachesTheIdsAndShowsTheButtonOnceTheInterstitialLoads() throws Exception {
        page(PAGE);
        Activity splash = splash();

        // On the first run the fetched ids are stored and copied into statik, StartApp is
        // initialized with the third, the AdMob interstitial loads with the second, and only then
        // does the button appear.
        assertEquals(ROW, app.rows());
        assertEquals("ca-app-pub-11/22", app.statik("banner"));
        assertEquals("ca-app-pub-33/44", app.statik("intertitial"));
        assertEquals("55", app.statik("startappid"));
        assertTrue(App.logged("StartApp", "init with app id 55"));
        assertTrue(App.logged("AdMob", "interstitial ca-app-pub-33/44 loaded"));
        assertEquals(View.GONE, visibility(splash, R.id.progressBar));
        assertEquals(View.VISIBLE, visibility(splash, R.id.mulai));
        assertEquals(false, app.statik("startappSaja"));
    }

    @Test
    public void noPageOrAnEmptyOneShowsTheToastAndKeepsTheButtonHidden() throws Exception {
        page("");
        Activity empty = splash();
        // Stopping the server makes the second splash get no answer at all, unlike the first,
        // which got an empty page.
        server.stop(0);
        server = null;
        Activity noAnswer = splash();

        for (Activity splash : List.of(empty, noAnswer)) {
            assertEquals(View.GONE, visibility(splash, R.id.progressBar));
            assertEquals(View.GONE, visibility(splash, R.id.mulai));
        }
        // Both failures show the same toast once each and store no row.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Error! Periksa koneksi intenet anda.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), app.rows());
    }

    @Test
    public void aPageWithoutTheMarkerOrWithTooFewPartsStoresNothingAndShowsTheToast() throws Exception {
        // Neither a page without the marker nor one with only two parts after it is accepted.
        for (String body : List.of("<html>no ids</html>", "<!--BIS#11/22#33/44-->")) {
            page(body);
            Activity splash = splash();

            assertEquals(List.of(), app.rows());
            assertEquals(View.GONE, visibility(splash, R.id.progressBar));
            assertEquals(View.GONE, visibility(splash, R.id.mulai));
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Error! Periksa koneksi intenet anda.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterRunReadsTheCachedRowWithoutFetching() throws Exception {
        // A stored row lets the splash skip the fetch; with the server stopped any fetch would
        // fail and show a toast, so zero toasts proves none was made.
        App.call(app.store(), "tambah", "", "ca-app-pub-11/22", "ca-app-pub-33/44", "55");
        server.stop(0);
        server = null;
        Activity splash = splash();

        assertEquals("ca-app-pub-11/22", app.statik("banner"));
        assertEquals("ca-app-pub-33/44", app.statik("intertitial"));
        assertEquals("55", app.statik("startappid"));
        assertEquals(View.VISIBLE, visibility(splash, R.id.mulai));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void laterRunWhoseInterstitialFailsRefreshesTheRowFromThePage() throws Exception {
        // Stored ids that AdMob rejects make the interstitial fail, which must fetch the page,
        // replace the row and set startappSaja true.
        App.call(app.store(), "tambah", "", "ca-app-pub-old", "ca-app-pub-old", "1");
        page(PAGE);
        Activity splash = splash();

        assertEquals(ROW, app.rows());
        assertEquals("ca-app-pub-11/22", app.statik("banner"));
        assertEquals("ca-app-pub-33/44", app.statik("intertitial"));
        assertEquals("55", app.statik("startappid"));
        assertEquals(true, app.statik("startappSaja"));
        assertEquals(View.GONE, visibility(splash, R.id.progressBar));
        assertEquals(View.VISIBLE, visibility(splash, R.id.mulai));
    }

    @Test
    public void refreshFromAPageWithoutTheMarkerKeepsTheOldRow() throws Exception {
        List<String> old = List.of("", "ca-app-pub-old", "ca-app-pub-old", "1");
        App.call(app.store(), "tambah", old.toArray());
        page("<html>no ids</html>");
        // A refresh page without the marker leaves both the stored row and the statik values as
        // they were.
        splash();

        assertEquals(old, app.rows());
        assertEquals("ca-app-pub-old", app.statik("intertitial"));
    }

    @Test
    public void startButtonOpensTheMainScreenShowsTheInterstitialAndFinishes() throws Exception {
        page(PAGE);
        Activity splash = splash();
        // Clears the splash's startup lines so only what the press causes is checked.
        ShadowLog.clear();

        splash.findViewById(R.id.mulai).performClick();

        // The press must start this app's own MainActivity, show the interstitial and finish the
        // splash.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(app.type("activities.MainActivity").getName(), next.getComponent().getClassName());
        assertTrue(App.logged("AdMob", "interstitial ca-app-pub-33/44 shown"));
        assertTrue(splash.isFinishing());
    }
}
