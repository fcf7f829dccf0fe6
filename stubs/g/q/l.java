// Stand-in for Room's configuration-aware open helper (minified name g.q.l); the app's helpers are never one, it just holds the field.
package g.q;

public class l {
    public c f;
}
