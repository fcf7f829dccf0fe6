package renvanix.skn.mncrft;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.arch.core.executor.ArchTaskExecutor;

import app.skins.ConsumeListener;
import app.skins.FillSkinsCoroutine;
import app.skins.PurchaseFlow;
import app.skins.SubsQueryListener;
import app.core.coroutines.LazyDispatcherProvider;
import app.data.db.FavouritesDbCallback;
import renvanix.skn.mncrft.room.FavouritesDB;
import renvanix.skn.mncrft.room.FavouritesDB_Impl;
import renvanix.skn.mncrft.ui.adapters.Skin;

import g.q.g_2;
import g.q.h_2;
import g.q.l;
import g.q.o;
import g.s.a.f.d;

import h.a.a.a.c;
import h.a.a.a.j_2;
import h.a.a.a.s;
import h.a.a.a.t;
import h.a.a.a.w;
import h.a.a.a.x;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.DispatcherSelector;

public final class SkinsApp extends Application {

    public static final SkinsApp emptyApp = null;
    public static ArrayList<Skin> skins = new ArrayList<>();

    public static SkinsApp instance;

    public static FavouritesDB favouritesDB;

    public static final FavouritesDB getFavouritesDB() {
        if (favouritesDB == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouritesDB");
            throw null;
        }
        return favouritesDB;
    }

    public static c billingClient;

