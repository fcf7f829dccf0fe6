package app.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The favourites queries; FavouritesDao_Impl carries them. Kotlin sees each as a suspend function.
 */
public interface FavouritesDao {
    Object insert(FavouriteEntity entity, Continuation<? super Unit> continuation);

    Object deleteByToken(int token, Continuation<? super Unit> continuation);

    Object count(int token, Continuation<? super Integer> continuation);

    Object getAll(Continuation<? super List<FavouriteEntity>> continuation);
}
