/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served by the package
 * registry). Base class of the stored models: one row per object in a table named after the class,
 * kept over Android's SQLite by ModelStore. The row id is kept in a transient field with no getter,
 * so Gson and fastjson never see it; Java serialization (intent extras) still carries it.
 */
package org.litepal.crud;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class LitePalSupport implements Serializable {

    /** Row id of this object, 0 while it is not stored. */
    transient long baseObjId;

    /** Inserts this object, or updates its row when it is already stored. */
    public boolean save() {
        return ModelStore.save(this);
    }

    /** save() on LitePal's background thread (one thread, so saves keep their order). */
    public void saveAsync() {
        ModelStore.runAsync(this::save);
    }

    /**
     * Without conditions the same as save(). With conditions (a where clause with ? and its
     * values) every matching row takes this object's values; if none matches, this is inserted.
     */
    public boolean saveOrUpdate(String... conditions) {
        return ModelStore.saveOrUpdate(this, conditions);
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        return ModelStore.delete(this);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeLong(baseObjId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        baseObjId = in.readLong();
    }
}
