// Billing stand-in (not the store's library): buy intent replacing a SKU.
package h.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public class g0 implements Callable<Bundle> {
    private final d client;
    private final j_2 sku;

    public g0(d client, f_2 params, j_2 sku) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return StandInStore.buyIntent(client.e, sku.b());
    }
}
