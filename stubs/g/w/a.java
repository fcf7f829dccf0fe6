// Stand-in for the view-binding marker interface under its minified name g.w.a.
package g.w;

public interface a {
}
