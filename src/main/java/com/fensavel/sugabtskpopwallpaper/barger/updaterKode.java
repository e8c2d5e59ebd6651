/*
 * Fetches the remote ad config and keeps the kodeDB cache and statik in step with it.
 * getJSONString downloads a url as text, and ambilTengah cuts out the marked section. updateDb
 * runs both on an AsyncTask. When the section has at least three parts, it replaces the cached row
 * and the statik ids. isNetworkAvailable is a separate connectivity check.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.fensavel.sugabtskpopwallpaper.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class updaterKode {
    private Activity activity;

    public updaterKode(Activity act) {
        this.activity = act;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // API 21 and up walk getAllNetworks; older versions use getAllNetworkInfo. Either way, the
        // first connected network returns true, and finding none gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        Log.d("Network", "NETWORKNAME: " + networkInfo.getTypeName());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String getJSONString(String urlString) {
        String jsonResult = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("kode", "bunga");
            // HttpURLConnection follows redirects by itself only within one protocol, so a
            // remaining 301 is followed once by hand. The new connection does not send the kode
            // property, and a second redirect ends with a null result.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                connection = (HttpURLConnection) new URL(connection.getHeaderField("Location")).openConnection();
            }
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Reads one byte at a time until -1. new String then decodes the bytes with the
                // platform default charset.
                while (true) {
                    int read = inputStream.read();
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(read);
                }
                jsonResult = new String(outputStream.toByteArray());
            }
        } catch (Exception e) {
            // Any exception, like a non-200 status, leaves jsonResult null.
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return jsonResult;
    }

    public String ambilTengah(String sumber, String awal, String akhir) {
        // Example: "x<!--BIS#a#b#c-->y" becomes "a#b#c-->y" after the start marker, then "a#b#c"
        // before the end marker. With no start marker only one part is left, and index 1 throws
        // ArrayIndexOutOfBoundsException.
        return sumber.split(awal)[1].split(akhir)[0];
    }

    public void updateDb() {
        // Starts an AsyncTask, so it belongs on the main thread. The result is handled later in
        // onPostExecute.
        new MyTask().execute(activity.getString(R.string.url));
    }

    private class MyTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... strings) {
            return updaterKode.getJSONString(strings[0]);
        }

        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // A failed or empty fetch leaves the cache and statik unchanged.
            if (!(str == null || str.length() == 0)) {
                kodeDB d = new kodeDB(updaterKode.this.activity);
                try {
                    // Parsing, with the third part, runs before deleteall, so a malformed marker
                    // keeps the old cached row.
                    String[] data = updaterKode.this.ambilTengah(str, "<!--BIS#", "-->").split("#");
                    statik.startappid = data[2];
                    d.deleteall();
                    d.tambah("", "ca-app-pub-" + data[0], "ca-app-pub-" + data[1], data[2]);
                    statik.banner = "ca-app-pub-" + data[0];
                    statik.intertitial = "ca-app-pub-" + data[1];
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    // Logs how many strings the table now yields, four per row.
                    Log.d("jml db", Integer.toString(d.ambil().size()));
                }
            }
        }
    }
}
