// Billing stand-in (not the store's library): logging and bundle-reading helpers.
package h.b.a.a.a.a;

import android.os.Bundle;
import android.util.Log;
import h.a.a.a.h_2;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

public final class a {
    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** RESPONSE_CODE of the bundle: 6 (error) without a bundle, 0 without the key. */
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE");
    }

    /** Purchases in INAPP_PURCHASE_DATA_LIST (with their signatures), or null when absent. */
    public static List<h_2> b(Bundle bundle, String tag) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null) {
            return null;
        }
        List<h_2> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String signature = signatures != null && i < signatures.size() ? signatures.get(i) : null;
            try {
                purchases.add(new h_2(data.get(i), signature));
            } catch (JSONException ex) {
                b(tag, "Got an exception trying to decode the purchase: " + ex);
            }
        }
        return purchases;
    }
}
