// Billing stand-in (not the store's library): PURCHASES_UPDATED receiver.
package h.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class w extends BroadcastReceiver {
    public final i_2 a;
    /** Registered flag, set by the caller. */
    public boolean b;
    public final x c;

    public w(x manager, i_2 listener) {
        c = manager;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        g_2 result = new g_2(h.b.a.a.a.a.a.a(extras, "BillingClient"), "");
        a.a(result, h.b.a.a.a.a.a.b(extras, "BillingClient"));
    }
}
