// Billing stand-in (not the store's library): billing service connection.
package h.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class s implements ServiceConnection {
    private final d client;
    private final e stateListener;

    public s(d client, e stateListener) {
        this.client = client;
        this.stateListener = stateListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is ignored: the stand-in store is in-process.
        client.a_4 = 2;
        client.i = client.j = client.l = client.m = client.o = client.p = true;
        stateListener.a(t.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_4 = 0;
    }
}
