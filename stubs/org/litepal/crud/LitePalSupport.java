/*
 * Replacement of LitePal's LitePalSupport (org.litepal.crud), written for this project: the base of
 * the stored models. save() inserts a new row (and sets the id) or updates the row it was read
 * from or saved to; update(id) writes the non-null field values into the row with that id. A model
 * that declares its own "id" field gets the row id written into it as well.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Set by LitePal when a row is read or written. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
        Field idf = LitePal.idField(getClass());
        try {
            if (idf != null) LitePal.setNumber(idf, this, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean save() {
        ContentValues cv = LitePal.values(this, false);
        String table = "\"" + LitePal.tableName(getClass()) + "\"";
        if (isSaved() && LitePal.database(getClass()).update(table, cv, "id = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        // When the model already has a row id but the update changes no rows, this stub inserts a
        // new row and takes its new id, unlike LitePal, which only updates a saved model.
        long id = LitePal.database(getClass()).insert(table, null, cv);
        if (id == -1) return false;
        assignBaseObjId(id);
        return true;
    }

    /** Writes this object's non-null values into the row with the given id; returns rows changed. */
    public int update(long id) {
        ContentValues cv = LitePal.values(this, true);
        if (cv.size() == 0) return 0;
        return LitePal.database(getClass()).update("\"" + LitePal.tableName(getClass()) + "\"", cv, "id = ?",
                new String[]{String.valueOf(id)});
    }
}
