package i9;

import android.database.Cursor;

/**
 * Stand-in for the members of transport-runtime's SQLite event store that RecoveredDbCallback
 * calls and the served library keeps private: its cursor helper (p), which applies the function
 * to the cursor and always closes it.
 */
public final class j_2 {
    private j_2() {
    }

    public static Object p(Cursor cursor, h_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
