// Stand-in for the framework open-helper factory (minified name g.s.a.f.d), building helpers on android.database.sqlite.SQLiteOpenHelper.
package g.s.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class d {
    public g.s.a.c a(g.s.a.c.b config) {
        return new OpenHelper(config.context, config.name, config.callback);
    }

    // Open helper over a real database file under the context's database path. Inside it the simple
    // names a and b mean g.s.a.c's nested types, hence g.s.a.f.a written in full.
    static class OpenHelper extends SQLiteOpenHelper implements g.s.a.c {
        private final g.s.a.c.a callback;

        OpenHelper(Context context, String name, g.s.a.c.a callback) {
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        @Override
        public g.s.a.b a() {
            return new g.s.a.f.a(getWritableDatabase());
        }

        @Override
        public void a(boolean walEnabled) {
            setWriteAheadLoggingEnabled(walEnabled);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(new g.s.a.f.a(db));
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(new g.s.a.f.a(db));
        }

        /**
         * The library hands an upgrade to the callback's onUpgrade; this one always throws.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // No migrations exist in this app.
            throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
        }
    }
}
