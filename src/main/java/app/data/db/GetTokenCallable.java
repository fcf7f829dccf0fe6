/*
 * Runs the single-value count query built by FavouritesDao_Impl.count and returns its first column
 * as an Integer.
 */
package app.data.db;

import android.database.Cursor;

import g.q.k_2;

import java.util.concurrent.Callable;

public class GetTokenCallable implements Callable<Integer> {
  public final FavouritesDao_Impl dao;

  public final k_2 statement;

  public GetTokenCallable(FavouritesDao_Impl dao, k_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() {
    Cursor cursor = g.q.q.b.a(this.dao.database, this.statement, false, null);
    try {
      // Returns null when there is no row or the value is NULL.
      return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
    }
    finally {
      cursor.close();
      this.statement.b();
    }
  }
}
