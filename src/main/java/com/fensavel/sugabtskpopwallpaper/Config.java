/*
 * Holds a server address constant, an id string and two per-instance fields.
 */
package com.fensavel.sugabtskpopwallpaper;

public class Config {

    public static final String SERVER_URL = "";
    public static final String id = "1";
    public String konten = "";
    public boolean KontenOffline = false;
}
