// Stand-in for Room's query helper (minified name g.q.q.b): runs a g.q.k_2 query with its values bound as parameters.
package g.q.q;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;

public class b {
    // maybeCopy is not acted on: the cursor is always the live SQLiteCursor.
    public static Cursor a(g.q.i_2 db, g.q.k_2 query, boolean maybeCopy, CancellationSignal signal) {
        db.a();
        SQLiteDatabase database = ((g.s.a.f.a) db.d.a()).e;
        return database.rawQueryWithFactory((sqlDb, driver, editTable, sqlQuery) -> {
            bind(sqlQuery, query.values);
            return new SQLiteCursor(driver, editTable, sqlQuery);
        }, query.sql, null, null, signal);
    }

    /**
     * Only NULL and long values are bound here, while Room's query also binds strings, doubles and
     * blobs.
     */
    private static void bind(SQLiteQuery sqlQuery, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                sqlQuery.bindNull(i + 1);
            } else {
                sqlQuery.bindLong(i + 1, (Long) value);
            }
        }
    }
}
