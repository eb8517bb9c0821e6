/*
 * Stand-in for istat's android SQLite access library (no registry here serves it): a small store
 * over android.database.sqlite with the members the app calls. Each class gets a table
 * (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT) holding the object as Gson JSON; select
 * puts the row's id back into the object's id field where it has one.
 */
package istat.android.data.access.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SQLite {

    static final Gson GSON = new Gson();
    private static final Map<String, SQLiteOpenHelper> CONNECTIONS = new HashMap<>();

    /** Opens (creating where needed) the database name with a table for each class. */
    public static void connect(Context context, String name, Class<?>... tables) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> table : tables) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS " + table(table)
                            + " (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        synchronized (CONNECTIONS) {
            CONNECTIONS.put(name, helper);
        }
    }

    /** The store opened under name by connect. */
    public static SQL fromConnection(String name) {
        SQLiteOpenHelper helper;
        synchronized (CONNECTIONS) {
            helper = CONNECTIONS.get(name);
        }
        if (helper == null) {
            throw new IllegalStateException("No connection named " + name);
        }
        return new SQL(helper.getWritableDatabase());
    }

    static String table(Class<?> type) {
        return type.getSimpleName();
    }

    public static class SQL {
        final SQLiteDatabase db;

        SQL(SQLiteDatabase db) {
            this.db = db;
        }

        public Insert insert(Object entity) {
            return new Insert(this, entity);
        }

        public SQLiteSelect select(Class<?> type) {
            return new SQLiteSelect(this, type);
        }

        public int deleteById(Class<?> type, Object id) {
            return db.delete(table(type), "id = ?", new String[]{String.valueOf(id)});
        }
    }

    public static class Insert {
        private final SQL sql;
        private final Object entity;

        Insert(SQL sql, Object entity) {
            this.sql = sql;
            this.entity = entity;
        }

        /** The new row's id. */
        public long execute() {
            ContentValues values = new ContentValues();
            values.put("data", GSON.toJson(entity));
            return sql.db.insert(table(entity.getClass()), null, values);
        }
    }
}
