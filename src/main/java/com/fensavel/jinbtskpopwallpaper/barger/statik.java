/*
 * Process-wide ad settings shared by the splash screen and the ad helpers. banner and intertitial
 * stay empty until they are set from kodeDB or the fetched page.
 */
package com.fensavel.jinbtskpopwallpaper.barger;

public class statik {

    public static final String url = "";

    public static String idapk;
    public static String banner = "";
    public static String intertitial = "";
    public static boolean statusRating = true;

    public static String startappid = "YOUR_STARTAPP_APP_ID";
    public static boolean startappSaja = false;

}
