// Billing stand-in (not the store's library): query SKU details.
package h.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class o implements Callable<Void> {
    private final d client;
    private final String type;
    private final List<v> skus;
    private final k_2 listener;

    public o(d client, String type, List<v> skus, k_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<j_2> found = new ArrayList<>();
        for (j_2 product : StandInStore.products) {
            for (v sku : skus) {
                if (sku.a.equals(product.b()) && type.equals(product.c())) {
                    found.add(product);
                    break;
                }
            }
        }
        client.post(() -> listener.a(t.k, found));
        return null;
    }
}
