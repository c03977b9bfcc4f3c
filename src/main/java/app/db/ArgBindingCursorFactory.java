/*
 * Cursor factory that carries a fixed argument array and, each time SQLite asks for a cursor,
 * passes the query and those arguments to ArgBinder.bind before returning a plain SQLiteCursor.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class ArgBindingCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Holds the array given to the constructor, not a copy, so changes made to it by the caller
     * after construction affect later queries.
     */
    public final Object[] bindArgs;

    @Override
    public final Cursor newCursor(
        SQLiteDatabase db,
        SQLiteCursorDriver masterQuery,
        String editTable,
        SQLiteQuery query
    ) {
        // Bind the stored arguments to the query before the cursor is created
        ArgBinder.bind(query, bindArgs);
        // The same stored arguments are used for every cursor this factory creates, so one
        // instance suits only queries that take those arguments.
        return new SQLiteCursor(masterQuery, editTable, query);
    }

    public ArgBindingCursorFactory(Object[] bindArgs) {
        this.bindArgs = bindArgs;
    }
}
