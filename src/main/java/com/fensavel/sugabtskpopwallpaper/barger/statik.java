/*
 * Process-wide mutable ad settings. The splash and updaterKode write the unit ids, and the ad
 * helpers read them.
 */
package com.fensavel.sugabtskpopwallpaper.barger;

public class statik {
    public static final String url = "";
    public static String idapk = null;

    public static String banner = "";

    public static String intertitial = "";
    public static String startappid = "YOUR_STARTAPP_APP_ID";


    public static boolean startappSaja = false;
    public static boolean statusRating = true;

}
