/*
 * Robolectric tests walk the app's start from the guide through the splash screen to the main
 * screen. They then check each privacy-dialog answer against the stored "#read" value, the tab
 * switches and the startup advert's countdown. `start()` does the shared walk, and each test
 * continues from the `MainActivity` it returns or drives `SplashActivity` itself.
 */
package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.userModule.LoginActivity;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.ShopServer;

/** From the launcher through the guide and the splash screen to the five tabs. */
public class StartTest extends AppTestBase {

    /**
     * Swipes at most three times and stops once the shown page has a visible `img_click`. It then
     * clicks that view and follows guide, then splash, then main.
     */
    private MainActivity start() {
        GuildActivity guide = Robolectric.buildActivity(GuildActivity.class).setup().get();
        // The `ViewPager` is taken as the first child of the `wellcome_convenient` group.
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.wellcome_convenient)).getChildAt(0);
        for (int i = 0; i < 3 && !shownPage(pages).findViewById(R.id.img_click).isShown(); i++) {
            // the user swipes the page to the left
            long t = SystemClock.uptimeMillis();
            int w = pages.getWidth(), y = pages.getHeight() / 2;
            // Sends eleven events 20 ms apart: DOWN at step 0, MOVE at steps 1 to 9 and UP at step
            // 10. The x position falls from 0.9w to 0.1w, so a 480 px pager gives a drag from 432
            // to 48.
            for (int step = 0; step <= 10; step++)
                pages.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP
                        : MotionEvent.ACTION_MOVE, w * (0.9f - 0.08f * step), y, 0));
            // Idling a second lets work queued on the main looper run before the next page is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pages.computeScroll(); // the frame that draws the page where it settles
        }
        click(shownPage(pages).findViewById(R.id.img_click));
        return next(next(guide, SplashActivity.class), MainActivity.class);
    }

    @Test
    public void newInstallSeesGuideThenHomeWithServerDataAndTabsSwitch() {
        MainActivity main = start();
        View decor = main.getWindow().getDecorView();
        waitFor(() -> shows(decor, "用户协议与隐私政策"));
        click(decor.findViewById(R.id.tv_commit));
        // Accepting stores "123" under "#read", while declining leaves "" (see the other test).
        assertEquals("123", SharedPrefsUtil.prefs(main, "IsFirst", "#read"));
        // the "guess you like" goods come from the server's goods table
        waitFor(() -> shows(decor, "镍钛根管锉 25mm"));

        // The tab buttons are the children of the `tab` view's first child, and their indexes
        // match the pager positions checked below.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        ViewPager pager = main.findViewById(R.id.viewPager);
        click(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> shows(decor, "口腔材料"));
        click(tabs.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        waitFor(() -> shows(decor, "Aurodent"));
        // cart and "me" need a login: they open LoginActivity and the brand tab stays
        click(tabs.getChildAt(2));
        // The login screen is only started, so the pager stays on the brand tab checked next.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, pager.getCurrentItem());
        click(tabs.getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void decliningPrivacyClosesTheAppAndAsksAgainNextTime() {
        MainActivity main = start();
        View decor = main.getWindow().getDecorView();
        waitFor(() -> shows(decor, "用户协议与隐私政策"));
        click(decor.findViewById(R.id.tv_cancel));
        assertTrue(main.isFinishing());
        assertEquals("", SharedPrefsUtil.prefs(main, "IsFirst", "#read"));
    }

    @Test
    public void startupAdvertIsShownAndCountsDownToMain() throws Exception {
        String thumb = ShopServer.HOST + "/Uploads/ad/start.png";
        // `site` is private, so reflection is used to put a thumb into its "startup" object,
        // holding the server's lock while it is changed.
        Field site = ShopServer.class.getDeclaredField("site");
        site.setAccessible(true);
        synchronized (server) {
            ((JsonObject) site.get(server)).getAsJsonObject("startup").addProperty("thumb", thumb);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdvertisementActivity advert = next(splash, AdvertisementActivity.class);
        assertEquals(thumb, advert.getIntent().getStringExtra("img"));
        // Four seconds of idle time let the advert's countdown run out so it finishes and moves on
        // to main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(advert.isFinishing());
        next(advert, MainActivity.class);

        // left with the back key before the count ends, the advert opens nothing
        ActivityController<AdvertisementActivity> left = Robolectric.buildActivity(AdvertisementActivity.class, advert.getIntent()).setup();
        left.get().onBackPressed();
        // The activity is torn down before the idle, so any countdown still queued has no activity
        // left to open.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}
