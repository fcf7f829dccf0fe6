package app.core.coroutines;

import f.a.l0;

import j.q.c.j_2;

/** Lambda that supplies the coroutine dispatcher. */
public final class LazyDispatcherProvider extends j_2 implements j.q.b.a {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final LazyDispatcherProvider INSTANCE;

    public LazyDispatcherProvider() {
        super(0);
    }

    @Override
    public java.lang.Object c() {
        // The dispatcher is fetched on each call rather than cached here.
        return l0.a();
    }

    static {
        LazyDispatcherProvider lazyDispatcherProvider = new LazyDispatcherProvider();
        INSTANCE = lazyDispatcherProvider;
    }
}
