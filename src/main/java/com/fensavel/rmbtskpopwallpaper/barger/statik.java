/*
 * Static values shared across the app. banner and intertitial start empty and must be filled
 * before AdmobAds loads.
 */
package com.fensavel.rmbtskpopwallpaper.barger;

public class statik {
   public final static String url = "";
    public static String banner = "";
    public static String intertitial = "";
    public static String startappid = "208430332";
    public static String idapk;
    public static boolean startappSaja;
    public static boolean statusRating = true;


}
