// Billing stand-in (not the store's library): ProxyBillingActivity, the store's purchase screen go-between.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import h.a.a.a.StandInStore;
import h.a.a.a.h_2;
import java.util.List;

public class ProxyBillingActivity extends Activity {
    private static final String TAG = "ProxyBillingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
            try {
                startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException ex) {
                h.b.a.a.a.a.a.b(TAG, "Got exception while trying to start a purchase flow: " + ex);
                Bundle error = new Bundle();
                error.putInt("RESPONSE_CODE", 6);
                broadcast(error);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            extras = new Bundle();
            extras.putInt("RESPONSE_CODE", 1);
        }
        // Unlike the billing library's activity, this one also adds a successful purchase's
        // records to StandInStore.owned before broadcasting the result.
        if (h.b.a.a.a.a.a.a(extras, TAG) == 0) {
            List<h_2> bought = h.b.a.a.a.a.a.b(extras, TAG);
            if (bought != null) {
                StandInStore.owned.addAll(bought);
            }
        }
        broadcast(extras);
        finish();
    }

    private void broadcast(Bundle extras) {
        sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .setPackage(getPackageName()).putExtras(extras));
    }
}