    public static j_2 billingHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Build the "favourites" Room database
        if ("favourites".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        g.q.i_2.b journalMode = g.q.i_2.b.AUTOMATIC;
        g.q.i_2.c migrationContainer = new g.q.i_2.c();
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        d sqliteOpenHelperFactory = new d();

        // Automatic journal mode: write-ahead logging unless the device is low on RAM
        if (journalMode == g.q.i_2.b.AUTOMATIC) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null && !activityManager.isLowRamDevice()) {
                journalMode = g.q.i_2.b.WRITE_AHEAD_LOGGING;
            } else {
                journalMode = g.q.i_2.b.TRUNCATE;
            }
        }
        g.q.c configuration = new g.q.c(this, "favourites", sqliteOpenHelperFactory, migrationContainer, null, false,
                journalMode, executor, executor, false, true, false, null, null, null);

        String fullPackage = FavouritesDB.class.getPackage().getName();
        String canonicalName = FavouritesDB.class.getCanonicalName();
        // Derives the class name the implementation must have. For
        // renvanix.skn.mncrft.room.FavouritesDB the package prefix and dot are cut, leaving
        // FavouritesDB, which gives FavouritesDB_Impl. A nested Outer.Inner would give
        // Outer_Inner_Impl.
        String implName = (!fullPackage.isEmpty() ? canonicalName.substring(fullPackage.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";

        RuntimeException ex;
        Object dbInstance;
        try {
            dbInstance = Class.forName(fullPackage.isEmpty() ? implName : fullPackage + "." + implName).newInstance();
        } catch (ClassNotFoundException notFound) {
            ex = new RuntimeException("cannot find implementation for " + (FavouritesDB.class).getCanonicalName() + ". " + implName + " does not exist");
            throw ex;
        } catch (IllegalAccessException accessDenied) {
            ex = new RuntimeException("Cannot access the constructor" + (FavouritesDB.class).getCanonicalName());
            throw ex;
        } catch (InstantiationException instantiationFailed) {
            ex = new RuntimeException("Failed to create an instance of " + (FavouritesDB.class).getCanonicalName());
            throw ex;
        }

        g.q.i_2 db = (g.q.i_2) dbInstance;
        FavouritesDB_Impl impl = (FavouritesDB_Impl) db;
        FavouritesDbCallback delegate = new FavouritesDbCallback(impl, 1);
        g.q.j_2 openHelperCallback = new g.q.j_2(configuration, delegate, "63d9c14c220699497888a5a0c0262064",
                "b405ded977c8f012acd7ef82e312c3fe");
        Context configContext = configuration.b;
        String configName = configuration.c;
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        g.s.a.c.b helperConfiguration = new g.s.a.c.b(configContext, configName, openHelperCallback);
        g.s.a.c openHelper = configuration.a.a(helperConfiguration);
        db.d = openHelper;
        if (openHelper instanceof l) {
            ((l) openHelper).f = configuration;
        }
        // Follows the journal mode resolved above, so low-RAM devices always get false here.
        boolean writeAheadLogging = configuration.g == g.q.i_2.b.WRITE_AHEAD_LOGGING;
        db.d.a(writeAheadLogging);
        db.h = configuration.e;
        db.b_2 = configuration.h;
        Executor transactionExecutor = configuration.i;
        db.c = new o(transactionExecutor);
        db.f = configuration.f;
        db.g_4 = writeAheadLogging;
        if (configuration.j) {
            g_2 invalidationTracker = db.e;
            Context trackerContext = configuration.b;
            String trackerName = configuration.c;
            Executor trackerExecutor = invalidationTracker.d.b_2;
            new h_2(trackerContext, trackerName, invalidationTracker, trackerExecutor);
        }
        favouritesDB = (FavouritesDB) db;

        // Launch the skins coroutine in a scope that always carries a Job
        Lazy contextLazy = LazyKt.lazy(LazyDispatcherProvider.INSTANCE);
        LazyKt.lazy(DispatcherSelector.IO);
        LazyKt.lazy(DispatcherSelector.MAIN);
        CoroutineContext coroutineContext = (CoroutineContext) contextLazy.getValue();
        CoroutineContext scopeContext = coroutineContext.get(Job.Key) == null ? coroutineContext.plus(new JobImpl(null)) : coroutineContext;
        BuildersKt.launch(new ContextScope(scopeContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FillSkinsCoroutine(this).invoke(continuation));

        // Create the billing client and start its connection
        PurchaseFlow purchaseFlow = new PurchaseFlow();
        Context applicationContext = getApplicationContext();
        purchaseFlow.context = applicationContext;
        ConsumeListener consumeListener = new ConsumeListener(purchaseFlow);
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        h.a.a.a.d billingClientImpl = new h.a.a.a.d(null, applicationContext, consumeListener);
        purchaseFlow.billingClient = billingClientImpl;
        SubsQueryListener subsQueryListener = new SubsQueryListener(purchaseFlow, applicationContext);
        h.a.a.a.g_2 setupResult;
        if (billingClientImpl.a()) {
            h.b.a.a.a.a.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = t.k;
        } else {
            int connectionState = billingClientImpl.a_4;
            if (connectionState == 1) {
                h.b.a.a.a.a.a.b("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                setupResult = t.d;
            } else if (connectionState == 3) {
                h.b.a.a.a.a.a.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = t.l;
            } else {
                billingClientImpl.a_4 = 1;
                x broadcastManager = billingClientImpl.d;
                w purchasesReceiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The flag keeps the purchases-updated receiver from being registered more than
                // once.
                if (!purchasesReceiver.b) {
                    receiverContext.registerReceiver(purchasesReceiver.c.b, filter);
                    purchasesReceiver.b = true;
                }
                h.b.a.a.a.a.a.a("BillingClient", "Starting in-app billing setup.");
                billingClientImpl.h_3 = new s(billingClientImpl, subsQueryListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is used. It is accepted only if it belongs to
                // com.android.vending and has a class name.
                List<ResolveInfo> services = billingClientImpl.f.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        String warning;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClientImpl.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A false result means the bind
                            // was refused, and the code falls through to the unavailable path.
                            if (billingClientImpl.f.bindService(bindIntent, billingClientImpl.h_3, 1)) {
                                h.b.a.a.a.a.a.a("BillingClient", "Service was bonded successfully.");
                                billingClient = purchaseFlow.billingClient;
                                return;
                            }
                            warning = "Connection to Billing service is blocked.";
                        } else {
                            warning = "The device doesn't have valid Play Store.";
                        }
                        h.b.a.a.a.a.a.b("BillingClient", warning);
                    }
                }
                billingClientImpl.a_4 = 0;
                h.b.a.a.a.a.a.a("BillingClient", "Billing service unavailable on device.");
                setupResult = t.c;
            }
        }
        subsQueryListener.a(setupResult);
        billingClient = purchaseFlow.billingClient;
    }

}
