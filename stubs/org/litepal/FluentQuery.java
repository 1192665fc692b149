// Stands in for LitePal's org.litepal.FluentQuery: a query that reads only the selected columns.
package org.litepal;

import java.util.List;

import org.litepal.crud.Storage;

public class FluentQuery {
    private final String[] columns;

    FluentQuery(String[] columns) {
        this.columns = columns;
    }

    /**
     * All rows in insertion order, with only the selected columns filled in.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return Storage.find(modelClass, columns, "id", null);
    }
}
