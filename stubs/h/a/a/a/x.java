// Billing stand-in (not the store's library): purchases broadcast manager.
package h.a.a.a;

import android.content.Context;

public class x {
    public final Context a;
    public final w b;

    public x(Context context, i_2 listener) {
        a = context;
        b = new w(this, listener);
    }
}
