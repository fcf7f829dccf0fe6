/*
 * Reads every row of favs into a list of FavouriteEntity, using the statement built by
 * FavouritesDao_Impl.getAll and keeping the cursor's order. Column positions are looked up by name
 * once, before the loop.
 */
package app.data.db;

import android.database.Cursor;

import renvanix.skn.mncrft.ui.adapters.Skin;

import g.q.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GetAllFavouritesCallable implements Callable<List<FavouriteEntity>> {
  public final FavouritesDao_Impl dao;

  public final k_2 statement;

  public GetAllFavouritesCallable(FavouritesDao_Impl dao, k_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<FavouriteEntity> call() {
    Cursor cursor = g.q.q.b.a(this.dao.database, this.statement, false, null);
    try {
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int tokenIndex = cursor.getColumnIndexOrThrow("token");
      int timestampIndex = cursor.getColumnIndexOrThrow("timestamp");
      int skinIndex = cursor.getColumnIndexOrThrow("skin");
      // Sized to the row count; an empty table gives an empty list, not null.
      ArrayList<FavouriteEntity> favourites = new ArrayList<>(cursor.getCount());
      while(cursor.moveToNext()) {
        // A NULL id becomes null rather than the 0 that getInt would return.
        Integer id = cursor.isNull(idIndex) ? null : cursor.getInt(idIndex);
        int token = cursor.getInt(tokenIndex);
        long timestamp = cursor.getLong(timestampIndex);
        Skin skin = this.dao.converters.toSkin(cursor.getString(skinIndex));
        favourites.add(new FavouriteEntity(id, token, timestamp, skin));
      }
      return favourites;
    }
    finally {
      // Runs on success and on failure: the cursor closes first, then the statement's b() is
      // called.
      cursor.close();
      this.statement.b();
    }
  }
}
