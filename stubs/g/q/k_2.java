// Stand-in for Room's query with arguments (minified name g.q.k_2): the SQL and its bound values.
package g.q;

import java.util.Arrays;

public class k_2 {
    public final String sql;
    // Bound values by 0-based slot; null binds NULL.
    public final Object[] values;

    private k_2(String sql, int argCount) {
        this.sql = sql;
        this.values = new Object[argCount];
    }

    /**
     * Room pools these queries; here each call builds a new one.
     */
    public static k_2 a(String sql, int argCount) {
        return new k_2(sql, argCount);
    }

    // Binds a long at a 1-based index, like SQLite.
    public void a(int index, long value) {
        values[index - 1] = value;
    }

    // Release: clears the bindings.
    public void b() {
        Arrays.fill(values, null);
    }
}
