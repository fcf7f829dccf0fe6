// Billing stand-in (not the store's library): acknowledge listener.
package h.a.a.a;

public interface b {
    void a(g_2 result);
}
