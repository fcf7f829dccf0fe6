/*
 * Supplies Kotlin code with the main-thread coroutine dispatcher through one shared zero-argument
 * function object, INSTANCE, whose invoke() returns Dispatchers.getMain() on each call.
 */
package app.core.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/** Lambda that supplies the coroutine dispatcher. */
public final class LazyDispatcherProvider extends Lambda implements Function0 {
    public static final LazyDispatcherProvider INSTANCE;

    public LazyDispatcherProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public java.lang.Object invoke() {
        return Dispatchers.getMain();
    }

    static {
        INSTANCE = new LazyDispatcherProvider();
    }
}
