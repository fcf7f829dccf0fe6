/*
 * Holds the context and billing client that the listeners share, and provides the two outcomes of
 * the subscription check. One outcome opens MainActivity. The other queries "subs" details for the
 * single SKU in purchaseIndexKey and then starts the onomastic activity. queryAndLaunch passes its
 * details result to a PurchasesUpdatedListener, which records the matching item in SkinsApp. The
 * public fields must be set before the static methods run, because queryAndLaunch reads
 * billingClient directly.
 */
package app.skins;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import renvanix.skn.mncrft.onomastic;
import renvanix.skn.mncrft.ui.activities.MainActivity;

import h.a.a.a.g_2;
import h.a.a.a.o;
import h.a.a.a.t;
import h.a.a.a.v;
import h.a.a.a.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

public class PurchaseFlow {
    public Context context;
    public h.a.a.a.c billingClient;
    /**
     * Serves both as the only SKU requested and as the id that PurchasesUpdatedListener matches
     * against.
     */
    public String purchaseIndexKey = "index_of_purchase";

    /**
     * The purchaseFlow argument is not used; only the context starts the activity.
     */
    public static void openMainActivity(PurchaseFlow purchaseFlow, Context context) {
        context.startActivity(new Intent(context, MainActivity.class).setFlags(268435456));
    }

    public static void queryAndLaunch(PurchaseFlow purchaseFlow, Context context) {
        h.a.a.a.c billingClient = purchaseFlow.billingClient;

        List<String> skuList = Arrays.asList(purchaseFlow
                .purchaseIndexKey);
        ArrayList<String> skuArrayList = new ArrayList<>(skuList);
        PurchasesUpdatedListener listener
                = new PurchasesUpdatedListener(purchaseFlow);
        h.a.a.a.d client = (h.a.a.a.d)billingClient;
        // Query the details of the subscription SKU
        g_2 result;
        // Failures that happen before the request is sent are reported to the listener with a null
        // list.
        if (!client.a()) {
            result = t.l;
            listener.a(result, null);
        } else if (TextUtils.isEmpty("subs")) {
            h.b.a.a.a.a.a.b("BillingClient",
                    "Please fix the input params. SKU type can't be empty.");
            result = t.f;
            listener.a(result, null);
        } else {
            ArrayList skuParams = new ArrayList();
            for (String sku : skuArrayList) {
                if (TextUtils.isEmpty(sku)) {
                    // An empty SKU throws instead of being reported to the listener.
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new v(sku));
            }
            // A null future means the query could not be scheduled, so the client's current result
            // is reported at once. Otherwise the listener is called when the query finishes.
            if ((Future)client.a(new o(client, "subs", skuParams, listener),
                    30000L,
                    new y(listener)) == null) {
                result = client.b();
                listener.a(result, null);
            }
        }

        // This activity starts on every path, whether or not the query succeeded or has finished.
        context.startActivity(
                new Intent(context, onomastic.class)
                        .setFlags(268435456)
                        .putExtra("key","0x")
        );
    }


}
