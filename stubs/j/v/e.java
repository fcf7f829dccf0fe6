// Stand-in for Kotlin's string helpers under their minified name j.v.e; hands on to kotlin.text.
package j.v;

import kotlin.text.StringsKt;

public final class e {
    public static String a(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
