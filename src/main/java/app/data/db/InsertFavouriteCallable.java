/*
 * Inserts one FavouriteEntity inside a database transaction, binding its fields through the DAO's
 * insertion adapter and marking the transaction successful only after executeInsert returns.
 */
package app.data.db;

import g.q.i_2;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class InsertFavouriteCallable implements Callable<Unit> {
  public final FavouritesDao_Impl dao;

  public final FavouriteEntity entity;

  public InsertFavouriteCallable(FavouritesDao_Impl dao, FavouriteEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    i_2 db = this.dao.database;
    db.a();
    g.s.a.b writableDb = db.d.a();
    db.e.b(writableDb);
    ((g.s.a.f.a)writableDb).e.beginTransaction();
    try {
      g.q.d<FavouriteEntity> adapter = this.dao.insertionAdapter;
      FavouriteEntity favourite = this.entity;
      g.s.a.f.f_2 statement = adapter.a();
      try {
        adapter.a(statement, favourite);
        statement.f.executeInsert();
      } catch (Throwable e) {
        adapter.a(statement);
        throw e;
      }
      if (statement == adapter.c) {
        adapter.a.set(false);
      }
      ((g.s.a.f.a)this.dao.database.d.a()).e.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      this.dao.database.c();
    }
  }
}
