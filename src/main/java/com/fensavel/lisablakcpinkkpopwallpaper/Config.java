/*
 * Holds a constant app id and server URL, plus two per-instance content settings.
 */
package com.fensavel.lisablakcpinkkpopwallpaper;

public class Config {
    public static final String id = "1";
    public static final String SERVER_URL = "";
    public String konten = "";
    public boolean KontenOffline = false;
}
