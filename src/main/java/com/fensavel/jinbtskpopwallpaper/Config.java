/*
 * Holds a server URL and id constant plus two per-instance content fields.
 */
package com.fensavel.jinbtskpopwallpaper;

public class Config {

    public static final String SERVER_URL = "";
    public static final String id = "1";

    public String konten = "";
    public boolean KontenOffline = false;

}
