// Stand-in for Room's invalidation tracker (minified name g.q.g_2).
package g.q;

/**
 * Unlike Room's InvalidationTracker, this one keeps no table observers and installs no triggers.
 */
public class g_2 {
    public final i_2 d;

    public g_2(i_2 database) {
        this.d = database;
    }

    // Syncs the observer triggers. This app registers no observers, so there is nothing to do.
    public void b(g.s.a.b db) {
    }
}
