// Stand-in for the framework open-helper factory (minified name g.s.a.f.d), building helpers on android.database.sqlite.SQLiteOpenHelper.
package g.s.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class d {
    public d() {
    }

    public g.s.a.c a(g.s.a.c.b config) {
        return new OpenHelper(config.context, config.name, config.callback);
    }

    // Open helper over a real database file under the context's database path.
    // Inside it the simple names a and b mean g.s.a.c's nested types, hence g.s.a.f.a written in full.
    static class OpenHelper implements g.s.a.c {
        private final Helper helper;
        private g.s.a.f.a wrapped;

        OpenHelper(Context context, String name, g.s.a.c.a callback) {
            helper = new Helper(context, name, callback);
        }

        @Override
        public synchronized g.s.a.b a() {
            return wrap(helper.getWritableDatabase());
        }

        @Override
        public void a(boolean walEnabled) {
            helper.setWriteAheadLoggingEnabled(walEnabled);
        }

        // One wrapper per SQLiteDatabase object, shared by the callbacks and callers.
        synchronized g.s.a.f.a wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.e != db) {
                wrapped = new g.s.a.f.a(db);
            }
            return wrapped;
        }

        private class Helper extends SQLiteOpenHelper {
            private final g.s.a.c.a callback;

            Helper(Context context, String name, g.s.a.c.a callback) {
                super(context, name, null, callback.version);
                this.callback = callback;
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // No migrations exist in this app.
                throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
            }
        }
    }
}
