// Billing stand-in (not the store's library): BillingResult.
package h.a.a.a;

public class g_2 {
    public int a;
    public String b;

    public g_2() {
    }

    public g_2(int code, String message) {
        a = code;
        b = message;
    }
}
