/*
 * Part of the LitePal stand-in (LitePal is not served by the package registry): the store behind
 * org.litepal.LitePal and LitePalSupport, over Android's SQLite (database "litepal.db").
 * Each model class has a table of its simple name, created when first used: column "id" (INTEGER
 * PRIMARY KEY, the row id) and one column per field of the class and its superclasses below
 * LitePalSupport whose type is a primitive, a boxed primitive or String, except fields that are
 * static, transient, named "id" or marked @Column(ignore = true). Fields added later become new
 * columns; a field marked @Column(unique = true) gets a unique index, so an insert repeating its
 * value fails and save() answers false. Integral and boolean fields are INTEGER (true = 1),
 * float/double REAL, String/char TEXT.
 * All values go in as SQL parameters. Not part of LitePal's own API.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ModelStore {

    private static final String DB_NAME = "litepal.db";
    private static final String ID = "id";

    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> readyTables = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static final Map<Class<?>, List<Field>> columnCache = new ConcurrentHashMap<>();
    private static final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });

    private ModelStore() {
    }

    /** Opens the database of this application; a new application context starts afresh. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == appContext) {
            return;
        }
        if (helper != null) {
            helper.close();
        }
        appContext = app;
        readyTables.clear();
        // The database name is fixed and the helper is opened at version 1 with empty onCreate and
        // onUpgrade. LitePal instead takes the name, version and mapped classes from its
        // litepal.xml configuration, creates the mapped tables when the database is first created,
        // and alters them only when that version is raised. Here no version step exists: ready()
        // creates a class's table and adds columns for new fields the first time that class is
        // used after init.
        helper = new SQLiteOpenHelper(app, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    static void runAsync(Runnable job) {
        background.execute(job);
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The stored fields of a model class (see the file comment). */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> cached = columnCache.get(modelClass);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                Column column = f.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || ID.equalsIgnoreCase(f.getName()) || (column != null && column.ignore())
                        || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        columnCache.put(modelClass, fields);
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    /** Creates the table of a model class if missing, and adds columns for new fields. */
    private static SQLiteDatabase ready(Class<?> modelClass) {
        SQLiteDatabase db = db();
        if (readyTables.contains(modelClass)) {
            return db;
        }
        String table = table(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (\"" + ID + "\" INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int nameIndex = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase());
            }
        }
        for (Field f : columns(modelClass)) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
            Column column = f.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS \"" + table + "_" + f.getName() + "\" ON \"" + table + "\" (\"" + f.getName() + "\")");
            }
        }
        readyTables.add(modelClass);
        return db;
    }

    private static ContentValues values(LitePalSupport model) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object value = f.get(model);
                String name = f.getName();
                if (value == null) {
                    v.putNull(name);
                } else if (value instanceof Boolean) {
                    v.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Character) {
                    v.put(name, value.toString());
                } else if (value instanceof Float || value instanceof Double) {
                    v.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    v.put(name, ((Number) value).longValue());
                } else {
                    v.put(name, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    private static <T> T load(Class<T> modelClass, Cursor c) throws ReflectiveOperationException {
        Constructor<T> ctor = modelClass.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        ((LitePalSupport) model).baseObjId = c.getLong(c.getColumnIndexOrThrow(ID));
        for (Field f : columns(modelClass)) {
            int i = c.getColumnIndex(f.getName());
            if (i < 0 || c.isNull(i)) {
                if (!f.getType().isPrimitive()) {
                    f.set(model, null);
                }
                continue;
            }
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) {
                f.set(model, c.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(model, c.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(model, c.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(model, (byte) c.getInt(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(model, c.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(model, c.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(model, c.getDouble(i));
            } else if (t == char.class || t == Character.class) {
                String s = c.getString(i);
                if (!s.isEmpty()) {
                    f.set(model, s.charAt(0));
                }
            } else {
                f.set(model, c.getString(i));
            }
        }
        return model;
    }

    /**
     * Rows of a model class. conditions: a where clause with ? placeholders followed by their
     * values (none = all rows); order and limit are SQL ORDER BY / LIMIT text or null.
     */
    public static <T> List<T> query(Class<T> modelClass, String[] conditions, String order, String limit) {
        SQLiteDatabase db = ready(modelClass);
        String selection = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query("\"" + table(modelClass) + "\"", null, selection, args, null, null, order, limit)) {
            while (c.moveToNext()) {
                list.add(load(modelClass, c));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        }
        return list;
    }

    static boolean save(LitePalSupport model) {
        SQLiteDatabase db = ready(model.getClass());
        ContentValues v = values(model);
        String table = "\"" + table(model.getClass()) + "\"";
        if (model.baseObjId > 0
                && db.update(table, v, ID + "=?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return true;
        }
        long rowId = db.insert(table, ID, v);
        if (rowId == -1) {
            return false;
        }
        model.baseObjId = rowId;
        return true;
    }

    static boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save(model);
        }
        SQLiteDatabase db = ready(model.getClass());
        String table = "\"" + table(model.getClass()) + "\"";
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        long firstId = 0;
        try (Cursor c = db.query(table, new String[]{ID}, conditions[0], args, null, null, ID, "1")) {
            if (c.moveToFirst()) {
                firstId = c.getLong(0);
            }
        }
        if (firstId == 0) {
            model.baseObjId = 0;
            return save(model);
        }
        db.update(table, values(model), conditions[0], args);
        model.baseObjId = firstId;
        return true;
    }

    static int delete(LitePalSupport model) {
        if (model.baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = ready(model.getClass());
        int n = db.delete("\"" + table(model.getClass()) + "\"", ID + "=?", new String[]{String.valueOf(model.baseObjId)});
        model.baseObjId = 0;
        return n;
    }
}
