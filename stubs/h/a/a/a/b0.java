// Billing stand-in (not the store's library): acknowledge a purchase.
package h.a.a.a;

import java.util.concurrent.Callable;

public class b0 implements Callable<Void> {
    private final d client;
    private final a params;
    private final b listener;

    public b0(d client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Only checks that the token belongs to an owned purchase; nothing is recorded as
     * acknowledged.
     */
    @Override
    public Void call() {
        g_2 found = new g_2(8, "Item not owned.");
        for (h_2 purchase : StandInStore.owned) {
            if (purchase.c.optString("purchaseToken").equals(params.a)) {
                found = t.k;
                break;
            }
        }
        final g_2 result = found;
        client.post(() -> listener.a(result));
        return null;
    }
}
