/*
 * Network helpers plus a background refresh of the stored ad codes. updateDb runs MyTask on the
 * URL resource, and getJSONString fetches the page off the UI thread. On a non-empty reply the
 * <!--BIS#...--> block is parsed, the StartApp id goes to statik, the kodeiklan row is replaced
 * and the AdMob codes in statik are updated. A null or empty reply, or a malformed block, leaves
 * the stored codes as they were.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.fensavel.rmbtskpopwallpaper.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class updaterKode {
    private Activity activity;

    public updaterKode(Activity activity){
        this.activity = activity;
    }

    /**
     * Returns true on the first network whose state is CONNECTED. Lollipop and later query Network
     * objects, while older versions scan the NetworkInfo array and log the connected type name.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = cm.getAllNetworks();
            for (Network mNetwork : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(mNetwork);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED))
                    return true;
            }
        } else {
            if (cm != null) {
                NetworkInfo[] netInfoArray = cm.getAllNetworkInfo();
                if (netInfoArray != null) {
                    for (NetworkInfo netInfo : netInfoArray) {
                        if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                            Log.d("Network",
                                    "NETWORKNAME: " + netInfo.getTypeName());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    public static String getJSONString(String urlString) {
        String response = null;
        HttpURLConnection urlConnection = null;
        try
        {
            URL url = new URL(urlString);
            urlConnection =(HttpURLConnection)url.openConnection();
            urlConnection.setRequestProperty("kode", "bunga");
            // On a 301 the Location target is fetched once with a fresh connection, which carries
            // no extra request property.
            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM)
            {
                url = new URL(urlConnection.getHeaderField("Location"));
                urlConnection =(HttpURLConnection)url.openConnection();
            }
            // Any status other than 200, including a second redirect, leaves response null.
            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                InputStream in = urlConnection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies the body one byte at a time until read returns -1, then new String
                // decodes it with the platform default charset.
                int data = in.read();
                while( data != -1 ){
                    out.write(data);
                    data = in.read();
                }
                byte[] bytes = out.toByteArray();
                response = new String(bytes);
            }
        }
        catch (Exception e)
        {
            // Every failure is only logged, and callers see null.
            e.printStackTrace();
        }
        finally {
            if(urlConnection != null)
                urlConnection.disconnect();
        }


        return response;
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
            // With no reply, the stored codes and statik stay unchanged.
            if (result == null || result.length() == 0) {
            }else {
                kodeDB d = new kodeDB(activity);
                try {
                    String iklan = ambilTengah(result, "<!--BIS#", "-->");
                    String[] separated = iklan.split("#");
                    // The third field is read first, so fewer than three throw before deleteall.
                    statik.startappid = separated[2];
                    d.deleteall();
                    d.tambah("", "ca-app-pub-" + separated[0], "ca-app-pub-" + separated[1], separated[2]);
                    statik.banner = "ca-app-pub-" + separated[0];
                    statik.intertitial = "ca-app-pub-" + separated[1];
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    // Logs the stored string count, four per row.
                    Log.d("jml db", Integer.toString(d.ambil().size()));
                }
            }
        }
    }
    /**
     * Same extraction as in ActivitySplash: the text after the first awal up to the next akhir,
     * with both used as regex split patterns.
     */
    public String ambilTengah(String teks,String awal,String akhir){
        return teks.split(awal)[1].split(akhir)[0];
    }
    public void updateDb(){
        // Must be called on the UI thread, as AsyncTask.execute requires. The held Activity
        // supplies the URL string.
        new MyTask().execute(activity.getString(R.string.url));
    }
}
