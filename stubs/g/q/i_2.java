// Stand-in for Room's database base class (minified name g.q.i_2), on android.database.sqlite.
package g.q;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class i_2 {
    public Executor b_2;
    public o c;
    public g.s.a.c d;
    public g_2 e;
    public boolean f;
    public boolean g_4;
    public List h;

    public i_2() {
        e = new g_2(this);
    }

    // Refuses database access on the main thread unless main-thread queries were allowed.
    public void a() {
        if (f) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Ends the current transaction on the writable database.
    public void c() {
        ((g.s.a.f.a) d.a()).e.endTransaction();
    }

    public enum b {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    // Migration container; this app has no migrations.
    public static class c {
        public c() {
        }
    }
}
