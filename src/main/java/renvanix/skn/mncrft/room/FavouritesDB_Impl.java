/*
 * Creates the FavouritesDao on first request and returns that same instance on every later call.
 */
package renvanix.skn.mncrft.room;

import app.data.db.FavouritesDao;
import app.data.db.FavouritesDao_Impl;

public final class FavouritesDB_Impl extends FavouritesDB {
    private volatile FavouritesDao favouritesDao;

    @Override
    public FavouritesDao favouritesDao() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check stops two threads from each building a DAO.
        if (favouritesDao == null) {
            synchronized (this) {
                if (favouritesDao == null) {
                    favouritesDao = new FavouritesDao_Impl(this);
                }
            }
        }
        return favouritesDao;
    }
}
