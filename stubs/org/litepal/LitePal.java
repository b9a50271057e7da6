/*
 * Stand-in for the LitePal ORM, which no reachable registry serves: the members this app calls,
 * on Android's own SQLite. A model's public fields are its columns, kept in a table named after
 * its class and made on first use; a public long "id" field holds the row id.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public final class LitePal {

    private static SQLiteDatabase database;
    private static final Set<Class<?>> madeTables = new HashSet<>();

    private LitePal() {
    }

    /**
     * Opens the app's database; the start calls it once.
     */
    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        madeTables.clear();
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /**
     * The first string is a condition with ? marks, the rest its values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(tableName(modelClass), null, selection, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    field.set(row, read(cursor, index, field.getType()));
                }
                ((LitePalSupport) row).setRowId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /**
     * Inserts the model as a new row, or updates the row with the given id.
     */
    public static long save(Object model, long rowId) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = table(model.getClass());
        if (rowId > 0) {
            db.update(tableName(model.getClass()), values, "id = ?", new String[]{String.valueOf(rowId)});
            return rowId;
        }
        return db.insertOrThrow(tableName(model.getClass()), null, values);
    }

    static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (database == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (madeTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(tableName(modelClass)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(java.util.Locale.US);
    }

    /**
     * Only public non-static fields other than id become columns here, where the real LitePal also
     * maps a model's private fields, so values held in private fields are neither stored nor
     * loaded by this stub.
     */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        return type == float.class || type == double.class ? "REAL" : "INTEGER";
    }

    /**
     * Only String, int, long, float and double are read; any other field type, such as boolean or
     * Date, which the real LitePal maps, throws IllegalArgumentException here.
     */
    static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        } else if (type == int.class) {
            return cursor.getInt(index);
        } else if (type == long.class) {
            return cursor.getLong(index);
        } else if (type == float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class) {
            return cursor.getDouble(index);
        }
        throw new IllegalArgumentException("unsupported column type " + type);
    }
}
