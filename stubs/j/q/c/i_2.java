// Stand-in for Kotlin's Intrinsics under its minified name j.q.c.i_2; hands on to kotlin.jvm.internal.Intrinsics.
package j.q.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
