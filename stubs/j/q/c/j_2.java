// Stand-in for Kotlin's lambda base class under its minified name j.q.c.j_2.
package j.q.c;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
