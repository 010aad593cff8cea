/*
 * LitePal row that pairs an image URL with a category type, and it is saved and queried through
 * the inherited LitePalSupport methods.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A wallpaper row: the image Glide loads and the type the search box queries.
 */
public class Wallpaper extends LitePalSupport {
    public String imgurl;
    public String type;

    /**
     * LitePal builds rows through this empty constructor when it reads them.
     */
    public Wallpaper() {
    }

    /**
     * The arguments come type first and then the image URL, which is the reverse of the field
     * order.
     */
    public Wallpaper(String type, String imgurl) {
        this.type = type;
        this.imgurl = imgurl;
    }
}
