// Billing stand-in (not the store's library): query owned purchases.
package h.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class m implements Callable<h_2.a> {
    /**
     * Both arguments are ignored, so every owned purchase comes back whatever the type, unlike the
     * library's per-type query.
     */
    public m(d client, String type) {
    }

    @Override
    public h_2.a call() {
        return new h_2.a(t.k, new ArrayList<>(StandInStore.owned));
    }
}
