/*
 * Stand-in for LitePal's model base class (see org/litepal/LitePal.java).
 */
package org.litepal.crud;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    private long rowId;

    /**
     * Inserts a new row, or updates the row this model was loaded from or last saved as.
     */
    public boolean save() {
        setRowId(LitePal.save(this, rowId));
        return true;
    }

    /**
     * Remembers the row and copies its id into a public "id" field where the model has one.
     */
    public void setRowId(long rowId) {
        this.rowId = rowId;
        try {
            Field id = getClass().getField("id");
            id.setLong(this, rowId);
        } catch (NoSuchFieldException e) {
            // This model keeps its id to itself.
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
