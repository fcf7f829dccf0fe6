// Billing stand-in (not the store's library): SKU details query timed out.
package h.a.a.a;

public class y implements Runnable {
    private final k_2 listener;

    public y(k_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t.m, null);
    }
}
