/*
 * Binds an argument array to a compiled SQLite statement, picking the bind call from each
 * argument's runtime type.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds query arguments to a compiled statement by their type.
 */
final class ArgBinder {

    private ArgBinder() {
    }

    /** Binds {@code args[i]} to parameter {@code i + 1}; a null array binds nothing. */
    static void bind(SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // SQLite parameters are 1-based, so args[0] goes to parameter 1.
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(index, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else {
                // Any other type, such as a Date, throws and stops the loop; parameters bound
                // before it stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index);
            }
        }
    }
}
