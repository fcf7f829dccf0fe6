/*
 * Shows a paywall-style screen with a looping video and purchase terms when started with extras,
 * and starts a one-item in-app purchase from a button handler. onCreate plays a raw video resource
 * in a loop, wires two text views to open web pages, and builds partly enlarged, partly clickable
 * text from string resources and the value of SkinsApp.billingHelper.a(). getIt reads the shared
 * SkinsApp.billingClient and SkinsApp.billingHelper, checks what the client supports, packs
 * request options into a Bundle, and runs a request on the client with a 5-second wait. On a zero
 * response code it hands the returned PendingIntent to ProxyBillingActivity; failures after the
 * client is cast are reported through the client's a(...) calls and end the method.
 */
package renvanix.skn.mncrft;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;

import h.a.a.a.c;
import h.a.a.a.d;
import h.a.a.a.f0;
import h.a.a.a.f_2;
import h.a.a.a.g0;
import h.a.a.a.g_2;
import h.a.a.a.j_2;
import h.a.a.a.l;
import h.a.a.a.t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own; all purchase state comes from the static members of SkinsApp, so
 * both methods depend on those being set before use.
 */
public class onomastic extends AppCompatActivity {

    /**
     * Builds the screen only when the launching intent carries extras; with no extras the layout
     * is never set and the activity stays blank.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            setContentView(R.layout.act_kill);

            final VideoView videoView = (VideoView) findViewById(R.id.korn);
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.renvanix;
            Uri uri = Uri.parse(videoPath);
            videoView.setVideoURI(uri);
            // The video is started only after preparation, and looping is set on the prepared
            // player so playback restarts at the end instead of stopping.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    videoView.start();
                }
            });
            TextView privacy = (TextView) findViewById(R.id.t);
            privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/document/privacy")));
                }
            });
            TextView terms = (TextView) findViewById(R.id.p);
            terms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/document/terms")));
                }
            });
            TextView all = (TextView) findViewById(R.id.all);
            // With a null billingHelper the text view keeps whatever text the layout gives it;
            // otherwise the sentence repeats the helper's a() value three times between string
            // resources.
            if (SkinsApp.billingHelper != null)
                all.setText(getString(R.string.f) + " " + SkinsApp.billingHelper.a() + " " + getString(R.string.s1) + " " + getString(R.string.s) + " " + SkinsApp.billingHelper.a() + " " + getString(R.string.t) + " " + SkinsApp.billingHelper.a() + " " + getString(R.string.fo));
            // LinkMovementMethod is what lets the ClickableSpan below receive taps; without it the
            // span would only be styled.
            all.setMovementMethod(new LinkMovementMethod());
            SpannableString ss = new SpannableString(all.getText().toString());
            RelativeSizeSpan rs = new RelativeSizeSpan(1.2f);
            int startIndexFi = all.getText().toString().indexOf(getString(R.string.f));
            int startIndexSec = all.getText().toString().indexOf(getString(R.string.s1));
            // The enlarged range runs from the first occurrence of R.string.f to the end of the
            // first occurrence of R.string.s1, e.g. f at index 0 and s1 starting at 10 with length
            // 5 gives 1.2x size over characters 0 to 15.
            ss.setSpan(rs, startIndexFi, startIndexSec + getString(R.string.s1).length(), Spanned.SPAN_COMPOSING);

            // The clickable range is found by searching the displayed text for the same address
            // string it opens, so the span covers that address only where it appears literally in
            // the text.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en_US")));
                }
            }, all.getText().toString().indexOf("https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en_US"), all.getText().toString().indexOf("https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en_US") + "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en_US".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Setting the SpannableString back replaces the plain text, which is needed for the
            // spans to show and react.
            all.setText(ss);
        }

    }

    /**
     * The View argument is unused. Does nothing when SkinsApp.billingClient is null, shows an
     * "Error" toast when only billingHelper is null, and otherwise runs the whole purchase launch
     * synchronously on the calling thread.
     */
    public void getIt(View view) {
        if (SkinsApp.billingClient != null) {
            if (SkinsApp.billingHelper != null) {
                c client = SkinsApp.billingClient;
                j_2 skuDetails = SkinsApp.billingHelper;

                // Build the purchase parameters for the single configured SKU
                ArrayList<j_2> skuList = new ArrayList<>();
                // The list always holds exactly this one item, so the empty check passes, and the
                // type and package checks under size > 1 do not run here.
                skuList.add(skuDetails);
                if (skuList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (int i = 0; i < skuList.size(); i++) {
                    if (skuList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuList.size() > 1) {
                    j_2 first = skuList.get(0);
                    // c() on each item gives a type string; all items must share it, and later
                    // "subs" is matched against the first item's value.
                    String type = first.c();
                    for (int i = 0; i < skuList.size(); i++) {
                        if (!type.equals(skuList.get(i).c())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = first.d();
                    for (int i = 0; i < skuList.size(); i++) {
                        if (!packageName.equals(skuList.get(i).d())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                f_2 params = new f_2();
                // a is set true only when the first item's d() string is non-empty; that flag
                // alone can make hasExtraParams true here, since b, e, c and d stay null, f 0 and
                // h false.
                params.a = !skuList.get(0).d().isEmpty();
                params.b = null;
                params.e = null;
                params.c = null;
                params.d = null;
                params.f = 0;
                params.g = skuList;
                params.h = false;

                // Launch the billing flow
                d clientImpl = (d) client;
                // If clientImpl.a() returns false, t.l is passed to clientImpl.a and no request is
                // built.
                if (!clientImpl.a()) {
                    clientImpl.a(t.l);
                    return;
                }
                ArrayList<j_2> skus = new ArrayList<>();
                skus.addAll(params.g);
                j_2 firstSku = skus.get(0);
                String skuType = firstSku.c();
                // Subscription items need the client's i flag; otherwise t.n is reported and the
                // launch stops.
                if (skuType.equals("subs") && !clientImpl.i) {
                    h.b.a.a.a.a.a.b("BillingClient", "Current client doesn't support subscriptions.");
                    clientImpl.a(t.n);
                    return;
                }
                String skuToReplace = params.c;
                if (skuToReplace != null && !clientImpl.j) {
                    h.b.a.a.a.a.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                    clientImpl.a(t.o);
                    return;
                }
                // Any extra option needs flag l; for example a first item with a non-empty d()
                // sets params.a, and with l false the launch stops with t.g.
                boolean hasExtraParams = params.h || params.b != null || params.e != null || params.f != 0 || params.a;
                if (hasExtraParams && !clientImpl.l) {
                    h.b.a.a.a.a.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                    clientImpl.a(t.g);
                    return;
                }
                if (skus.size() > 1 && !clientImpl.o) {
                    h.b.a.a.a.a.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                    clientImpl.a(t.p);
                    return;
                }
                // Joins each item's String.valueOf with ", ", e.g. two items give "x, y"; the
                // result is used only in log messages.
                String skuNames = "";
                for (int i = 0; i < skus.size(); i++) {
                    skuNames = skuNames + String.valueOf(skus.get(i));
                    if (i < skus.size() - 1) {
                        skuNames = skuNames + ", ";
                    }
                }
                h.b.a.a.a.a.a.a("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);

                Callable callable;
                // With flag l the request carries a Bundle of options for f0; without it, g0 is
                // used when a replacement SKU is set and l otherwise, neither receiving the
                // Bundle.
                if (clientImpl.l) {
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", clientImpl.b);
                    if (params.f != 0) {
                        extraParams.putInt("prorationMode", params.f);
                    }
                    if (!TextUtils.isEmpty(params.b)) {
                        extraParams.putString("accountId", params.b);
                    }
                    if (!TextUtils.isEmpty(params.e)) {
                        extraParams.putString("obfuscatedProfileId", params.e);
                    }
                    if (params.h) {
                        extraParams.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(params.c)) {
                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{params.c})));
                    }
                    if (!TextUtils.isEmpty(params.d)) {
                        extraParams.putString("oldSkuPurchaseToken", params.d);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("paymentsSessionData", null);
                    }
                    // Pending purchases are advertised only when both the m and q flags are set.
                    if (clientImpl.m && clientImpl.q) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    ArrayList<String> offerIdTokens = new ArrayList<>();
                    ArrayList<String> offerIds = new ArrayList<>();
                    ArrayList<Integer> offerTypes = new ArrayList<>();
                    int skuCount = skus.size();
                    boolean hasOfferIdToken = false;
                    boolean hasOfferId = false;
                    boolean hasOfferType = false;
                    // The three offer lists get one entry per item even when the value is empty,
                    // so index i in each list matches item i; the has* flags record whether any
                    // entry is non-empty and decide which lists are sent.
                    for (int i = 0; i < skuCount; i++) {
                        j_2 sku = skus.get(i);
                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                        }
                        String offerIdToken = "";
                        try {
                            // The offer ID token comes from parsing the item's a string as JSON;
                            // if parsing fails the token stays empty and is counted as absent.
                            offerIdToken = new JSONObject(sku.a).optString("offer_id_token");
                        } catch (JSONException e) {
                            // unparsable details: no offer id token
                        }
                        String offerId = sku.b.optString("offer_id");
                        int offerType = sku.b.optInt("offer_type");
                        offerIdTokens.add(offerIdToken);
                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                        offerIds.add(offerId);
                        hasOfferId |= !TextUtils.isEmpty(offerId);
                        offerTypes.add(Integer.valueOf(offerType));
                        hasOfferType |= offerType != 0;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (hasOfferIdToken) {
                        // Offer ID tokens need flag o; with o false the launch stops with t.h
                        // before anything is sent.
                        if (!clientImpl.o) {
                            clientImpl.a(t.h);
                            return;
                        }
                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    }
                    if (hasOfferId) {
                        extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                    }
                    if (hasOfferType) {
                        extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                    }
                    boolean hasSkuPackage;
                    // hasSkuPackage records whether the first item's d() was sent, which later
                    // decides whether API version 15 may be chosen.
                    if (!TextUtils.isEmpty(firstSku.d())) {
                        extraParams.putString("skuPackageName", firstSku.d());
                        hasSkuPackage = true;
                    } else {
                        hasSkuPackage = false;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("accountName", null);
                    }
                    // The first item is passed separately to f0, so only items from index 1 on go
                    // into additionalSkus, each as its b() string.
                    if (skus.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                        for (int i = 1; i < skus.size(); i++) {
                            additionalSkus.add(skus.get(i).b());
                        }
                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    }
                    // The proxy package comes from this activity's own launching intent; its
                    // version is looked up through clientImpl.e's package manager, falling back to
                    // "package not found" when it is not installed.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                        extraParams.putString("proxyPackage", proxyPackage);
                        try {
                            extraParams.putString("proxyPackageVersion",
                                    clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            extraParams.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // Picks the first matching case: p set and a package sent gives 15, else m
                    // gives 9, else h gives 7, else 6; e.g. p false and m true gives 9.
                    int apiVersion = clientImpl.p && hasSkuPackage ? 15 : clientImpl.m ? 9 : params.h ? 7 : 6;
                    callable = new f0(clientImpl, apiVersion, firstSku, skuType, params, extraParams);
                } else {
                    callable = skuToReplace != null ? new g0(clientImpl, params, firstSku) : new l(clientImpl, firstSku, skuType);
                }

                // The request runs through the client with a 5000 ms limit, and get() waits at
                // most the same 5000 ms, blocking this thread until a Bundle arrives or the wait
                // ends.
                Future future = clientImpl.a(callable, 5000L, null);
                try {
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = h.b.a.a.a.a.a.a(buyIntentBundle, "BillingClient");
                    h.b.a.a.a.a.a.b(buyIntentBundle, "BillingClient");
                    // A non-zero code is wrapped in a g_2 with a set to that code and passed to
                    // the client; no purchase screen opens.
                    if (responseCode != 0) {
                        h.b.a.a.a.a.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        g_2 errorResult = new g_2();
                        errorResult.a = responseCode;
                        clientImpl.a(errorResult);
                        return;
                    }
                    // ProxyBillingActivity receives the PendingIntent under "BUY_INTENT", the same
                    // key it was read from in the returned Bundle.
                    Intent intent = new Intent(this, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    h.b.a.a.a.a.a.b("BillingClient", "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                    clientImpl.a(t.m);
                } catch (Exception e) {
                    h.b.a.a.a.a.a.b("BillingClient", "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                    clientImpl.a(t.l);
                }
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
