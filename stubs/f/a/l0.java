// Stand-in for kotlinx.coroutines' Dispatchers under their minified name f.a.l0.
package f.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class l0 {
    /** Off the main thread, for blocking work. */
    public static final CoroutineDispatcher a = Dispatchers.getIO();
    /** The main thread. */
    public static final CoroutineDispatcher b = Dispatchers.getMain();
    /** Off the main thread, for reading assets. */
    public static final CoroutineDispatcher b_4 = a;

    /** The main thread, for touching views. */
    public static MainCoroutineDispatcher a() {
        return Dispatchers.getMain();
    }
}
