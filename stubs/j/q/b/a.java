// Stand-in for Kotlin's Function0 under its minified name j.q.b.a, whose invoke is named c().
package j.q.b;

import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
