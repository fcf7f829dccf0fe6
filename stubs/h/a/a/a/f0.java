// Billing stand-in (not the store's library): buy intent with extra params.
package h.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public class f0 implements Callable<Bundle> {
    private final d client;
    private final j_2 sku;

    public f0(d client, int apiVersion, j_2 sku, String type, f_2 params, Bundle extras) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return StandInStore.buyIntent(client.e, sku.b());
    }
}
