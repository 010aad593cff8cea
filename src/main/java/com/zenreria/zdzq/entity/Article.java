/*
 * Stores one article as a LitePal row with a subtype, title, description, image and content. The
 * five-argument constructor fills every field, and the getters read four of them back.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An article row; ArticleListActivity lists them by subtype or filters them on title and des.
 */
public class Article extends LitePalSupport {
    /**
     * subtype has no getter here and is set only through the constructor.
     */
    private String subtype;
    private String title;
    private String des;
    private String image;
    private String content;

    public Article() {
    }

    public Article(String subtype, String title, String des, String image, String content) {
        this.subtype = subtype;
        this.title = title;
        this.des = des;
        this.image = image;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
