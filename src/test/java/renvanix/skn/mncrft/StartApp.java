/*
 * Adds the billing service on the system context, then launches whatever activity the manifest
 * names for the launcher. After letting it run, it replays each activity that was started and
 * prints their list rows. LazyApplication defers creating the application until
 * RuntimeEnvironment.getApplication is called, which is why the service goes in through the system
 * context first. NATIVE graphics and the qualifiers give real pixels: 360 by 640 dp at xhdpi's
 * factor 2 is 720 by 1280.
 */
package renvanix.skn.mncrft;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The README's start command: Robolectric stands for the device, which has the store's billing
 * service (the stand-in store, answering unpaid), so the subscription check runs. The application
 * and the launcher activity come from the manifest; the splash runs out, then every activity the
 * app started is reported in order and each screen is drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The system context exists without the application, so the application is still not
        // created until getApplication below.
        Context system = (Context) ActivityThread.currentActivityThread().getSystemContext();
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(system.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(system.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so whichever activity the manifest marks as
        // launcher is started.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        draw(splash, "1-splash");
        // At most 100 rounds of 100 ms looper time, 10 s in all; the 10 ms real sleep lets
        // background threads run between rounds.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        System.out.println("Splash finished: " + splash.isFinishing());
        Deque<Intent> started = new ArrayDeque<>(); // Robolectric hands the newest first
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // push puts each intent at the head, so with C, B, A handed out the deque holds A, B,
            // C and the loop replays them in start order.
            started.push(next);
        }
        // Numbering continues after the splash, which is screen 1.
        int screen = 2;
        for (Intent next : started) {
            Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Idles so fragment transactions and list layout have run before the rows are read.
            shadowOf(getMainLooper()).idle();
            System.out.println("Started: " + shown.getClass().getName() + (next.hasExtra("key") ? ", key " + next.getStringExtra("key") : ""));
            RecyclerView list = find(shown.getWindow().getDecorView(), RecyclerView.class);
            StringBuilder names = new StringBuilder();
            // list is null on screens without a RecyclerView, and the loop then does nothing.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // Prints the content description of the first ImageView found depth-first in each
                // row.
                names.append(' ').append(find(list.getChildAt(i), android.widget.ImageView.class).getContentDescription());
            }
            if (list != null) {
                System.out.println("List rows: " + list.getAdapter().getItemCount() + ", skins shown:" + names);
            }
            draw(shown, screen++ + "-" + shown.getClass().getSimpleName());
        }
    }

    /**
     * Depth-first: returns the view itself if it matches, otherwise the first match among its
     * children in order, otherwise null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void draw(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when either size is 0, so the decor view must already be laid out by
        // setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens relative to the working directory on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn: " + file);
    }
}
