// Stand-in for Room's multi-instance invalidation client (minified name g.q.h_2); only built when
// configuration.j, which this app never sets, so it does nothing.
package g.q;

import android.content.Context;

import java.util.concurrent.Executor;

public class h_2 {
    /**
     * Every argument is dropped and no service is bound, unlike Room's client, which connects to
     * its invalidation service.
     */
    public h_2(Context context, String name, g_2 tracker, Executor executor) {
    }
}
