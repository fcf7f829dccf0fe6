// Stand-in for Room's database configuration (minified name g.q.c).
package g.q;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

// Only the fields the app reads are kept; it sets no migrations, copies or destructive fallback.
public class c {
    public final g.s.a.f.d a;
    public final Context b;
    public final String c;
    public final List e;
    public final boolean f;
    public final i_2.b g;
    public final Executor h;
    public final Executor i;
    public final boolean j;

    /**
     * The migration container, requireMigration, destructive-fallback, migrationNotRequiredFrom
     * and copy-from arguments are dropped here, while Room's DatabaseConfiguration keeps them as
     * fields.
     */
    public c(Context context, String name, g.s.a.f.d factory, i_2.c migrations, List callbacks,
            boolean allowMainThreadQueries, i_2.b journalMode, Executor queryExecutor,
            Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
            boolean allowDestructiveMigration, Set migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.i = transactionExecutor;
        this.j = multiInstanceInvalidation;
    }
}
