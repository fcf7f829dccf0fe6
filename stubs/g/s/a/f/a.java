// Stand-in for the framework-backed support database (minified name g.s.a.f.a), wrapping android.database.sqlite.SQLiteDatabase.
package g.s.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a implements g.s.a.b {
    public final SQLiteDatabase e;

    public a(SQLiteDatabase db) {
        this.e = db;
    }

    // Runs a plain query without arguments.
    public Cursor a(String sql) {
        return e.rawQuery(sql, null);
    }
}
