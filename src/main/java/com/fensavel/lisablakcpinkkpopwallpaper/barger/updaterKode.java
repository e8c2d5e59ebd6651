/*
 * Downloads a page over HTTP, pulls the ad codes out of a marker comment and writes them to both
 * the kodeDB table and the statik fields. updateDb starts MyTask, which fetches in the background
 * and then parses and stores in onPostExecute on the main thread. getJSONString and
 * isNetworkAvailable are static, and ActivitySplash calls getJSONString from its own task.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.fensavel.lisablakcpinkkpopwallpaper.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Refreshes the stored ad codes from the R.string.url page in the background, and checks
 * connectivity.
 */
public class updaterKode {
    private Activity activity;

    public updaterKode(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true at the first network in the CONNECTED state, and false if none is connected.
     * API 21 and up list Network objects, while older versions use getAllNetworkInfo.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED))
                    return true;
            }
        } else {
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

                if (networkInfos != null)
                    for (NetworkInfo netInfo : networkInfos) {
                        if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                            Log.d("Network", "NETWORKNAME: " + netInfo.getTypeName());
                            return true;
                        }

                    }
            }
        }
        return false;

    }

    /**
     * Returns the body as text, or null when the final status is not 200 or any exception is
     * thrown, since the catch swallows every exception.
     */
    public static String getJSONString(String url) {
        HttpURLConnection con = null;
        InputStream is = null;
        String result = null;
        try {
            con = (HttpURLConnection) (new URL(url)).openConnection();
            // A fixed custom header goes with the first request only, because the redirected
            // connection below is opened without it.
            con.setRequestProperty("kode", "bunga");
            // A 301 answer is followed once by opening the Location URL, and the status of that
            // second connection decides the result.
            if (con.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                String redirectUrl = con.getHeaderField("Location");
                con = (HttpURLConnection) new URL(redirectUrl).openConnection();
            }
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = con.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                int nRead;
                // Reads one byte at a time into the buffer, and the bytes are then decoded with
                // the platform default charset.
                while ((nRead = is.read()) != -1) {
                    buffer.write(nRead);
                }
                byte[] byteArray = buffer.toByteArray();
                result = new String(byteArray);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The connection is disconnected on every path, including after an exception.
            if (con != null) {
                con.disconnect();
            }
        }
        return result;
    }

    /**
     * Returns the text after the first from and up to the next to; a missing from throws
     * ArrayIndexOutOfBoundsException.
     */
    public String ambilTengah(String str, String from, String to) {
        String sub = str.split(from)[1];
        return sub.split(to)[0];
    }

    private class MyTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            return getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result leaves the stored codes and the statik fields untouched.
            if (result != null && result.length() != 0) {
                kodeDB kodeDb = new kodeDB(activity);
                try {
                    String ambilAngkaDiTengah = ambilTengah(result, "<!--BIS#", "-->");
                    String[] arr = ambilAngkaDiTengah.split("#");

                    // A missing marker or fewer than three fields throw before deleteall and keep
                    // the old row.
                    statik.startappid = arr[2];
                    kodeDb.deleteall();
                    kodeDb.tambah("", "ca-app-pub-" + arr[0], "ca-app-pub-" + arr[1], arr[2]);
                    statik.banner = "ca-app-pub-" + arr[0];
                    statik.intertitial = "ca-app-pub-" + arr[1];
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    // Logs the size of the stored list, which holds four entries per row.
                    Log.d("jml db", Integer.toString(kodeDb.ambil().size()));
                }

            }

        }
    }

    public void updateDb() {
        // activity supplies both the URL string and, through MyTask, the database context;
        // AsyncTask.execute must be called on the main thread.
        new MyTask().execute(activity.getString(R.string.url));
    }
}
