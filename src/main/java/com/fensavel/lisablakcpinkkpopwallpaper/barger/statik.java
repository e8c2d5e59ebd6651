/*
 * Process-wide ad settings: codes filled in from the database or the fetched page, and flags set
 * while the app runs.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.barger;

public class statik {
    final static public String url = "";
    public static boolean statusRating = true;
    public static String banner = "";
    public static String intertitial = "";
    public static String startappid = "208430332";
    public static String idapk;
    public static boolean startappSaja = false;
}
