/*
 * Stores one note as a LitePal row. content, img and perfectTime are read and written through
 * accessors, while edittime can only be set.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A note: its text, optional image, shown date and the edit time the list is sorted by.
 */
public class NoteModel extends LitePalSupport {
    /**
     * id has no setter, and LitePal assigns the row id on save.
     */
    private long id;
    private String img;
    private String content;
    private String perfectTime;
    /**
     * edittime is a long time value set by callers, and only its setter exists here.
     */
    private long edittime;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPerfectTime() {
        return perfectTime;
    }

    public void setPerfectTime(String perfectTime) {
        this.perfectTime = perfectTime;
    }

    public void setEdittime(long edittime) {
        this.edittime = edittime;
    }
}
