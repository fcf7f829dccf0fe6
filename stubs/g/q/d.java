// Stand-in for Room's insertion adapter (minified name g.q.d): a shared statement that binds an entity.
package g.q;

/**
 * Only the bind step exists here; Room's EntityInsertionAdapter also has the insert methods that
 * acquire, bind, run and release the statement.
 */
public abstract class d<T> extends m {
    public d(i_2 database) {
        super(database);
    }

    // Binds the entity's values onto the statement.
    public abstract void a(g.s.a.f.f_2 statement, T entity);
}
