package com.quavifen.yalegou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/**
 * The start: does the Android host's part under Robolectric. Starts the replacement server, launches the
 * manifest's launcher activity, follows every activity the app starts, taps the guide's enter button and
 * the five tabs as a user would, and saves a PNG of each screen under target/screens/.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final File OUT = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        // A run starts from an empty folder, so its numbered files never sit beside those of an
        // earlier run; listFiles gives null while the folder does not exist yet.
        File[] old = OUT.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        // The manifest's content providers are created before the first activity, since
        // Robolectric does not create them itself.
        AppTestBase.startProviders();
        ShopServer server = ShopServer.start();
        ShopServer.pointAppAt(server);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first launcher match; get(0) throws if the manifest declares none.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            // Each pass handles one activity; the loop ends when follow finds nothing started
            // within its 6 s.
            while (activity != null) {
                settle(3000);
                save(activity);
                if (activity instanceof GuildActivity) {
                    // Swipes on through the guide pages to the one that shows the enter button, and taps it.
                    ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.wellcome_convenient)).getChildAt(0);
                    // At most three swipes, stopping at the first page whose enter button is
                    // shown; the tap below goes to whatever page is shown by then.
                    for (int i = 0; i < 3 && !AppTestBase.shownPage(pages).findViewById(R.id.img_click).isShown(); i++) {
                        // Without smooth scrolling the page lands at once, so shownPage can match
                        // its left edge to the pager's scrollX.
                        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
                        settle(500);
                    }
                    save(activity);
                    AppTestBase.shownPage(pages).findViewById(R.id.img_click).performClick();
                }
                if (activity instanceof MainActivity) {
                    // A first run shows the privacy popup: the user agrees
                    View agree = activity.findViewById(R.id.tv_commit);
                    // The popup's view may be absent or hidden: shown() covers both.
                    if (shown(agree)) {
                        agree.performClick();
                        settle(1000);
                        save(activity);
                    }
                    // The tab bar's first child holds the tab views; each one is tapped in order.
                    ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(0);
                    for (int i = 0; i < row.getChildCount(); i++) {
                        row.getChildAt(i).performClick();
                        settle(2000);
                        save(activity);
                    }
                }
                activity = follow(activity);
            }
            System.out.println("The start saved " + shots + " screens in " + OUT.getAbsolutePath());
        } finally {
            // Runs even when a step fails, so the server and the app's host setting never outlive
            // the run.
            server.stop();
            ShopServer.unpointApp();
        }
    }

    private static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** Creates the next activity that the given one started, as the host would, or null when it started none. */
    private static Activity follow(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            // A start made from the application context is recorded on the application's shadow,
            // not the activity's, so both are asked.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, next).setup().get();
            }
            // Polls every 50 ms of real time up to the 6 s deadline.
            settle(50);
        }
        return null;
    }

    /** Lets the main looper run for about ms of real time, so the server's answers arrive. */
    private static void settle(long ms) throws InterruptedException {
        // The server answers on its own threads, so real time must pass; idling every 20 ms hands
        // their answers to the main looper as they arrive.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Then moves the looper's clock on by ms, so posts delayed up to that long also run:
        // settle(3000) ends by running whatever is due within 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out: createBitmap throws for a zero width or height.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        OUT.mkdirs();
        // Two digits keep the files in order by name: the third shot of MainActivity is
        // "03-MainActivity.png".
        File file = new File(OUT, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument plays no part.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + file.getPath());
    }
}
