// Billing stand-in (not the store's library): BillingClient implementation.
package h.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d extends c {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    public String b = "stand-in";
    public final x d;
    public final Context e;
    public final Context f;
    public s h_3;
    public boolean i, j, l, m, o, p, q;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The first argument is ignored and b stays fixed, whereas the library's client keeps the
     * version string it is passed.
     */
    public d(String unused, Context context, i_2 purchasesListener) {
        e = context.getApplicationContext();
        f = e;
        d = new x(e, purchasesListener);
    }

    public boolean a() {
        return a_4 == 2;
    }

    public Future<?> a(Callable<?> task, long timeoutMillis, Runnable onTimeout) {
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (Exception ex) {
            return null;
        }
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    public g_2 b() {
        return a_4 == 0 || a_4 == 3 ? t.l : t.j;
    }

    public void a(g_2 result) {
        post(() -> d.b.a.a(result, null));
    }

    /** Runs r on the main thread. */
    void post(Runnable r) {
        mainHandler.post(r);
    }
}
