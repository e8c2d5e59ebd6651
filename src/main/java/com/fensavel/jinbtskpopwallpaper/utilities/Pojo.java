/*
 * Holds one wallpaper's image address, set once by the constructor and only read through
 * getImageurl.
 */
package com.fensavel.jinbtskpopwallpaper.utilities;

/**
 * One wallpaper: the address of its image, such as assets://wallpaper/<file>.
 */
public class Pojo {
    private String imageurl;

    public Pojo(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageurl() {
        return imageurl;
    }
}
