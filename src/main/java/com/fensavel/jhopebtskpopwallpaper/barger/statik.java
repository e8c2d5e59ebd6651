/*
 * Process-wide mutable ad settings, read by the ad wrappers and filled from the database or the
 * server before any ad loads.
 */
package com.fensavel.jhopebtskpopwallpaper.barger;

public class statik {
    public static final String url="";
    public static boolean statusRating=true;
    public static String idapk;
    public static String banner="";
    public static String intertitial="";
    public static String startappid="YOUR_STARTAPP_APP_ID";
    public static boolean startappSaja=false;
}
