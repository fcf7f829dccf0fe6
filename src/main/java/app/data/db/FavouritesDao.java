package app.data.db;

/**
 * Declares no methods; FavouritesDao_Impl carries the queries.
 */
public interface FavouritesDao {}
