/*
 * Receives the SKU details result from PurchaseFlow.queryAndLaunch and stores in
 * SkinsApp.billingHelper the item whose b() equals purchaseIndexKey.
 */
package app.skins;

import renvanix.skn.mncrft.SkinsApp;

import h.a.a.a.g_2;
import h.a.a.a.j_2;
import h.a.a.a.k_2;

import java.util.Iterator;
import java.util.List;

public class PurchasesUpdatedListener implements k_2 {
    public final PurchaseFlow purchaseFlow;


    public void a(g_2 billingResult, List<j_2> list) {
        if (billingResult.a == 0 && list != null) {
            Iterator purchaseIter = list.iterator();
            while (purchaseIter.hasNext()) {
                j_2 purchase = (j_2) purchaseIter.next();
                // If several items match, the last one wins. With no match, or on a failed result,
                // the stored value is left unchanged.
                if (purchase.b().equals(this.purchaseFlow.purchaseIndexKey)) {
                    SkinsApp.billingHelper = purchase;
                }
            }
        }
    }

    public PurchasesUpdatedListener(PurchaseFlow purchaseFlow) {
        this.purchaseFlow = purchaseFlow;
    }
}
