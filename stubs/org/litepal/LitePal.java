/*
 * Replacement of the LitePal ORM library (org.litepal), written for this project: only the members
 * the app calls, over Android's SQLite. initialize() reads assets/litepal.xml (dbname, version,
 * mapping classes); each model class gets a table named after the class, with an "id" integer
 * primary key and one column per non-static, non-transient field of a simple type. Values always
 * go to SQLite as bind arguments.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<String> created = new HashSet<>();

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String name = "litepal";
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try (InputStream in = app.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String v = p.getAttributeValue(null, "value");
                if ("dbname".equals(p.getName())) name = v;
                else if ("version".equals(p.getName())) version = Integer.parseInt(v.trim());
                else if ("mapping".equals(p.getName())) mappings.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (helper != null) helper.close();
        created.clear();
        final ClassLoader loader = LitePal.class.getClassLoader();
        helper = new SQLiteOpenHelper(app, name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
            }

            private void createTables(SQLiteDatabase db) {
                for (String m : mappings) {
                    try {
                        ensureTable(db, Class.forName(m, false, loader));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException("litepal.xml maps a missing class " + m, e);
                    }
                }
            }
        };
    }

    /** The database, with the table of the given model created (and missing columns added) on first use. */
    public static synchronized SQLiteDatabase database(Class<?> model) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize was not called");
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, model);
        return db;
    }

    /**
     * Columns are only ever added here, never dropped or retyped, so a field removed from a model
     * keeps its column, whereas LitePal's own upgrade on a version bump also removes and changes
     * columns to match the models.
     */
    private static void ensureTable(SQLiteDatabase db, Class<?> model) {
        String table = tableName(model);
        if (!created.add(table)) return;
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) have.add(c.getString(1).toLowerCase(Locale.ROOT));
        }
        for (Field f : columns(model)) {
            if (have.add(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
    }

    public static String tableName(Class<?> model) {
        return model.getSimpleName();
    }

    /** Persisted fields: non-static, non-transient, simple-typed, except "id" (the primary key). */
    public static List<Field> columns(Class<?> model) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** The model's own "id" field, if it declares one. */
    public static Field idField(Class<?> model) {
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return null;
    }

    public static <T> T find(Class<T> model, long id) {
        List<T> list = where("id = ?", String.valueOf(id)).find(model);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> model, long... ids) {
        if (ids.length == 0) return new FluentQuery().find(model);
        StringBuilder sql = new StringBuilder("id IN (");
        String[] args = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            args[i + 1] = String.valueOf(ids[i]);
        }
        args[0] = sql.append(")").toString();
        return where(args).find(model);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    /** Deletes the rows matching the conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> model, String... conditions) {
        String sel = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? copyArgs(conditions) : null;
        return database(model).delete("\"" + tableName(model) + "\"", sel, args);
    }

    static String[] copyArgs(String[] conditions) {
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** Builds a model from the current cursor row; columns match fields case-insensitively. */
    static <T> T read(Class<T> model, Cursor c) {
        try {
            Constructor<T> ctor = model.getDeclaredConstructor();
            ctor.setAccessible(true);
            T obj = ctor.newInstance();
            long id = c.getLong(c.getColumnIndexOrThrow("id"));
            if (obj instanceof LitePalSupport) ((LitePalSupport) obj).assignBaseObjId(id);
            else if (idField(model) != null) setNumber(idField(model), obj, id);
            String[] names = c.getColumnNames();
            for (Field f : columns(model)) {
                for (int i = 0; i < names.length; i++) {
                    if (!names[i].equalsIgnoreCase(f.getName())) continue;
                    if (c.isNull(i)) {
                        if (!f.getType().isPrimitive()) f.set(obj, null);
                    } else {
                        f.set(obj, value(f.getType(), c, i));
                    }
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + model + " (it needs a no-argument constructor)", e);
        }
    }

    private static Object value(Class<?> t, Cursor c, int i) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    public static void setNumber(Field f, Object obj, long v) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) f.set(obj, (int) v);
        else if (t == long.class || t == Long.class) f.set(obj, v);
        else if (t == String.class) f.set(obj, String.valueOf(v));
    }

    /** Puts the model's column values (nulls included unless skipNulls) into ContentValues. */
    public static ContentValues values(Object obj, boolean skipNulls) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(obj.getClass())) {
                Object v = f.get(obj);
                String k = "\"" + f.getName() + "\"";
                if (v == null) {
                    if (!skipNulls) cv.putNull(k);
                } else if (v instanceof Boolean) cv.put(k, (Boolean) v ? 1 : 0);
                else if (v instanceof String) cv.put(k, (String) v);
                else if (v instanceof Double || v instanceof Float) cv.put(k, ((Number) v).doubleValue());
                else cv.put(k, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }
}
