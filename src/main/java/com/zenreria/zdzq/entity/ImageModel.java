/*
 * Stores one imported image as a LitePal row, with its location in imgUrl and its visibility state
 * as a string.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An image imported into the highlight album; state "1" is shown, "3" is hidden.
 */
public class ImageModel extends LitePalSupport {
    public String imgUrl;
    public String state;

    public ImageModel() {
    }

    public ImageModel(String imgUrl, String state) {
        this.imgUrl = imgUrl;
        this.state = state;
    }
}
