// Billing stand-in (not the store's library): acknowledge timed out.
package h.a.a.a;

public class c0 implements Runnable {
    private final b listener;

    public c0(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t.m);
    }
}
