// Stand-in for Room's open-helper callback (minified name g.q.j_2): creates the schema and checks the identity hash on open.
package g.q;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class j_2 extends g.s.a.c.a {
    private final a delegate;
    private final String identityHash;
    private final String legacyHash;

    public j_2(c configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(g.s.a.b db) {
        // Room's helper also validates any tables already present before creating them; this stub
        // only calls delegate.a.
        delegate.a(db);
    }

    @Override
    public void onOpen(g.s.a.b db) {
        SQLiteDatabase database = ((g.s.a.f.a) db).e;
        boolean hasMasterTable;
        Cursor tableCursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[] {"room_master_table"});
        try {
            hasMasterTable = tableCursor.moveToFirst();
        } finally {
            tableCursor.close();
        }
        boolean hasRow = false;
        String foundHash = null;
        if (hasMasterTable) {
            Cursor hashCursor = database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
            try {
                if (hashCursor.moveToFirst()) {
                    hasRow = true;
                    foundHash = hashCursor.getString(0);
                }
            } finally {
                hashCursor.close();
            }
        }
        // When the master table or its row is missing, Room's identity check reads no hash and
        // throws; this stub instead validates the tables and then calls delegate.a.
        if (hasRow) {
            if (!identityHash.equals(foundHash) && !legacyHash.equals(foundHash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                        + " but forgot to update the version number. You can simply fix this by increasing the version"
                        + " number. Expected identity hash: " + identityHash + ", found: " + foundHash);
            }
        } else {
            // No identity row: the tables came from elsewhere, so check them before stamping the hash.
            b result = delegate.b(db);
            if (!result.a) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
            }
            delegate.a(db);
        }
    }

    // Delegate: creates the tables (and identity row) and validates an existing schema.
    public abstract static class a {
        public final int a;

        public a(int version) {
            this.a = version;
        }

        public abstract void a(g.s.a.b db);

        public abstract b b(g.s.a.b db);
    }

    // Validation result.
    public static class b {
        public final boolean a;
        public final String b;

        public b(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
