package app.data.db;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The favourites queries; FavouritesDao_Impl carries them. Kotlin sees each as a suspend function.
 */
public interface FavouritesDao {
    Object insert(FavouriteEntity entity, Continuation<? super j.k_2> continuation);

    Object deleteByToken(int token, Continuation<? super j.k_2> continuation);

    Object count(int token, Continuation<? super Integer> continuation);

    Object getAll(Continuation<? super List<FavouriteEntity>> continuation);
}
