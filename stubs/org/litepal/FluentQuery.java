/*
 * Stand-in for LitePal's org.litepal.FluentQuery (LitePal is not served by the package registry):
 * the chained query of LitePal.where(...).order(...).limit(...).find(...). The where values are
 * passed as SQL parameters.
 */
package org.litepal;

import org.litepal.crud.ModelStore;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;
    private String limit;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelStore.query(modelClass, conditions, order, limit);
    }

    /** The first matching object, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelStore.query(modelClass, conditions, order, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
