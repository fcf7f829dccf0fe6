// Stand-in for Kotlin's Lazy under its minified name j.c; hands on to kotlin.Lazy.
package j;

public final class c<T> {
    private final kotlin.Lazy<T> lazy;

    public c(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
