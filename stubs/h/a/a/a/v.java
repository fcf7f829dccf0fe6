// Billing stand-in (not the store's library): one requested SKU.
package h.a.a.a;

public class v {
    public final String a;

    public v(String sku) {
        a = sku;
    }
}
