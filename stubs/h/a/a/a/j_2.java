// Billing stand-in (not the store's library): SkuDetails.
package h.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class j_2 {
    public final String a;
    public final JSONObject b;

    public j_2(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("price");
    }

    public String b() {
        return b.optString("productId");
    }

    public String c() {
        return b.optString("type");
    }

    public String d() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
