// Stands in for LitePal's org.litepal.crud.LitePalSupport: a model whose non-static fields are the
// columns of its table (see Storage).
package org.litepal.crud;

import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePalSupport {
    /**
     * The row id, set by save() and by the queries that read the id column.
     */
    long baseObjId;

    /**
     * Inserts this object as a new row and keeps the row id.
     */
    public boolean save() {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Field field : Storage.fields(getClass())) {
            names.append(args.isEmpty() ? "" : ", ").append(field.getName());
            marks.append(args.isEmpty() ? "?" : ", ?");
            args.add(Storage.get(field, this));
        }
        String sql = "INSERT INTO " + getClass().getSimpleName() + " (" + names + ") VALUES (" + marks + ")";
        try (SQLiteStatement statement = Storage.statement(getClass(), sql, args)) {
            baseObjId = statement.executeInsert();
        }
        return baseObjId != -1;
    }

    /**
     * Writes this object's fields into every row matching conditions: conditions[0] is the where
     * clause with ? marks, the rest are its values. A field at its default (null, 0, false) is
     * left as each row has it. Returns the number of rows changed.
     */
    public int updateAll(String... conditions) {
        StringBuilder sql = new StringBuilder("UPDATE ").append(getClass().getSimpleName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (Field field : Storage.fields(getClass())) {
            Object value = Storage.get(field, this);
            if (value == null || Boolean.FALSE.equals(value) || value instanceof Number && ((Number) value).doubleValue() == 0) {
                continue;
            }
            sql.append(args.isEmpty() ? "" : ", ").append(field.getName()).append(" = ?");
            args.add(value);
        }
        if (args.isEmpty()) {
            return 0;
        }
        sql.append(" WHERE ").append(conditions[0]);
        args.addAll(Arrays.asList(conditions).subList(1, conditions.length));
        try (SQLiteStatement statement = Storage.statement(getClass(), sql.toString(), args)) {
            return statement.executeUpdateDelete();
        }
    }
}
