/*
 * Drives the shop's browsing screens end to end under Robolectric against the server that
 * AppTestBase starts. Each test builds MainActivity or another screen, waits until server data
 * shows, clicks rows, tabs and controls, and checks which activity each click starts and with
 * which extras. row() scrolls a RecyclerView until a position is bound, open() clicks that row and
 * returns the started intent, and zone() opens an AreaActivity and checks its list. Tests change
 * server data inside synchronized(server) because the server answers on its own threads. Where a
 * screen must load as a user, loggedIn runs before that screen is built.
 */
package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.yalegou.storage.SearchHistoryStore;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.aModule.activity.AfficheListActivity;
import com.quavifen.yalegou.view.aModule.activity.AreaActivity;
import com.quavifen.yalegou.view.aModule.activity.BookActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsIntegralActivity;
import com.quavifen.yalegou.view.aModule.activity.LeleActivity;
import com.quavifen.yalegou.view.aModule.activity.SearchActivity;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.dModule.activity.BigBrandActivity;
import com.quavifen.yalegou.view.dModule.brand.BrandAdapter;
import com.quavifen.yalegou.view.eModule.activity.BrandsToFocusOnActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browsing the home page, notices, search, categories, zones, brands and books. */
public class BrowseJobsTest extends AppTestBase {

