// Stand-in for the framework-backed compiled statement (minified name g.s.a.f.f_2): one SQLiteStatement seen as program and statement.
package g.s.a.f;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public class f_2 {
    public final SQLiteProgram e;
    public final SQLiteStatement f;

    public f_2(SQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }
}
