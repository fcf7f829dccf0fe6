package app.data.db;

import android.database.Cursor;

import renvanix.skn.mncrft.room.FavouritesDB_Impl;

import g.q.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FavouritesDbCallback extends j_2.a {
  public final FavouritesDB_Impl database;

  public FavouritesDbCallback(FavouritesDB_Impl favouritesDB_Impl, int version) {
    super(version);
    this.database = favouritesDB_Impl;
  }

  /**
   * Both tables use IF NOT EXISTS, so running this again on a database that already has them only
   * rewrites the master row.
   */
  @Override
  public void a(g.s.a.b db) {
    ((g.s.a.f.a) db)
        .e.execSQL(
            "CREATE TABLE IF NOT EXISTS `favs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `token`"
                + " INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `skin` TEXT NOT NULL)");
    g.s.a.f.a frameworkDb = (g.s.a.f.a) db;
    frameworkDb.e.execSQL(
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row with id 42 and overwrites any earlier hash instead of
    // failing on the primary key.
    frameworkDb.e.execSQL(
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
            + " '63d9c14c220699497888a5a0c0262064')");
  }

  /** Compares the schema of the existing `favs` table with the expected one. */
  @Override
  public j_2.b b(g.s.a.b db) {
    HashMap expectedColumns = new HashMap(4);
    // Only id is nullable, and it is primary-key column 1; token, timestamp and skin are NOT NULL
    // with position 0, matching the CREATE TABLE above.
    expectedColumns.put("id", new g.q.q.c.a("id", "INTEGER", false, 1, null, 1));
    expectedColumns.put("token", new g.q.q.c.a("token", "INTEGER", true, 0, null, 1));
    expectedColumns.put("timestamp", new g.q.q.c.a("timestamp", "INTEGER", true, 0, null, 1));
    expectedColumns.put("skin", new g.q.q.c.a("skin", "TEXT", true, 0, null, 1));
    HashSet expectedForeignKeys = new HashSet(0);
    HashSet expectedIndices = new HashSet(0);
    g.q.q.c expectedInfo = new g.q.q.c("favs", expectedColumns, expectedForeignKeys, expectedIndices);
    g.s.a.f.a frameworkDb = (g.s.a.f.a) db;

    // Columns
    Cursor columnCursor = frameworkDb.a("PRAGMA table_info(`favs`)");
    HashMap<String, g.q.q.c.a> foundColumns = new HashMap<>();
    try {
      if (columnCursor.getColumnCount() > 0) {
        int nameIndex = columnCursor.getColumnIndex("name");
        int typeIndex = columnCursor.getColumnIndex("type");
        int notNullIndex = columnCursor.getColumnIndex("notnull");
        int primaryKeyIndex = columnCursor.getColumnIndex("pk");
        int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
        while (columnCursor.moveToNext()) {
          String name = columnCursor.getString(nameIndex);
          String type = columnCursor.getString(typeIndex);
          // SQLite reports notnull as 0 or 1, and pk as the column's 1-based place in the primary
          // key, or 0 when it is not part of it.
          boolean notNull = columnCursor.getInt(notNullIndex) != 0;
          int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
          String defaultValue = columnCursor.getString(defaultValueIndex);
          foundColumns.put(
              name, new g.q.q.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
        }
      }
    } finally {
      columnCursor.close();
    }

    // Foreign keys
    HashSet<g.q.q.c.b> foundForeignKeys = new HashSet<>();
    Cursor foreignKeyCursor = frameworkDb.a("PRAGMA foreign_key_list(`favs`)");
    try {
      int idIndex = foreignKeyCursor.getColumnIndex("id");
      int seqIndex = foreignKeyCursor.getColumnIndex("seq");
      int tableIndex = foreignKeyCursor.getColumnIndex("table");
      int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
      int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
      List<g.q.q.c.c_2> references = g.q.q.c.a(foreignKeyCursor);
      int count = foreignKeyCursor.getCount();
      for (int position = 0; position < count; position++) {
        foreignKeyCursor.moveToPosition(position);
        // A key over several columns gives several rows with one id and rising seq; only the seq 0
        // row starts an entry, so each key is added once.
        if (foreignKeyCursor.getInt(seqIndex) != 0) {
          continue;
        }
        int id = foreignKeyCursor.getInt(idIndex);
        ArrayList<String> fromColumns = new ArrayList<>();
        ArrayList<String> toColumns = new ArrayList<>();
        // Each reference whose e equals this key's id adds its g to fromColumns and its h to
        // toColumns, so a two-column key yields one entry with two pairs.
        for (g.q.q.c.c_2 reference : references) {
          if (reference.e == id) {
            fromColumns.add(reference.g);
            toColumns.add(reference.h);
          }
        }
        foundForeignKeys.add(
            new g.q.q.c.b(
                foreignKeyCursor.getString(tableIndex),
                foreignKeyCursor.getString(onDeleteIndex),
                foreignKeyCursor.getString(onUpdateIndex),
                fromColumns,
                toColumns));
      }
    } finally {
      foreignKeyCursor.close();
    }

    // Indices; null when they cannot be read
    Cursor indexCursor = frameworkDb.a("PRAGMA index_list(`favs`)");
    HashSet<g.q.q.c.d> foundIndices;
    try {
      int nameIndex = indexCursor.getColumnIndex("name");
      int originIndex = indexCursor.getColumnIndex("origin");
      int uniqueIndex = indexCursor.getColumnIndex("unique");
      if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
        foundIndices = null;
      } else {
        foundIndices = new HashSet<>();
        while (indexCursor.moveToNext()) {
          // Origin c marks indices made with CREATE INDEX; indices SQLite creates for UNIQUE or
          // PRIMARY KEY constraints are skipped.
          if (!"c".equals(indexCursor.getString(originIndex))) {
            continue;
          }
          g.q.q.c.d index =
              g.q.q.c.a(
                  frameworkDb,
                  indexCursor.getString(nameIndex),
                  indexCursor.getInt(uniqueIndex) == 1);
          // One unreadable index makes the whole set null and stops the scan.
          if (index == null) {
            foundIndices = null;
            break;
          }
          foundIndices.add(index);
        }
      }
    } finally {
      indexCursor.close();
    }

    g.q.q.c existingInfo = new g.q.q.c("favs", foundColumns, foundForeignKeys, foundIndices);
    // On a mismatch, the message lists the expected description first and then the found one.
    if(!expectedInfo.equals(existingInfo)) {
      StringBuilder message = new StringBuilder("favs(renvanix.skn.mncrft.room.FavouritesEntity).\n Expected:\n");
      message.append(expectedInfo);
      message.append("\n Found:\n");
      message.append(existingInfo);
      return new j_2.b(false, message.toString());
    }
    return new j_2.b(true, null);
  }
}
