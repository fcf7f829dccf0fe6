// Stand-in for Room's shared SQL statement (minified name g.q.m): one cached compiled statement, lent out while free.
package g.q;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class m {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile g.s.a.f.f_2 c;
    private final i_2 database;

    public m(i_2 database) {
        this.database = database;
    }

    // The statement's SQL.
    public abstract String c();

    // Acquire: the cached statement when it is free, otherwise a fresh one.
    public g.s.a.f.f_2 a() {
        database.a();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = compile();
            }
            return c;
        }
        return compile();
    }

    // Release: frees the cached statement when it is the one given back.
    public void a(g.s.a.f.f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }

    private g.s.a.f.f_2 compile() {
        return new g.s.a.f.f_2(((g.s.a.f.a) database.d.a()).e.compileStatement(c()));
    }
}
