/*
 * Stand-in for istat's android SQLite access library: a select over one class's table (see
 * SQLite).
 */
package istat.android.data.access.sqlite;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SQLiteSelect {

    private final SQLite.SQL sql;
    private final Class<?> type;
    private String orderBy = null;

    SQLiteSelect(SQLite.SQL sql, Class<?> type) {
        this.sql = sql;
        this.type = type;
    }

    /** Orders on a column of the table: id or data. */
    public SQLiteSelect orderByDesc(String column) {
        if (!column.equals("id") && !column.equals("data")) {
            throw new IllegalArgumentException("No column " + column);
        }
        orderBy = column + " DESC";
        return this;
    }

    /** The stored objects, each with its row id in its id field where it has one. */
    @SuppressWarnings("unchecked")
    public <T> List<T> execute() {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = sql.db.query(SQLite.table(type), new String[]{"id", "data"},
                null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                Object entity = SQLite.GSON.fromJson(cursor.getString(1), type);
                setId(entity, cursor.getLong(0));
                result.add((T) entity);
            }
        }
        return result;
    }

    private static void setId(Object entity, long id) {
        try {
            Field field = entity.getClass().getDeclaredField("id");
            field.setAccessible(true);
            if (field.getType() == int.class) {
                field.setInt(entity, (int) id);
            } else if (field.getType() == long.class) {
                field.setLong(entity, id);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // No id field: the object is returned as stored.
        }
    }
}
