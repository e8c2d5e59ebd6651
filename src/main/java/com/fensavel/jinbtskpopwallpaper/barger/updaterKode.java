/*
 * Network helpers for the ad IDs: a connectivity check, a blocking HTTP GET that returns the body
 * as text, and a background refresh. updateDb runs MyTask, which downloads the page at
 * R.string.url off the UI thread. It takes the #-separated IDs between "<!--BIS#" and "-->",
 * replaces the kodeDB row and updates statik. A failed download, a missing marker or fewer than
 * three IDs leaves the stored row and statik as they were.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.fensavel.jinbtskpopwallpaper.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class updaterKode {

    private Activity activity;

    public updaterKode(Activity activity){
        this.activity = activity;
    }

    //untuk mengecek internet aktif atau tidak fungsi ini return true atau false
    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 21 and later every network is checked, and the first one in CONNECTED state
        // returns true. Older versions use the deprecated getAllNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            NetworkInfo networkInfo;
            for (Network mNetwork : networks) {
                networkInfo = connectivityManager.getNetworkInfo(mNetwork);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        }else {
            if (connectivityManager != null) {
                //noinspection deprecation
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo anInfo : info) {
                        if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                            Log.d("Network", "NETWORKNAME: " + anInfo.getTypeName());
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when no network is connected, or, before API 21, when the manager or its list is
        // null.
        return false;
    }

    //untuk service layanan web
    public static String getJSONString(String urlString) {
        HttpURLConnection urlConnection = null;
        URL url = null;
        String resultToDisplay = null;
        try {
            url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            // The kode header goes only on this first request; the redirected request below is
            // sent without it.
            urlConnection.setRequestProperty("kode", "bunga");
            // HttpURLConnection follows same-protocol redirects by itself, so a 301 seen here is
            // usually a protocol switch such as HTTP to HTTPS. It is followed once, and any other
            // non-200 status ends with null.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                url = new URL(urlConnection.getHeaderField("Location"));
                urlConnection = (HttpURLConnection) url.openConnection();
            }
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                int c;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Reads one byte at a time until read returns -1 at the end of the stream.
                while ((c = in.read()) != -1) {
                    baos.write(c);
                }
                byte[] resultBuff = baos.toByteArray();
                // Decodes with the platform default charset, which is UTF-8 on Android.
                resultToDisplay = new String(resultBuff);
            }
        } catch (Exception e) {
            // Any exception, such as a bad URL or a lost connection, ends here and the method
            // returns null.
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return resultToDisplay;
    }

    //String yang dilapisi tulisan
    public String ambilTengah(String sumber, String firstString, String lastString) {

        String[] splitString = sumber.split(firstString);
        String[] splitString2 = splitString[1].split(lastString);
        return splitString2[0];
    }

    /**
     * Returns at once; the result is handled later in onPostExecute on the UI thread.
     */
    public void updateDb(){
        new MyTask().execute(activity.getString(R.string.url));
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
            if (result != null && result.length() != 0) {

                // Created before the try so the catch can log how many strings are stored.
                kodeDB d = new kodeDB(activity);
                try {
                    String idiklan = ambilTengah(result, "<!--BIS#", "-->");
                    String[] tigaid = idiklan.split("#");
                    // Reading tigaid[2] first means a page with fewer than three IDs throws here,
                    // before deleteall, so the old row survives. Example: "<!--BIS#a#b-->" gives
                    // ["a", "b"], and index 2 throws.
                    statik.startappid = tigaid[2];

                    d.deleteall();
                    d.tambah("","ca-app-pub-"+tigaid[0],"ca-app-pub-"+tigaid[1], tigaid[2]);

                    statik.banner = "ca-app-pub-"+tigaid[0];
                    statik.intertitial = "ca-app-pub-"+tigaid[1];

                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    // Logs the stored string count, which is four per row.
                    Log.d("jml db", Integer.toString(d.ambil().size()));
                }
            }
        }
    }

}
