/*
 * Holds static and per-instance settings values for the app.
 */
package com.fensavel.jhopebtskpopwallpaper;

public class Config {
    public static final String SERVER_URL = "";
    public String konten = "";
    public boolean KontenOffline = false;
    public static final String id = "1";
}
