// Stand-in for the support-SQLite open helper interface (minified name g.s.a.c) with its configuration and callback.
package g.s.a;

import android.content.Context;

public interface c {
    // The writable database.
    g.s.a.b a();

    void a(boolean walEnabled);

    // Configuration: where the database lives and who is told about create/open.
    class b {
        public final Context context;
        public final String name;
        public final c.a callback;

        public b(Context context, String name, c.a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    // Callback: schema version plus create/open hooks.
    abstract class a {
        /**
         * The library's Callback also declares onConfigure, onUpgrade, onDowngrade and
         * onCorruption, and gives onOpen an empty body; here only create and open exist, and both
         * are abstract.
         */
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(g.s.a.b db);

        public abstract void onOpen(g.s.a.b db);
    }
}
