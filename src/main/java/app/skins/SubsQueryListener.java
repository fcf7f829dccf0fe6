/*
 * Runs once the billing setup reports a result. On code zero it synchronously queries the active
 * "subs" purchases and then chooses between opening MainActivity and starting the purchase path
 * through PurchaseFlow.queryAndLaunch. Any other setup code does nothing. Because the query blocks
 * for up to 5000 ms, the thread that delivers this callback is held for that time.
 */
package app.skins;

import android.content.Context;
import android.text.TextUtils;

import h.a.a.a.g_2;
import h.a.a.a.h_2;
import h.a.a.a.m;
import h.a.a.a.t;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SubsQueryListener
    implements
        h.a.a.a.e {
    public final PurchaseFlow purchaseFlow;
    public final Context context;

    public void a(g_2 billingResult) {
        if (billingResult.a == 0) {
            h_2.a queryResult;
            h.a.a.a.d billingClient = (h.a.a.a.d)this.purchaseFlow.billingClient;
            // Query the active subscriptions
            if (!billingClient.a()) {
                queryResult = new h_2.a(t.l, null);
            } else if (TextUtils.isEmpty("subs")) {
                h.b.a.a.a.a.a.b("BillingClient",
                        "Please provide a valid SKU type.");
                queryResult = new h_2.a(t.f, null);
            } else {
                // The query is submitted to the client with a 5000 ms timeout. get then waits up
                // to 5000 ms, and a timeout or cancellation maps to a different failure result
                // than any other exception.
                Future future =
                        billingClient.a(new m(billingClient, "subs"), 5000L, null);

                try {
                    queryResult = (h_2.a) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (CancellationException | TimeoutException ex) {
                    queryResult = new h_2.a(t.m, null);
                } catch (Exception ex) {
                    queryResult = new h_2.a(t.j, null);
                }
            }

            // Failed queries carry a null list, so any failure falls through to queryAndLaunch
            // just as having no subscriptions does.
            List purchasesList = queryResult.a;
            if (purchasesList == null || purchasesList.isEmpty()) {
                PurchaseFlow.queryAndLaunch(this.purchaseFlow, this.context);
                return;
            }
            Iterator purchaseIterator = purchasesList.iterator();
            while (purchaseIterator.hasNext()) {
                h_2 activePurchase = (h_2) purchaseIterator.next();
                // MainActivity opens once for each matching purchase, so two matches open it
                // twice.
                if (activePurchase.c.optString("packageName").equals(this.context.getPackageName())) {
                    PurchaseFlow.openMainActivity(this.purchaseFlow, this.context);
                } else if (purchasesList.indexOf(activePurchase) == purchasesList.size() - 1) {
                    PurchaseFlow.queryAndLaunch(this.purchaseFlow, this.context);
                }
            }

        }
    }

    public SubsQueryListener(PurchaseFlow purchaseFlow, Context context) {
        this.purchaseFlow = purchaseFlow;
        this.context = context;
    }
}
