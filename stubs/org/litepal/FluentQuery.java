/*
 * Stand-in for LitePal's FluentQuery (see LitePal.java): a condition with ? marks and its values.
 */
package org.litepal;

import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String selection;
    private final String[] args;

    FluentQuery(String[] conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, selection, args, null);
    }

    /**
     * The sum of a column over the matching rows, 0 when none match.
     */
    @SuppressWarnings("unchecked")
    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        String sql = "SELECT TOTAL(" + columnName + ") FROM " + LitePal.tableName(modelClass)
                + (selection == null ? "" : " WHERE " + selection);
        try (Cursor cursor = LitePal.table(modelClass).rawQuery(sql, args)) {
            cursor.moveToFirst();
            return (T) LitePal.read(cursor, 0, columnType);
        }
    }
}
