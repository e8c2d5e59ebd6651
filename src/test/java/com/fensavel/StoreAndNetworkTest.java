/*
 * Runs each check once for every app that App.all lists, and reaches the app's own classes by
 * reflection through App. The checks cover the ids store's tambah, ambil and deleteall calls, then
 * updaterKode.getJSONString against a local HTTP server built inside the test, then
 * updaterKode.isNetworkAvailable on a Robolectric activity. Tests share nothing but the App made
 * from each run's name. The page check expects getJSONString to send a kode header of bunga,
 * because the /page handler echoes that header into the body it returns.
 */
package com.fensavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.List;

/** What the jobs rest on in each app: the ids store, the page fetch and the network check (job 8). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StoreAndNetworkTest {
    /**
     * The name pattern {0} labels each run with the first element of its row. That element is also
     * what the constructor receives.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> apps() {
        return App.all();
    }

    private final App app;

    public StoreAndNetworkTest(String name) {
        app = new App(name);
    }

    @Test
    public void storeGivesBackTheFourColumnsInOrderUntilDeleteAll() throws Exception {
        Object store = app.store();
        App.call(store, "tambah", "id", "banner", "interstitial", "startapp");
        // ambil must equal a List holding the four values in the order tambah got them. After
        // deleteall it must equal an empty list, not null.
        assertEquals(List.of("id", "banner", "interstitial", "startapp"), App.call(store, "ambil"));

        App.call(store, "deleteall");
        assertEquals(List.of(), App.call(store, "ambil"));
    }

    /**
     * The length sent is body.length(), a count of chars, so it matches the bytes written only for
     * single-byte text like the ASCII bodies here. A length of 0, as for the empty 301 body, makes
     * HttpServer send a chunked reply; -1 would mean no body. The stream must be closed to end the
     * exchange.
     */
    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        exchange.sendResponseHeaders(status, body.length());
        OutputStream out = exchange.getResponseBody();
        out.write(body.getBytes());
        out.close();
    }

    @Test
    public void getJSONStringSendsTheHeaderFollowsA301AndGivesNullOnOtherStatuses() throws Exception {
        // Port 0 lets the system pick a free port, so base is built from the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        final String base = "http://localhost:" + server.getAddress().getPort();
        // Echoing the request header lets the assertion see what getJSONString sent; a request
        // without it reads "kode: null".
        server.createContext("/page", exchange -> answer(exchange, 200, "kode: " + exchange.getRequestHeaders().getFirst("kode")));
        // The 301 points at /page on this same server, so a followed redirect ends at the echo
        // handler.
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/page");
            answer(exchange, 301, "");
        });
        server.createContext("/missing", exchange -> answer(exchange, 404, "not here"));
        server.createContext("/broken", exchange -> answer(exchange, 500, "broken"));
        server.start();
        // Looked up as a public static method taking one String, which is why invoke gets null as
        // its receiver.
        Method get = app.type("barger.updaterKode").getMethod("getJSONString", String.class);
        try {
            assertEquals("kode: bunga", get.invoke(null, base + "/page"));
            assertEquals("kode: bunga", get.invoke(null, base + "/moved"));
            // The 404, the 500 and the empty url must each return null; any exception would arrive
            // wrapped by invoke and fail the test.
            assertNull(get.invoke(null, base + "/missing"));
            assertNull(get.invoke(null, base + "/broken"));
            assertNull(get.invoke(null, ""));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void networkIsAvailableOnlyWhileANetworkIsConnected() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Method check = app.type("barger.updaterKode").getMethod("isNetworkAvailable", Activity.class);
        // Robolectric's default connectivity reports a connected network, so true is expected
        // here.
        assertEquals(true, check.invoke(null, activity));

        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        for (Network network : manager.getAllNetworks()) {
            // Every network stays listed but is marked disconnected, so false is expected even
            // though networks still exist.
            shadowOf(manager.getNetworkInfo(network)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertEquals(false, check.invoke(null, activity));
    }
}
