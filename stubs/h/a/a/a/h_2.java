// Billing stand-in (not the store's library): Purchase, and its query result h_2.a.
package h.a.a.a;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class h_2 {
    public final String a;
    public final String b;
    public final JSONObject c;

    public h_2(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    public static class a {
        public final List<h_2> a;
        public final g_2 b;

        public a(g_2 result, List<h_2> list) {
            b = result;
            a = list;
        }
    }
}
