// Stand-in for Gson under its minified name h.b.b.j_2; hands on to com.google.gson.Gson.
package h.b.b;

import com.google.gson.Gson;

public final class j_2 {
    public String a(Object value) {
        return new Gson().toJson(value);
    }
}
