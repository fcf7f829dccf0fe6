// Billing stand-in (not the store's library): client state listener.
package h.a.a.a;

public interface e {
    void a(g_2 result);
}
