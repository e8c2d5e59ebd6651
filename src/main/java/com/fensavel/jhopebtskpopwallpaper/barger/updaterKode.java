/*
 * Fetches the ad id page over HTTP and rewrites the cached kodeDB row and the statik fields from
 * it. getJSONString does the blocking download. updateDb runs it on an AsyncTask; on a non-empty
 * reply it cuts the '#'-separated ids out of the <!--BIS#...--> comment, replaces the stored row
 * and updates statik. isNetworkAvailable is a separate helper that reports whether any network is
 * connected.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.fensavel.jhopebtskpopwallpaper.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class updaterKode {
    private Activity activity;
    public updaterKode(Activity activity){
        this.activity=activity;

    }
    public static boolean isNetworkAvailable(Activity act) {
        ConnectivityManager cm = (ConnectivityManager)act.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Lollipop and later enumerate Network objects, while older releases use the
        // getAllNetworkInfo list.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

            Network[] networks = cm.getAllNetworks();

            NetworkInfo networkInfo;

            for (Network mNetwork : networks) {

                networkInfo = cm.getNetworkInfo(mNetwork);

                // The first network in the CONNECTED state returns true; connecting or
                // disconnected networks are ignored.
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        }else {
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo ni : info) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            Log.d("Network", "NETWORKNAME: " + ni.getTypeName());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    public static String getJSONString(String url) {
        HttpURLConnection urlConnection = null;
        String json = null;
        try {
            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            // Only this first connection carries the custom header; a redirected connection does
            // not.
            urlConnection.setRequestProperty("kode", "bunga");

            // follow a single permanent redirect
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                urlConnection = (HttpURLConnection) new URL(urlConnection.getHeaderField("Location")).openConnection();
            }

            // Any code other than 200, including a 302 or a second 301, leaves json null.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                InputStream is = urlConnection.getInputStream();

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int by;
                // Reads one byte at a time into memory until the end of the stream.
                while ((by = is.read()) != -1) {
                    bos.write(by);

                }
                byte[] bytes = bos.toByteArray();
                // Decodes the bytes with the platform default charset.
                json = new String(bytes);
            }

        } catch (Exception e) {
            // Malformed urls and I/O errors are swallowed here, so the caller only sees null.
            e.printStackTrace();
        } finally {
            // Disconnects only the current connection, so after a redirect the first connection is
            // not disconnected here.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return json;
    }
    /**
     * Returns the text between the first cariAwal and the next cariAkhir, treating both as regular
     * expressions; a missing cariAwal throws ArrayIndexOutOfBoundsException.
     */
    public String ambilTengah(String input, String cariAwal, String cariAkhir){
        String[] ambilAwal=input.split(cariAwal);
        String[] ambilAkhir=ambilAwal[1].split(cariAkhir);
        return ambilAkhir[0];
    }
    public void updateDb(){
        // Returns at once; the database and statik change later, on the main thread, in
        // onPostExecute.
        new MyTask().execute(activity.getString(R.string.url));
    }
    private class MyTask extends AsyncTask<String, Void, String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            return getJSONString(strings[0]);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            // A null or empty reply leaves the stored row and statik unchanged.
            if (response != null && response.length() != 0){
                    kodeDB d=new kodeDB(activity);
                try {


                    // Example: <!--BIS#a#b#c--> gives the parts a, b and c, stored as
                    // ca-app-pub-a, ca-app-pub-b and c.
                    String iklan=ambilTengah(response, "<!--BIS#", "-->");
                    String[]iklanSplite=iklan.split("#");
                    // the third id is read first, so too few ids throw before the old row is cleared
                    statik.startappid=iklanSplite[2];
                    d.deleteall();
                    d.tambah(
                            "",
                            "ca-app-pub-"+iklanSplite[0],
                            "ca-app-pub-"+iklanSplite[1],
                            iklanSplite[2]
                    );
                    // These two fields change only after the row is written, and AdMob objects
                    // already created keep their old ids.
                    statik.banner="ca-app-pub-"+iklanSplite[0];
                    statik.intertitial="ca-app-pub-"+iklanSplite[1];





                }catch (ArrayIndexOutOfBoundsException e){
                    // A missing marker or fewer than three ids ends here; the old row is kept and
                    // the row count is logged.
                    e.printStackTrace();
                    Log.d("jml db",Integer.toString(d.ambil().size()));
                }
            }
        }
    }

}
