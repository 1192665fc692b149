// Stands in for LitePal's org.litepal.LitePal: the queries the app runs, on the SQLite tables of
// crud.Storage.
package org.litepal;

import java.util.List;

import org.litepal.crud.Storage;

public class LitePal {

    /**
     * All rows of the model's table, in insertion order.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return Storage.find(modelClass, null, "id", null);
    }

    /**
     * The newest row, or null when the table is empty.
     */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = Storage.find(modelClass, null, "id DESC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery(columns);
    }
}
