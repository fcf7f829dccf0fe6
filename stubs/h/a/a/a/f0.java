// Billing stand-in (not the store's library): buy intent with extra params, which the stand-in store does not need.
package h.a.a.a;

import android.os.Bundle;

public class f0 extends l {
    public f0(d client, int apiVersion, j_2 sku, String type, f_2 params, Bundle extras) {
        super(client, sku, type);
    }
}
