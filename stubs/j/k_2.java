// Stand-in for Kotlin's Unit under its minified name j.k_2: the one unit value.
package j;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
