/*
 * Runs the favourites table's queries: inserting a row, deleting by token, counting by token and
 * reading every row. Each method hands a Callable, the database and the caller's continuation to
 * g.q.b.a. Inserts and deletes run inside an explicit transaction, and the reads go through the
 * cursor callables. Skins are written as Gson JSON into the fourth column and read back through
 * the shared converters.
 */
package app.data.db;

import app.data.converter.Converters;

import com.google.gson.Gson;

import renvanix.skn.mncrft.ui.adapters.Skin;

import g.q.i_2;
import g.q.m;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavouritesDao_Impl implements FavouritesDao {
  /**
   * Shared with GetAllFavouritesCallable, which uses it to turn the stored skin text back into a
   * Skin.
   */
  public final Converters converters = new Converters();

  public final i_2 database;

  public final g.q.d<FavouriteEntity> insertionAdapter;

  public final m deleteAdapter;

  public FavouritesDao_Impl(i_2 database) {
    this.database = database;
    this.insertionAdapter = new g.q.d<FavouriteEntity>(database) {
      @Override
      public String c() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `favs` (`id`,`token`,`timestamp`,`skin`) VALUES (?,?,?,?)";
      }

      @Override
      public void a(g.s.a.f.f_2 statement, FavouriteEntity entity) {
        Integer id = entity.id;
        // Placeholders are 1-based and follow the column list: id, token, timestamp, skin.
        if(id == null) {
          statement.e.bindNull(1);
        } else {
          statement.e.bindLong(1, id);
        }
        statement.e.bindLong(2, entity.token);
        statement.e.bindLong(3, entity.timestamp);
        Skin skin = entity.skin;
        // The skin is stored as JSON
        String skinJson = new Gson().toJson(skin);
        statement.e.bindString(4, skinJson);
      }
    };
    this.deleteAdapter = new m(database) {
      @Override
      public String c() {
        return "DELETE FROM favs WHERE token = ?";
      }
    };
  }

  @Override
  public Object insert(FavouriteEntity entity, Continuation<? super Unit> continuation) {
    return g.q.b.a(this.database, true, new InsertFavouriteCallable(this, entity), continuation);
  }

  @Override
  public Object count(int token, Continuation<? super Integer> continuation) {
    // One placeholder is declared and bound to the token, so the count covers only that token's
    // rows.
    g.q.k_2 statement = g.q.k_2.a("SELECT COUNT(*) FROM favs WHERE token = ?", 1);
    statement.a(1, token);
    return g.q.b.a(this.database, false, new GetTokenCallable(this, statement), continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<FavouriteEntity>> continuation) {
    g.q.k_2 statement = g.q.k_2.a("SELECT * FROM favs", 0);
    return g.q.b.a(this.database, false, new GetAllFavouritesCallable(this, statement), continuation);
  }

  @Override
  public Object deleteByToken(int token, Continuation<? super Unit> continuation) {
    return g.q.b.a(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        g.s.a.f.f_2 statement = FavouritesDao_Impl.this.deleteAdapter.a();
        statement.e.bindLong(1, token);
        i_2 db = FavouritesDao_Impl.this.database;
        db.a();
        g.s.a.b writableDb = db.d.a();
        db.e.b(writableDb);
        ((g.s.a.f.a)writableDb).e.beginTransaction();
        // Success is marked only after executeUpdateDelete returns, so a throw leaves the
        // transaction unmarked while the finally block still runs.
        try {
          statement.f.executeUpdateDelete();
          ((g.s.a.f.a)FavouritesDao_Impl.this.database.d.a()).e.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          FavouritesDao_Impl.this.database.c();
          m adapter = FavouritesDao_Impl.this.deleteAdapter;
          if(statement == adapter.c) {
            adapter.a.set(false);
          }
        }
      }
    }, continuation);
  }
}
