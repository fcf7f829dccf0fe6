/*
 * Database type exposing FavouritesDao; FavouritesDB_Impl supplies the instance.
 */
package renvanix.skn.mncrft.room;

import app.data.db.FavouritesDao;

public abstract class FavouritesDB extends g.q.i_2 {
    public abstract FavouritesDao favouritesDao();
}
