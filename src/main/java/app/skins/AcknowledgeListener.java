/*
 * Receives the result of an acknowledge request and opens the main activity through PurchaseFlow
 * only when the result code is zero; any other code is ignored.
 */
package app.skins;

import android.content.Context;

import h.a.a.a.g_2;

public class AcknowledgeListener implements h.a.a.a.b {

    public final PurchaseFlow purchaseFlow;
    public final Context context;

    public void a(g_2 billingResult) {
        if (billingResult.a == 0) {
            PurchaseFlow.openMainActivity(this.purchaseFlow, this.context);
        }
    }

    public AcknowledgeListener(PurchaseFlow purchaseFlow, Context context) {
        this.purchaseFlow = purchaseFlow;
        this.context = context;
    }

}
