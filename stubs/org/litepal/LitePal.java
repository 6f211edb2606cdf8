/*
 * Stand-in for LitePal's org.litepal.LitePal (LitePal is not served by the package registry):
 * the static entry of the small object store over Android's SQLite in org.litepal.crud.ModelStore
 * (how classes map to tables is described there). Only the calls the project makes.
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelStore;

import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Opens the store for this application; call once at start. */
    public static void initialize(Context context) {
        ModelStore.init(context);
    }

    /** Every stored object of the class, in row order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelStore.query(modelClass, null, null, null);
    }

    /** The object with this row id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = ModelStore.query(modelClass, new String[]{"id=?", String.valueOf(id)}, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /** A query: a where clause with ? placeholders, then their values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** A query ordered by the given ORDER BY text, e.g. "editTime desc". */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }
}
