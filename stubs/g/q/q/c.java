// Stand-in for Room's table info (minified name g.q.q.c): a table's columns, foreign keys and indices, for schema checks.
package g.q.q;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b> foreignKeys;
    // null when the indices could not be read
    public final Set<d> indices;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c)) {
            return false;
        }
        c other = (c) o;
        if (!Objects.equals(name, other.name) || !Objects.equals(columns, other.columns)
                || !Objects.equals(foreignKeys, other.foreignKeys)) {
            return false;
        }
        // Indices count only when both sides could read them.
        if (indices == null || other.indices == null) {
            return true;
        }
        return indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    // Reads the rows of PRAGMA foreign_key_list (columns id, seq, from, to), sorted by id then seq.
    public static List<c_2> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_2> result = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            result.add(new c_2(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex),
                    cursor.getString(toIndex)));
        }
        result.sort(Comparator.<c_2>comparingInt(r -> r.e).thenComparingInt(r -> r.f));
        return result;
    }

    // Reads one index through PRAGMA index_xinfo; null when it cannot be read.
    public static d a(g.s.a.f.a db, String indexName, boolean unique) {
        Cursor cursor = db.a("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> bySeqno = new TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the rowid (or an expression), not a table column
                if (cursor.getInt(cidIndex) < 0) {
                    continue;
                }
                bySeqno.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
            }
            return new d(indexName, unique, new ArrayList<>(bySeqno.values()));
        } finally {
            cursor.close();
        }
    }

    // A column.
    public static class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;
        public final String affinity;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinity(type);
        }

        // SQLite's type-affinity rules applied to a declared type.
        static String affinity(String type) {
            if (type == null) {
                return "BLOB";
            }
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return "INTEGER";
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            }
            if (t.contains("BLOB") || t.isEmpty()) {
                return "BLOB";
            }
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            // createdFrom is never consulted here; Room's Column uses it, so there an entity
            // default set against a database column with none is a mismatch, which passes here.
            if (!Objects.equals(name, other.name) || primaryKeyPosition != other.primaryKeyPosition
                    || notNull != other.notNull || !affinity.equals(other.affinity)) {
                return false;
            }
            // Defaults count only when both sides have one.
            return defaultValue == null || other.defaultValue == null || defaultValue.equals(other.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull="
                    + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue
                    + "'}";
        }
    }

    // A foreign key.
    public static class b {
        public final String table;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> from;
        public final List<String> to;

        public b(String table, String onDelete, String onUpdate, List<String> from, List<String> to) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.from = from;
            this.to = to;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof b)) {
                return false;
            }
            b other = (b) o;
            return Objects.equals(table, other.table) && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate) && Objects.equals(from, other.from)
                    && Objects.equals(to, other.to);
        }

        @Override
        public int hashCode() {
            return Objects.hash(table, onDelete, onUpdate, from, to);
        }

        @Override
        public String toString() {
            return "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', from=" + from + ", to=" + to + "}";
        }
    }

    // One row of PRAGMA foreign_key_list: key id, position in the key, local column, referenced column.
    public static class c_2 {
        public final int e;
        public final int f;
        public final String g;
        public final String h;

        public c_2(int id, int seq, String from, String to) {
            this.e = id;
            this.f = seq;
            this.g = from;
            this.h = to;
        }
    }

    // An index.
    public static class d {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
            // Names are compared exactly here, whereas Room treats any two index names that both
            // start with index_ as equal.
            return unique == other.unique && Objects.equals(name, other.name)
                    && Objects.equals(columns, other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
