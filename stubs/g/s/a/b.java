// Stand-in for the support-SQLite database interface (minified name g.s.a.b); callers cast it to g.s.a.f.a.
package g.s.a;

/**
 * Unlike SupportSQLiteDatabase, this interface declares no methods.
 */
public interface b {
}
