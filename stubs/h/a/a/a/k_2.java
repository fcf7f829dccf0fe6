// Billing stand-in (not the store's library): SKU details listener.
package h.a.a.a;

import java.util.List;

public interface k_2 {
    void a(g_2 result, List<j_2> skuDetails);
}
