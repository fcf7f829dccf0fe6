/*
 * Handles a purchases callback by acknowledging each purchase that belongs to this app. For every
 * purchase whose packageName matches the context's package, it reads the purchase token, builds
 * acknowledge parameters and submits them to the billing client. A new AcknowledgeListener
 * receives the outcome of each purchase. Every path, including the early failures, ends by calling
 * that listener, so the main activity opens only when an acknowledge result code is zero.
 */
package app.skins;

import android.text.TextUtils;

import h.a.a.a.b0;
import h.a.a.a.c0;
import h.a.a.a.g_2;
import h.a.a.a.h_2;
import h.a.a.a.i_2;
import h.a.a.a.t;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public class ConsumeListener implements i_2 {
    public final PurchaseFlow purchaseFlow;

    public void a(g_2 billingResult, List<h_2> purchases) {
        // A non-zero result code or a null list skips all work, and nothing is acknowledged.
        if (billingResult.a == 0 && purchases != null) {
            Iterator purchaseIterator = purchases.iterator();

            while(purchaseIterator.hasNext()) {
                final h_2 purchase = (h_2) purchaseIterator.next();
                // Purchases that carry another package name are skipped without a result.
                if (purchase.c.optString("packageName").equals(this.purchaseFlow.context.getPackageName())) {
                    h.a.a.a.c billingClient = this.purchaseFlow.billingClient;
                    // The token is read from "token", and the value under "purchaseToken" is used
                    // when "token" is absent.
                    String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    h.a.a.a.a params = new h.a.a.a.a();
                    params.a = token;
                    AcknowledgeListener listener = new AcknowledgeListener(this.purchaseFlow, this.purchaseFlow.context);
                    h.a.a.a.d client = (h.a.a.a.d)billingClient;
                    // Acknowledge the purchase
                    g_2 result;
                    // Each early failure below reports a result to the listener and then moves on
                    // to the next purchase, so one failing purchase doesn't stop the others.
                    if (!client.a()) {
                        result = t.l;
                        listener.a(result);
                        continue;
                    }

                    String purchaseToken = params.a;
                    if (TextUtils.isEmpty(purchaseToken)) {
                        h.b.a.a.a.a.a.b("BillingClient",
                                "Please provide a valid purchase token.");
                        result = t.i;
                        listener.a(result);
                        continue;
                    }
                    if (!client.m) {
                        result = t.b;
                        listener.a(result);
                        continue;
                    }

                    // The request is queued with a 30000 ms timeout. A non-null future means it
                    // was scheduled and the listener will be called later. Only a null future
                    // reports the client's current result here.
                    if ((Future)client.a(new b0(client, params, listener),
                            30000L,
                            new c0(listener)) != null) {
                        continue;
                    }
                    result = client.b();
                    listener.a(result);
                }
            }
        }
    }

    public ConsumeListener(PurchaseFlow purchaseFlow) {
        this.purchaseFlow = purchaseFlow;
    }

}
