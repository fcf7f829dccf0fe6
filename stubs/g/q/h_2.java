// Stand-in for Room's multi-instance invalidation client (minified name g.q.h_2); never built by this app, so it only stores its arguments.
package g.q;

import android.content.Context;

import java.util.concurrent.Executor;

public class h_2 {
    public final Context context;
    public final String name;
    public final g_2 tracker;
    public final Executor executor;

    public h_2(Context context, String name, g_2 tracker, Executor executor) {
        this.context = context;
        this.name = name;
        this.tracker = tracker;
        this.executor = executor;
    }
}
