/*
 * Plain holder of constant server settings plus two per-instance content fields.
 */
package com.fensavel.rmbtskpopwallpaper;

public class Config {
    
    public static final String SERVER_URL = "";
    public static final String id = "1";
    public String konten = "";
    public boolean KontenOffline;

}
