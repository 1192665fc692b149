// Stands in for LitePal's storage layer: one SQLite table per model class, named after the class,
// with the row id "id" and one column per non-static field.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

/**
 * Keeps one SQLite helper per application context, creates each model's table if missing from its
 * own declared non-static fields on every open, and maps query rows back onto new model instances
 * by column name.
 */
public final class Storage {
    private static final String DATABASE_NAME = "litepal.db";
    private static final int DATABASE_VERSION = 1;
    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    private Storage() {
    }

    /**
     * Reads the rows of the model's table: columns null for all columns, orderBy and limit as in
     * SQLiteDatabase.query.
     */
    public static <T> List<T> find(Class<T> modelClass, String[] columns, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = open(modelClass).query(modelClass.getSimpleName(), columns, null, null, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                for (Field field : fields(modelClass)) {
                    int i = cursor.getColumnIndex(field.getName());
                    if (i < 0) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(row, cursor.getString(i));
                    } else if (type == int.class) {
                        field.setInt(row, cursor.getInt(i));
                    } else if (type == long.class) {
                        field.setLong(row, cursor.getLong(i));
                    } else if (type == float.class) {
                        field.setFloat(row, cursor.getFloat(i));
                    } else if (type == double.class) {
                        field.setDouble(row, cursor.getDouble(i));
                    } else if (type == boolean.class) {
                        field.setBoolean(row, cursor.getInt(i) != 0);
                    }
                }
                int id = cursor.getColumnIndex("id");
                if (id >= 0) {
                    ((LitePalSupport) row).baseObjId = cursor.getLong(id);
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }

    /**
     * The database of the current application, with the model's table created if missing. The
     * helper is made again when the application context changes.
     */
    static synchronized SQLiteDatabase open(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            helperContext = context;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        // Columns come only from the current fields, and an existing table is never altered, so a
        // field added later gets no column here, unlike LitePal, which migrates tables when the
        // configured version rises.
        for (Field field : fields(modelClass)) {
            Class<?> type = field.getType();
            String sqlType = type == String.class ? "TEXT" : type == float.class || type == double.class ? "REAL" : "INTEGER";
            sql.append(", ").append(field.getName()).append(' ').append(sqlType);
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /**
     * The model class's own non-static fields: the columns of its table.
     */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compiles sql on the model's database and binds args to its ? marks in order.
     */
    static SQLiteStatement statement(Class<?> modelClass, String sql, List<Object> args) {
        SQLiteStatement statement = open(modelClass).compileStatement(sql);
        for (int i = 0; i < args.size(); i++) {
            DatabaseUtils.bindObjectToProgram(statement, i + 1, args.get(i));
        }
        return statement;
    }
}