    /**
     * The IsFirst preference is written before setup() so it is already stored when the activity
     * is created, started and resumed; ServiceJobsTest.meTab does the same before each
     * MainActivity it builds.
     */
    private MainActivity main() {
        SharedPrefsUtil.prefs(RuntimeEnvironment.getApplication(), "IsFirst", "123");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row at position of a list, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout, and the view holder exists only after the main
        // looper runs that layout, so the wait must come before the read. A position past the
        // adapter's end never binds, and waitFor then fails after ten seconds with "timed out".
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a row and returns the started screen's intent. */
    private static Intent open(Activity from, RecyclerView list, int position) {
        // getNextStartedActivity returns null when the click started nothing, so callers that read
        // the component need the click to open a screen.
        click(row(list, position));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks one of MainActivity's five tabs. */
    private static void tab(MainActivity main, int index) {
        // The first child of the tab view is the strip that holds the tab items, counted from 0;
        // the tests use 1 for categories, 3 for the brand hall and 4 for the "me" tab.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(index));
    }

    /** Opens a zone screen with control and checks its title and that it lists exactly these goods. */
    private static AreaActivity zone(Activity from, View control, String title, String... goods) {
        // next() waits for the intent this click starts and builds the AreaActivity from it, so
        // the zone screen gets the same extras the app passed.
        click(control);
        AreaActivity area = next(from, AreaActivity.class);
        View decor = area.getWindow().getDecorView();
        RecyclerView list = area.findViewById(R.id.rv_main);
        // Both conditions are needed because data can reach the adapter before its rows are laid
        // out; goods must hold at least one name because goods[0] is read.
        waitFor(() -> count(list) == goods.length && shows(decor, goods[0]));
        // Rows are compared by position, so the names must be passed in the order the server
        // returns them.
        for (int i = 0; i < goods.length; i++) assertEquals(goods[i], rowText(list, i, R.id.tv_name));
        assertTrue(shows(decor, title));
        return area;
    }

    /** The number of data rows a list shows (without header, footer and load-more rows). */
    private static int count(RecyclerView list) {
        // The cast assumes a BaseQuickAdapter; any other adapter fails with ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Goes through row(), so the list is scrolled to position first; textId must name a TextView
     * in that row's layout.
     */
    private static String rowText(RecyclerView list, int position, int textId) {
        return ((TextView) row(list, position).findViewById(textId)).getText().toString();
    }

    /**
     * Home sections from the server, each tile's target screen and extras, the banner, and a pull
     * to refresh that reloads changed data.
     */
    @Test
    public void homePageShowsServerSectionsOpensTilesAndReloadsOnPull() {
        MainActivity main = main();
        View home = main.getWindow().getDecorView();
        // The goods name and the category entry come from different sections of the server's
        // answer; waiting for both means the home page has drawn its data.
        waitFor(() -> shows(home, "镍钛根管锉 25mm") && shows(home, "全部分类"));
        assertTrue(shows(home, "口腔器械") && shows(home, "商城上线公告"));

        // Module row 0 opens the goods list for category 1; row 4 opens LeleActivity instead.
        Intent module = open(main, main.findViewById(R.id.rv_module), 0);
        assertEquals(DetailedListActivity.class.getName(), module.getComponent().getClassName());
        assertEquals(1, module.getIntExtra("cat_id", 0));
        Intent lele = open(main, main.findViewById(R.id.rv_module), 4);
        assertEquals(LeleActivity.class.getName(), lele.getComponent().getClassName());
        // LeleActivity is built from the captured intent so its own load can be checked as well.
        View leleView = Robolectric.buildActivity(LeleActivity.class, lele).setup().get().getWindow().getDecorView();
        waitFor(() -> shows(leleView, "镍钛根管锉 25mm") && shows(leleView, "清洁棉卷 1包"));
        Intent brand = open(main, main.findViewById(R.id.rv_big), 1);
        assertEquals(BigBrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals(2, brand.getIntExtra("id", 0));
        Intent book = open(main, main.findViewById(R.id.rv_entry), 3);
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        Intent like = open(main, main.findViewById(R.id.rv_Ulike), 1);
        assertEquals(CommodityDetailsActivity.class.getName(), like.getComponent().getClassName());
        assertEquals(12, like.getIntExtra("id", 0));
        // a guest stays on the goods page
        CommodityDetailsActivity goods = Robolectric.buildActivity(CommodityDetailsActivity.class, like).setup().get();
        // settle() lets every request the goods page started finish, so any screen it would start
        // after an answer shows up in getNextStartedActivity before the check.
        waitFor(() -> shows(goods.getWindow().getDecorView(), "清洁棉卷 1包"));
        settle();
        assertTrue(!goods.isFinishing() && shadowOf(goods).getNextStartedActivity() == null);
        // the goods banner opens its goods
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.main_banner)).getChildAt(0);
        // The banner widget wraps a ViewPager as its first child; shownPage finds the page whose
        // left edge equals the pager's scroll, because the pager also holds neighbour pages off
        // screen.
        click(shownPage(banners));
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(5, banner.getIntExtra("id", 0));

        // The server's threads read this same row object when answering, so the rename is made
        // under its lock and appears only in responses sent afterwards.
        synchronized (server) {
            JsonObject g = server.db().get("goods").get(0);
            g.addProperty("goods_name", "光固化复合树脂 新包装");
        }
        View srl = main.findViewById(R.id.srl_refresh);
        long t = SystemClock.uptimeMillis();
        // A pull by hand: one down at y 10, twenty moves of 60 px each up to y 1200, then up at
        // 1200. All events carry one time, and the waited-for new name proves the layout started
        // its refresh.
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60) srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1200, 0));
        // The new name can show only if the refresh sent a fresh request after the server change.
        waitFor(() -> shows(home, "光固化复合树脂 新包装"));
    }

    /**
     * Notices are open to guests; messages belong to the logged-in user alone.
     */
    @Test
    public void noticesForAllAndMessagesForTheLoggedInUser() {
        MainActivity main = main();
        View home = main.getWindow().getDecorView();
        waitFor(() -> shows(home, "商城上线公告"));
        click(main.findViewById(R.id.iv_msg));
        // As a guest the message icon starts LoginActivity instead of the message list.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.tv_more));
        AfficheListActivity notices = next(main, AfficheListActivity.class);
        View nv = notices.getWindow().getDecorView();
        waitFor(() -> shows(nv, "满300减30活动") && shows(nv, "商城上线公告"));
        assertTrue(shows(nv, "系统公告"));

        // The token is stored after MainActivity was built; the message click below reads it only
        // when it runs.
        loggedIn("13800000001", "secret1");
        int userId = server.user("13800000001").get("id").getAsInt();
        // Two messages go to this user and one to userId + 1, which must not show; ids 201 to 203
        // are checked again in the read list at the end.
        add("messages", "id", 201, "typeid", 2, "user_id", userId, "title", "订单已发货", "content", "您的订单已发货。", "addtime", "2024-06-01 10:00:00");
        add("messages", "id", 202, "typeid", 2, "user_id", userId, "title", "优惠券到账", "content", "10元券已到账。", "addtime", "2024-06-02 10:00:00");
        add("messages", "id", 203, "typeid", 2, "user_id", userId + 1, "title", "别人的消息", "content", "", "addtime", "2024-06-03 10:00:00");
        click(main.findViewById(R.id.iv_msg));
        AfficheListActivity messages = next(main, AfficheListActivity.class);
        View mv = messages.getWindow().getDecorView();
        // The welcome message is not added here; it comes from the server's own data for the user.
        waitFor(() -> shows(mv, "订单已发货") && shows(mv, "优惠券到账") && shows(mv, "欢迎注册"));
        assertTrue(shows(mv, "消息中心") && !shows(mv, "别人的消息") && !shows(mv, "商城上线公告"));
        // Opening the message list records what it showed: 201 and 202 land in the user's read
        // array, while 203, belonging to another user, does not.
        JsonArray read = server.user("13800000001").getAsJsonArray("read");
        assertTrue(read.contains(new JsonPrimitive(201)) && read.contains(new JsonPrimitive(202)) && !read.contains(new JsonPrimitive(203)));
    }

    /**
     * Suggestions while typing, search results, the saved history, and a search refused for an
     * empty keyword.
     */
    @Test
    public void searchWithSuggestionsHistoryAndEmptyKeyword() {
        MainActivity main = main();
        click(main.findViewById(R.id.cv_search));
        SearchActivity search = next(main, SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search_content);
        box.setText("车针");
        RecyclerView suggestions = search.findViewById(R.id.rv_goods_name);
        // The adapter is checked for null first because the suggestion list may get its adapter
        // only when the first answer arrives.
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2);
        assertEquals("金刚砂车针 FG 10支装", rowText(suggestions, 0, R.id.itemsTitle));
        assertEquals("钨钢车针 5支装", rowText(suggestions, 1, R.id.itemsTitle));

        // The search action on the box submits the typed keyword, which opens DetailedListActivity
        // with the matches.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        DetailedListActivity results = next(search, DetailedListActivity.class);
        View rv = results.getWindow().getDecorView();
        waitFor(() -> shows(rv, "金刚砂车针 FG 10支装") && shows(rv, "钨钢车针 5支装"));
        assertTrue(shows(rv, "搜索结果") && !shows(rv, "根管长度测量仪"));
        Intent detail = open(results, results.findViewById(R.id.rv_main), 0);
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Either match may come first, so the started id is checked against both goods ids 7 and
        // 8.
        assertTrue(List.of(7, 8).contains(detail.getIntExtra("id", 0)));

        // the history is kept on the device and shown the next time
        assertEquals(List.of("车针"), SearchHistoryStore.loadHistory());
        // A SearchActivity built without an intent lists the stored history in rv_main.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("车针", rowText(again.findViewById(R.id.rv_main), 0, R.id.itemsTitle));
        // With the box empty, ll_cancel shows the empty-keyword toast and starts no screen.
        click(again.findViewById(R.id.ll_cancel));
        assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /**
     * Category tab to a goods list, its price sort, grid and list views, a brand filter and the
     * cart badge.
     */
    @Test
    public void categoryTabToGoodsListSortedFilteredInGridOrListWithCartBadge() {
        loggedIn("13800000002", "secret2");
        int userId = server.user("13800000002").get("id").getAsInt();
        // Two cart rows with goods_num 1 and 2: the badge is expected to read 2, the number of
        // rows, not 3, the sum of pieces.
        add("cart", "id", 901, "user_id", userId, "goods_id", 1, "item_id", 101, "goods_num", 1, "selected", true);
        add("cart", "id", 902, "user_id", userId, "goods_id", 2, "item_id", 201, "goods_num", 2, "selected", true);
        MainActivity main = main();
        View decor = main.getWindow().getDecorView();
        tab(main, 1);
        RecyclerView cats = main.findViewById(R.id.rv_classification);
        waitFor(() -> shows(decor, "口腔设备"));
        // Row 3 of the first-level list selects that category, and its second level loads into
        // rv_overrefine.
        click(row(cats, 3));
        RecyclerView leaders = main.findViewById(R.id.rv_overrefine);
        waitFor(() -> shows(decor, "消毒设备") && shows(decor, "防护用品"));
        // Each second-level row holds its own nested list of leaves; leaf 1 under leader 1 opens
        // the goods list.
        RecyclerView leaves = row(leaders, 1).findViewById(R.id.rv_overrefine2);
        click(row(leaves, 1));
        DetailedListActivity list = next(main, DetailedListActivity.class);
        View lv = list.getWindow().getDecorView();
        RecyclerView goods = list.findViewById(R.id.rv_main);
        waitFor(() -> shows(lv, "清洁棉卷 1包") && shows(lv, "一次性医用口罩 50只"));
        assertTrue(shows(lv, "消毒设备"));
        TextView badge = list.findViewById(R.id.tv_cart_num);
        // The badge fills in only once the cart answer is in, so the wait checks both its text and
        // that it is shown.
        waitFor(() -> "2".equals(badge.getText().toString()) && badge.isShown());
        // price tab: first click keeps high to low, second turns it round
        assertEquals("一次性医用口罩 50只", rowText(goods, 0, R.id.tv_name));
        // the list ignores a sort asked for while a page (or the next page it loads on its own) is loading
        settle();
        // The default order puts the masks first; the test expects the cotton rolls first only
        // after the second click.
        click(list.findViewById(R.id.ll_tab3));
        settle();
        click(list.findViewById(R.id.ll_tab3));
        // The turned-round order arrives with a new request, so the first row is waited for, not
        // read at once.
        waitFor(() -> "清洁棉卷 1包".equals(rowText(goods, 0, R.id.tv_name)));
        // list/grid toggle
        assertEquals(2, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
        // ll_right keeps the same GridLayoutManager and only changes its span count from 2 to 1,
        // so the row order stays.
        click(list.findViewById(R.id.ll_right));
        assertEquals(1, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
        assertEquals("清洁棉卷 1包", rowText(goods, 0, R.id.tv_name));
        // filter by the brand Bexa
        click(list.findViewById(R.id.ll_tab5));
        // The filter panel's first group is the brand group.
        RecyclerView groups = lv.findViewById(R.id.rv_screen);
        assertEquals("品牌", rowText(groups, 0, R.id.tv_title));
        RecyclerView brands = row(groups, 0).findViewById(R.id.rv_screen2);
        // The test does not rely on the order of the two brands in the group, so the position is
        // taken from row 0's title.
        int bexa = rowText(brands, 0, R.id.tv_title).equals("Bexa") ? 0 : 1;
        click(row(brands, bexa).findViewById(R.id.tv_title));
        // Selecting a brand sends a request; settle lets it finish before tv_click confirms the
        // filter.
        settle();
        click(lv.findViewById(R.id.tv_click));
        // After the filter only goods of that brand remain: the masks stay and the cotton rolls
        // go.
        waitFor(() -> !shows(lv, "清洁棉卷 1包") && shows(lv, "一次性医用口罩 50只"));
        assertTrue(shows(lv, "筛选结果"));
    }

    /**
     * Zones from the home and "me" tabs, a zone banner, the equipment entry, the member share day
     * ad and the points zone.
     */
    @Test
    public void zonesFromHomeAndMeAndTheMemberShareDay() throws Exception {
        loggedIn("13800000003", "secret3");
        synchronized (server) {
            // Goods index 11 is marked as points goods for the points zone below, and the server's
            // private home field is reached by reflection to change the home ad's typeid, which
            // the share day step relies on.
            server.db().get("goods").get(11).addProperty("is_integral", 1);
            java.lang.reflect.Field home = server.getClass().getDeclaredField("home");
            home.setAccessible(true);
            ((JsonObject) home.get(server)).getAsJsonObject("adindex").addProperty("typeid", "3");
        }
        MainActivity main = main();
        View decor = main.getWindow().getDecorView();
        waitFor(() -> shows(decor, "商城上线公告"));
        // The events zone is checked with its three goods in the server's order.
        AreaActivity events = zone(main, main.findViewById(R.id.tv_more_activity), "活动专场", "光固化复合树脂 4g", "金刚砂车针 FG 10支装", "藻酸盐印模材料 450g");
        // The zone's banner image opens goods id 1.
        click(events.findViewById(R.id.img_area));
        Intent banner = shadowOf(events).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(1, banner.getIntExtra("id", 0));
        zone(main, main.findViewById(R.id.tv_more_new), "新品上线", "根管长度测量仪", "钨钢车针 5支装", "通用型粘接剂 5ml");
        // Entry row 5 opens the equipment zone; only its count of 4 and one name are checked, not
        // the full order.
        click(row(main.findViewById(R.id.rv_entry), 5));
        AreaActivity equipment = next(main, AreaActivity.class);
        waitFor(() -> count(equipment.findViewById(R.id.rv_main)) == 4);
        assertTrue(shows(equipment.getWindow().getDecorView(), "设备专场") && shows(equipment.getWindow().getDecorView(), "电动牙科综合治疗台"));

        // the member share day ad
        click(main.findViewById(R.id.img_advertising));
        DetailedListActivity share = next(main, DetailedListActivity.class);
        View sv = share.getWindow().getDecorView();
        waitFor(() -> shows(sv, "藻酸盐印模材料 450g") && shows(sv, "金刚砂车针 FG 10支装"));
        assertTrue(shows(sv, "会员分享日商品"));

        // Tab 4 holds the zone menus used below.
        tab(main, 4);
        zone(main, main.findViewById(R.id.ll_menu_zszj), "钻石专享", "B级高压蒸汽灭菌器 23L", "加成型硅橡胶印模材");
        AreaActivity points = zone(main, main.findViewById(R.id.ll_menu_jfsc), "积分兑换", "一次性医用口罩 50只", "清洁棉卷 1包");
        // The points zone hides the go-to-cart button, and its rows open the points-exchange
        // detail screen instead of the normal one.
        assertTrue(!points.findViewById(R.id.btn_go_car).isShown());
        Intent exchange = open(points, points.findViewById(R.id.rv_main), 0);
        assertEquals(CommodityDetailsIntegralActivity.class.getName(), exchange.getComponent().getClassName());
    }

    /** The brand hall stacks a banner, tabs and sort bar above its list: a phone-sized screen, as the app is made for. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void brandHallLetterIndexFollowUnfollowAndBulkDelete() {
        // The brand hall: search, the letter index bar, one brand's page, follow and unfollow, and
        // bulk delete of followed brands.
        loggedIn("13800000004", "secret4");
        int userId = server.user("13800000004").get("id").getAsInt();
        synchronized (server) {
            server.db().get("goods").get(11).getAsJsonArray("zones").add(9);
        }
        MainActivity main = main();
        View decor = main.getWindow().getDecorView();
        tab(main, 3);
        RecyclerView hall = main.findViewById(R.id.rv_main);
        waitFor(() -> shows(decor, "Aurodent") && shows(decor, "推荐品牌"));
        // a search lists only the matching brands, recommended ones included, or says it found none
        EditText search = main.findViewById(R.id.et_search);
        search.setText("Hexa");
        // IME_NULL is the action id sent here; the hall's search box takes it as a submit.
        search.onEditorAction(EditorInfo.IME_NULL);
        waitFor(() -> shows(decor, "Hexadent") && !shows(decor, "Aurodent"));
        search.setText("Zzz");
        search.onEditorAction(EditorInfo.IME_NULL);
        waitFor(() -> shows(decor, "搜索结果为空") && !shows(decor, "Hexadent"));
        // An empty search brings back the full hall, the recommended section included.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_NULL);
        waitFor(() -> shows(decor, "Aurodent") && shows(decor, "推荐品牌"));
        View bar = main.findViewById(R.id.sb_main);
        // The index bar is taken to have 26 equal letter slots, and 1.5/26 of its height is the
        // middle of the second slot: a 520 px bar gives y 30, inside the slot from 20 to 40.
        float y = bar.getHeight() * 1.5f / 26;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        // A condition that is already true still idles the main looper once, which lays out the
        // scroll the bar asked for.
        waitFor(() -> true);
        // findPosition gives the adapter position of the first brand under B, which the touch must
        // have scrolled to the first fully visible row.
        int j = ((BrandAdapter) hall.getAdapter()).findPosition("B");
        assertEquals(j, ((GridLayoutManager) hall.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        // Back to the top so that row 1 is bound and shown before open() clicks it.
        hall.scrollToPosition(0);
        Intent opened = open(main, hall, 1);
        assertEquals(1, opened.getIntExtra("id", 0));
        BigBrandActivity brand = Robolectric.buildActivity(BigBrandActivity.class, opened).setup().get();
        View bv = brand.getWindow().getDecorView();
        waitFor(() -> shows(bv, "光固化复合树脂 4g") && shows(bv, "清洁棉卷 1包") && shows(bv, "Aurodent"));
        RecyclerView goods = brand.findViewById(R.id.rv_main);
        // ll_about_our swaps the goods list for the web view; ll_recommend_goods swaps them back,
        // and the list then holds two goods.
        click(brand.findViewById(R.id.ll_about_our));
        assertTrue(brand.findViewById(R.id.wv_bargin).isShown() && !goods.isShown());
        click(brand.findViewById(R.id.ll_recommend_goods));
        waitFor(() -> goods.isShown() && count(goods) == 2);

        // follow, unfollow after confirming, follow again
        click(brand.findViewById(R.id.ll_collect));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        click(brand.findViewById(R.id.ll_collect));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // After unfollowing, the server's favs table is empty; following again adds a row back.
        assertEquals(0, server.db().get("favs").size());
        click(brand.findViewById(R.id.ll_collect));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second followed brand (target 3) is added straight to the server, so the followed list
        // holds two.
        add("favs", "cid", 77, "user_id", userId, "type", 2, "target", 3, "addtime", "2024-06-01 10:00:00");

        tab(main, 4);
        click(main.findViewById(R.id.ll_menu_3));
        BrandsToFocusOnActivity followed = next(main, BrandsToFocusOnActivity.class);
        View fv = followed.getWindow().getDecorView();
        waitFor(() -> shows(fv, "Aurodent") && shows(fv, "Cendra"));
        // Deleting with nothing chosen only shows a toast and sends nothing.
        click(followed.findViewById(R.id.tv_click));
        assertEquals("请先选择要删除的条目", ShadowToast.getTextOfLatestToast());
        // Choose all, then delete: both rows leave the screen and the server's favs table.
        click(followed.findViewById(R.id.ll_choose_all));
        click(followed.findViewById(R.id.tv_click));
        waitFor(() -> !shows(fv, "Aurodent") && !shows(fv, "Cendra"));
        assertEquals(0, server.db().get("favs").size());
    }

    @Test
    public void booksByCategoryOpenAsGoods() {
        // A second book category holding only goods 14 becomes row 1 of rv_classification.
        add("book_categories", "id", 2, "name", "根管专题", "goods", List.of(14));
        MainActivity main = main();
        click(row(main.findViewById(R.id.rv_entry), 3));
        BookActivity books = next(main, BookActivity.class);
        View decor = books.getWindow().getDecorView();
        // The first category lists both books; choosing row 1 leaves only the book that is goods
        // 14.
        waitFor(() -> shows(decor, "口腔修复学图谱（第三版）") && shows(decor, "根管治疗临床指南"));
        assertTrue(shows(decor, "口腔医学图书") && shows(decor, "根管专题"));
        click(row(books.findViewById(R.id.rv_classification), 1));
        waitFor(() -> !shows(decor, "口腔修复学图谱（第三版）") && shows(decor, "根管治疗临床指南"));
        // Tapping that book opens the ordinary goods detail screen with id 14.
        Intent detail = open(books, books.findViewById(R.id.rv_overrefine), 0);
        assertEquals(CommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(14, detail.getIntExtra("id", 0));
    }
}
