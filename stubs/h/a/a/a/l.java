// Billing stand-in (not the store's library): plain buy intent; f0 and g0 are its other forms.
package h.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public class l implements Callable<Bundle> {
    private final d client;
    private final j_2 sku;

    public l(d client, j_2 sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return StandInStore.buyIntent(client.e, sku.b());
    }
}
