// Billing stand-in's in-memory store (not the store's library). Only tests fill it; empty means unpaid.
package h.a.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInStore {
    /** Purchases the store says the user owns. */
    public static final List<h_2> owned = new CopyOnWriteArrayList<>();
    /** Products (SKU details) the store knows. */
    public static final List<j_2> products = new CopyOnWriteArrayList<>();

    /** RESPONSE_CODE 0 with a BUY_INTENT for a known product, else RESPONSE_CODE 4 (item unavailable). */
    static Bundle buyIntent(Context context, String sku) {
        Bundle bundle = new Bundle();
        for (j_2 product : products) {
            if (product.b().equals(sku)) {
                Intent purchase = new Intent("com.android.vending.billing.PURCHASE")
                        .setPackage("com.android.vending").putExtra("productId", sku);
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putParcelable("BUY_INTENT",
                        PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }
        }
        bundle.putInt("RESPONSE_CODE", 4);
        return bundle;
    }
}
