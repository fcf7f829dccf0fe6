// Billing stand-in (not the store's library): acknowledge params.
package h.a.a.a;

public class a {
    public String a;
}
