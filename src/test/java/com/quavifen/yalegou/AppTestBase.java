package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.state.AppState;
import butterknife.internal.DebouncingOnClickListener;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.storage.SharedPrefsUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import common.base.request.HttpRequest;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

/** Starts the replacement server for each test and points the app's placeholder host at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        startProviders();
        server = ShopServer.start();
        ShopServer.pointAppAt(server);
    }

    @After
    public void stopServer() throws Exception {
        // Posts still under way would answer into the next test: cancel them (a cancelled post calls nothing back).
        Dispatcher posts = OkGo.getInstance().getOkHttpClient().dispatcher();
        posts.cancelAll();
        waitFor(() -> posts.runningCallsCount() == 0);
        server.stop();
        ShopServer.unpointApp();
        AppState.tokenInvalid = false;
        MainActivity.mToken = "";
        AppPaths.isLoggedIn = false;
        AppPaths.userInfo = null;
        // The app's singletons outlive a test in Robolectric's sandbox: the request builder and the event bus
        for (Field single : new Field[] {HttpRequest.class.getDeclaredField("instance"), EventBus.class.getDeclaredField("defaultInstance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        // ButterKnife turns clicks off until its post runs; a post dropped with the test's looper would leave them off
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** The host's part that Robolectric leaves out: creating the manifest's content providers at start. */
    static void startProviders() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Runs the main looper until done holds; the server answers on its own threads. */
    protected static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen's posts end, and the ones its layout starts when they are in (load more), until none is left. */
    protected static void settle() {
        Dispatcher posts = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitFor(() -> posts.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (posts.runningCallsCount() > 0);
    }

    /** Whether a TextView under root shows text exactly. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.isShown();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks a view a user can see, and lets the main looper run, so ButterKnife's click debouncer lets the next click through. */
    protected static void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page a pager shows. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        return null;
    }

    /** Waits for the next activity that from starts, checks its class and creates it with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Adds a row to a server table, as the shop's back office would. */
    protected JsonObject add(String table, Object... kv) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) row.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        synchronized (server) {
            server.db().get(table).add(row);
        }
        return row;
    }

    /** A user with a token, as a login leaves it: the token stored where the screens read it. */
    protected String loggedIn(String mobile, String password) {
        server.createUser(mobile, password);
        String token = server.tokenFor(mobile);
        SharedPrefsUtil.prefs(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity.mToken = token;
        return token;
    }
}
