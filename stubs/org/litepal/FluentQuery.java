/*
 * Replacement of LitePal's FluentQuery (org.litepal), written for this project: a query built from
 * where/order/limit/offset and run by find(Class). Condition values are bind arguments.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] args;
    private String orderBy;
    private int limit = -1;
    private int offset = -1;

    /** conditions[0] is the SQL condition with "?" placeholders; the rest are its values. */
    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            args = LitePal.copyArgs(conditions);
        }
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> model) {
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(LitePal.tableName(model)).append('"');
        if (selection != null && !selection.isEmpty()) sql.append(" WHERE ").append(selection);
        if (orderBy != null && !orderBy.isEmpty()) sql.append(" ORDER BY ").append(orderBy);
        if (limit >= 0 || offset >= 0) sql.append(" LIMIT ").append(limit);
        if (offset >= 0) sql.append(" OFFSET ").append(offset);
        List<T> out = new ArrayList<>();
        try (Cursor c = LitePal.database(model).rawQuery(sql.toString(), args)) {
            while (c.moveToNext()) out.add(LitePal.read(model, c));
        }
        return out;
    }
}
