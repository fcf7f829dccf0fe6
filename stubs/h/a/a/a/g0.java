// Billing stand-in (not the store's library): buy intent replacing a SKU, which the stand-in store does not need.
package h.a.a.a;

public class g0 extends l {
    public g0(d client, f_2 params, j_2 sku) {
        super(client, sku, null);
    }
}
