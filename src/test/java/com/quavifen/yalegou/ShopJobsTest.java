/*
 * Drives the shop screens under Robolectric against the fake server from the base class. Each test
 * seeds the server's tables (users, cart, addresses, coupons, reviews, goods) through the helpers
 * here, starts an activity and taps its views. It then checks both what the screen shows and what
 * the server stored. Every read or edit of server.db() sits in a synchronized (server) block.
 * Screen-to-screen helpers follow a user's order of steps: pick drives a picker and hands its
 * result back, and orderedFromCart accepts the agreement dialog between two buy taps.
 */
package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.aModule.activity.AreaActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsIntegralActivity;
import com.quavifen.yalegou.view.aModule.activity.PhotoviewActivity;
import com.quavifen.yalegou.view.cModule.activity.CarActivity;
import com.quavifen.yalegou.view.cModule.activity.CouponActivity;
import com.quavifen.yalegou.view.cModule.activity.InvoiceActivity;
import com.quavifen.yalegou.view.cModule.activity.OrderFillActivity;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.cModule.activity.PaySuccessActivity;
import com.quavifen.yalegou.view.eModule.activity.AllOrderDetailsActivity;
import com.quavifen.yalegou.view.eModule.activity.MallPointsActivity;
import com.quavifen.yalegou.view.eModule.activity.MyAddressActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFavoriteActivity;
import com.quavifen.yalegou.view.eModule.activity.OrderFillIntegralActivity;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, specs and cart, checkout, order, pay, points, favourites, share. */
@Config(qualifiers = "h1600dp")
public class ShopJobsTest extends AppTestBase {

    /**
     * Serves as the login name, the phone on every seeded address and the number typed into
     * arrival-notice forms, so these records all belong to the same user.
     */
    private static final String MOBILE = "13800000011";

    /** A signed-in user whose clinic qualification the reviewer has approved. */
    private JsonObject qualifiedUser() {
        // Logs in first so that server.user(MOBILE) below finds the account; the flags are then
        // set on the server's own user object, which later tests keep editing (is_qualauth 3 or 0,
        // is_vip, paypwd).
        loggedIn(MOBILE, "secret1");
        // Holds the server's monitor so these edits cannot interleave with other code that locks
        // the same object.
        synchronized (server) {
            JsonObject u = server.user(MOBILE);
            // A value of 1 is the approved state here; other tests switch it to 3 or 0 to get the
            // rejected and unqualified paths.
            u.addProperty("is_qualauth", 1);
            JsonObject q = new JsonObject();
            q.addProperty("clinicname", "示例口腔诊所");
            q.addProperty("yyzzcode", "91110000000000000X");
            u.add("qual", q);
            return u;
        }
    }

    /**
     * Opens the goods detail screen for one goods id, passed as the "id" extra, and runs settle()
     * before handing it back so the caller starts from a created screen.
     */
    private CommodityDetailsActivity detail(int goodsId) {
        Intent intent = new Intent().putExtra("id", goodsId);
        CommodityDetailsActivity detail = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** The popup shown last: XPopup puts its layer on top of the decor view. */
    private static ViewGroup popup(Activity a) {
        // The popup is taken as the last child of the decor view, so this must be called right
        // after the tap that opens it; a later popup, such as the notice form opened from the spec
        // popup, replaces it as the answer.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * Returns the child at index once the RecyclerView has created that many rows, waiting for
     * them; index counts created child views, not adapter positions.
     */
    private static View row(View root, int list, int index) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> rv.getChildCount() > index);
        return rv.getChildAt(index);
    }

    /**
     * Sets the text straight on the view; any view that is not an EditText fails with a
     * ClassCastException.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The row of a list that shows text. */
    private static View rowWith(View root, int list, String text) {
        // Scans only the rows the RecyclerView has created as children, re-checking inside waitFor
        // until one of them shows the text.
        RecyclerView rv = root.findViewById(list);
        View[] found = new View[1];
        waitFor(() -> {
            // The assignment sits in the return so the lambda both stores the match in the
            // one-slot array (a captured local cannot be reassigned) and yields true.
            for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), text)) return (found[0] = rv.getChildAt(i)) != null;
            return false;
        });
        return found[0];
    }

    /** Puts goods lines into the user's cart on the server, as earlier visits left them: {item_id, goods_id, num}. */
    private void cart(JsonObject u, int[]... lines) {
        synchronized (server) {
            // Line ids restart at 101 on each call and count up, so the lines of one call get 101,
            // 102 and so on, in argument order.
            int id = 100;
            for (int[] l : lines) {
                JsonObject c = new JsonObject();
                c.addProperty("id", ++id);
                c.addProperty("user_id", u.get("id").getAsInt());
                c.addProperty("goods_id", l[1]);
                c.addProperty("item_id", l[0]);
                c.addProperty("goods_num", l[2]);
                // Every seeded line starts checked, which is why the cart totals below begin with
                // all lines counted.
                c.addProperty("selected", true);
                server.db().get("cart").add(c);
            }
        }
    }

    private void address(JsonObject u, int id, String name, int district, String street, boolean isDefault) {
        synchronized (server) {
            JsonObject a = new JsonObject();
            a.addProperty("address_id", id);
            a.addProperty("user_id", u.get("id").getAsInt());
            a.addProperty("is_default", isDefault);
            a.addProperty("consignee", name);
            a.addProperty("mobile", MOBILE);
            a.addProperty("province", 1);
            // The city code is the district code without its last two digits: district 10101 gives
            // city 101 and 10201 gives city 102, the two cities the order test expects to see.
            a.addProperty("city", district / 100);
            a.addProperty("district", district);
            a.addProperty("street", street);
            server.db().get("addresses").add(a);
        }
    }

    private void coupon(JsonObject u, int id, int template) {
        synchronized (server) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("user_id", u.get("id").getAsInt());
            c.addProperty("tpl_id", template);
            // An empty order_sn marks the coupon as not yet tied to an order.
            c.addProperty("order_sn", "");
            c.addProperty("addtime", "2026-01-01 10:00:00");
            server.db().get("user_coupons").add(c);
        }
    }

    /** Hands what a picker screen set as its result back to the screen that started it. */
    private static <T extends Activity> T pick(Activity from, Class<T> type, Consumer<T> choose) {
        // Takes the recorded start-for-result, failing if none is pending, and checks it targets
        // the expected picker class.
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), forResult.intent.getComponent().getClassName());
        Intent plain = shadowOf(from).peekNextStartedActivity();
        // The same start can also sit at the head of the plain started-activity queue; it is
        // consumed here so a later next() call does not return the picker instead of the screen
        // that follows.
        if (plain != null && plain.filterEquals(forResult.intent)) shadowOf(from).getNextStartedActivity();
        // The picker is built from the very intent the caller sent, so it sees the same extras.
        T picker = Robolectric.buildActivity(type, forResult.intent).setup().get();
        choose.accept(picker);
        // The chooser must have made the picker finish; its result code and data are then
        // delivered to the caller through receiveResult.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(forResult.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /** Taps a password on the pay keypad (keys 1-9, then a blank, 0 and delete). */
    private static void keypad(View popup, String digits) {
        // Waits for all 12 keys. Digits 1 to 9 are at positions 0 to 8 and 0 is at position 10.
        // For "135790" the taps land on keys 0, 2, 4, 6, 8 and 10.
        GridView keys = popup.findViewById(R.id.gv_pass);
        waitFor(() -> keys.getChildCount() == 12);
        for (char d : digits.toCharArray()) click(keys.getChildAt(d == '0' ? 10 : d - '1').findViewById(R.id.ll_btn));
    }

    /** An order placed from the cart; the cashier it opens. */
    private PayActivity orderedFromCart(JsonObject u, int[]... lines) {
        // A default address is needed so the order form has a destination without opening the
        // address picker.
        address(u, 1, "张医生", 10101, "天河路1号", true);
        cart(u, lines);
        OrderFillActivity order = Robolectric.buildActivity(OrderFillActivity.class).setup().get();
        // An empty price label means the form has not yet loaded its totals, so the buy taps wait
        // until it has one.
        waitFor(() -> ((TextView) order.findViewById(R.id.tv_real_price)).getText().length() > 0);
        click(order.findViewById(R.id.tv_buy));
        // The first buy tap raises the agreement dialog; only after its positive button does the
        // second tap submit the order and open the cashier.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(order.findViewById(R.id.tv_buy));
        return next(order, PayActivity.class);
    }

    /**
     * Looks up the order by its number; Optional.get() throws if no order has that number, so a
     * missing order fails the test at this point.
     */
    private int orderStatus(String sn) {
        synchronized (server) {
            return server.db().get("orders").stream().filter(o -> o.get("order_sn").getAsString().equals(sn)).findFirst().get().get("orderstatus").getAsInt();
        }
    }

    /**
     * Returns null when no cart line has this item id, which lets callers detect that a line was
     * deleted on the server.
     */
    private JsonObject cartLine(int itemId) {
        synchronized (server) {
            return server.db().get("cart").stream().filter(c -> c.get("item_id").getAsInt() == itemId).findFirst().orElse(null);
        }
    }

    @Test
    public void goodsDetailShowsPricesDetailsReviewsAndPhotos() {
        // The user is only created by qualifiedUser, so the reviews below are added after login.
        qualifiedUser();
        synchronized (server) {
            // Both reviews are rank 5, so the screen's good-review rate is expected to read 100%.
            for (String text : new String[] {"颜色很正", "粘接牢固"}) {
                JsonObject c = new JsonObject();
                c.addProperty("goods_id", 1);
                c.addProperty("rank", 5);
                c.addProperty("content", text);
                c.addProperty("nickname", "张医生");
                c.addProperty("add_time", "2026-01-01 10:00:00");
                server.db().get("comments").add(c);
            }
        }
        CommodityDetailsActivity detail = detail(1);
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> shows(decor, "光固化复合树脂 4g"));
        assertTrue(shows(decor, "118.00"));
        assertTrue(shows(decor, "¥128.00"));
        assertTrue(shows(decor, "好评率100%"));
        // the review tab lists both reviews, the detail tab the parameter table
        click(decor.findViewById(R.id.ll_evaluate));
        waitFor(() -> shows(decor, "共2条评价") && shows(decor, "颜色很正") && shows(decor, "粘接牢固"));
        click(decor.findViewById(R.id.ll_desc));
        waitFor(() -> shows(decor, "色号") && shows(decor, "A2/A3"));
        // the second photo opens the viewer on the second photo
        ViewPager photos = decor.findViewById(R.id.vps_layout);
        // The photo pager's child at index 1 is tapped, and the viewer must open at position 1,
        // the same photo.
        click(((ViewGroup) photos.getChildAt(1)));
        PhotoviewActivity viewer = next(detail, PhotoviewActivity.class);
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.view_pager)).getCurrentItem());
        // saving without storage access asks for it
        click(viewer.findViewById(R.id.tv_save));
        // Under Robolectric the storage permission is not granted, so tapping save records a
        // permission request, and the test checks that it asks for exactly that one permission.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(shadowOf(viewer).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void specsGoIntoTheCartAndTheBadgeCountsWhatTheServerHolds() {
        JsonObject u = qualifiedUser();
        synchronized (server) {
            // With is_vip set, each spec row shows the member price, which is why the A2 row shows
            // 118.00.
            u.addProperty("is_vip", true);
        }
        CommodityDetailsActivity detail = detail(1);
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> shows(decor, "光固化复合树脂 4g"));
        click(detail.findViewById(R.id.tv_add_car));
        ViewGroup pop = popup(detail);
        // the member sees the member price per spec; the sold-out spec offers an arrival notice
        View a2 = row(pop, R.id.rv_screen, 0), a3 = row(pop, R.id.rv_screen, 1);
        assertTrue(shows(a2, "¥ 118.00"));
        assertTrue(shows(a3, "到货通知"));
        // Confirming with every quantity still 0 is refused with a toast before anything reaches
        // the server.
        click(pop.findViewById(R.id.tv_click));
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
        click(a2.findViewById(R.id.tv_num_add));
        click(a2.findViewById(R.id.tv_num_add));
        // Two taps of plus on the 118.00 spec give 2 × 118.00 = 236.00 in the popup total.
        assertTrue(shows(pop, "¥236.00"));
        // a quantity typed down to 0 is what the cart gets
        type(a2.findViewById(R.id.tv_number), "0");
        // The toast record is cleared so the next assertion sees the toast from this confirm and
        // not the earlier identical one.
        ShadowToast.reset();
        click(pop.findViewById(R.id.tv_click));
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
        type(a2.findViewById(R.id.tv_number), "2");
        click(pop.findViewById(R.id.tv_click));
        TextView badge = detail.findViewById(R.id.tv_cart_num);
        // The badge counts distinct cart lines, not units: one line of quantity 2 shows "1".
        waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        synchronized (server) {
            assertEquals(1, server.db().get("cart").size());
            assertEquals(2, server.db().get("cart").get(0).get("goods_num").getAsInt());
        }

        // arrival notice for the sold-out spec
        click(detail.findViewById(R.id.tv_add_car));
        pop = popup(detail);
        click(row(pop, R.id.rv_screen, 1).findViewById(R.id.tv_sb));
        // The notice form opens as a new popup on top, so popup() now returns it rather than the
        // spec popup.
        ViewGroup ask = popup(detail);
        type(ask.findViewById(R.id.et_num), "3");
        type(ask.findViewById(R.id.et_phone), MOBILE);
        click(ask.findViewById(R.id.tv_submit));
        waitFor(() -> "登记成功，到货后将通知您".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server) {
            // Item ids in this data follow goods id × 100 plus a spec number, so 102 is the
            // second, sold-out spec of goods 1 tapped above.
            assertEquals(102, server.db().get("notices").get(0).get("item_id").getAsInt());
            assertEquals(3, server.db().get("notices").get(0).get("goods_num").getAsInt());
        }
    }

    @Test
    public void soldOutGoodsTakeAnArrivalNoticeAndUnqualifiedBuyersAreSentToQualification() {
        JsonObject u = qualifiedUser();
        synchronized (server) {
            // Goods 2's first spec is set to zero stock, so the detail screen switches its buy
            // button to an arrival reminder.
            server.db().get("goods").stream().filter(g -> g.get("goods_id").getAsInt() == 2)
                    .forEach(g -> g.getAsJsonArray("specs").get(0).getAsJsonObject().addProperty("store_count", 0));
        }
        CommodityDetailsActivity detail = detail(2);
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> shows(decor, "到货提醒"));
        click(detail.findViewById(R.id.tv_add_car));
        ViewGroup pop = popup(detail);
        click(row(pop, R.id.rv_screen, 0).findViewById(R.id.tv_num_add));
        // A three-digit phone is rejected before any request; the real number then registers the
        // notice.
        type(pop.findViewById(R.id.et_phone), "123");
        click(pop.findViewById(R.id.tv_click));
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        type(pop.findViewById(R.id.et_phone), MOBILE);
        click(pop.findViewById(R.id.tv_click));
        waitFor(() -> "登记成功，到货后将通知您".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server) {
            // Item 201 is goods 2's first spec, the one whose stock was set to zero above.
            assertEquals(201, server.db().get("notices").get(0).get("item_id").getAsInt());
        }

        // a rejected qualification stops the purchase and leads to the qualification screen
        synchronized (server) {
            // Setting is_qualauth to 3 makes the next purchase attempt raise the
            // rejected-qualification popup.
            u.addProperty("is_qualauth", 3);
        }
        CommodityDetailsActivity other = detail(3);
        View decor3 = other.getWindow().getDecorView();
        waitFor(() -> shows(decor3, "藻酸盐印模材料 450g"));
        click(other.findViewById(R.id.tv_buy));
        assertTrue(shows(popup(other), "资质审核失败"));
        // The qualification screen is started with type 0 from this popup; the order form's path
        // below uses type 1.
        click(popup(other).findViewById(R.id.btn_2));
        assertEquals(0, next(other, QualificationAuthenticationActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void cartChecksQuantitiesDeleteAndCheckout() {
        JsonObject u = qualifiedUser();
        // Seeded lines: item 301 of goods 3 with quantity 1, and item 701 of goods 7 with quantity
        // 2.
        cart(u, new int[] {301, 3, 1}, new int[] {701, 7, 2});
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        View decor = car.getWindow().getDecorView();
        TextView total = car.findViewById(R.id.tv_combined);
        // Across the steps below, 175.00 = 45.00 + 2 × 65.00. One more unit of goods 3 gives
        // 220.00. Unchecking goods 7 leaves 2 × 45.00 = 90.00. After goods 3 is deleted and
        // everything is checked again, 2 × 65.00 = 130.00 remains.
        waitFor(() -> "¥ 175.00".equals(total.getText().toString()));
        assertTrue(shows(decor, "去结算(2)"));
        // one more of the impression material
        click(rowWith(decor, R.id.rv_shoppingcar, "藻酸盐印模材料 450g").findViewById(R.id.tv_num_add));
        waitFor(() -> "¥ 220.00".equals(total.getText().toString()));
        // The quantity change is stored on the server straight away, not only shown on the screen.
        assertEquals(2, cartLine(301).get("goods_num").getAsInt());
        // uncheck the burs
        click(rowWith(decor, R.id.rv_shoppingcar, "金刚砂车针 FG 10支装").findViewById(R.id.ck_goods));
        waitFor(() -> "¥ 90.00".equals(total.getText().toString()) && !cartLine(701).get("selected").getAsBoolean());
        // delete the checked line through the confirm dialog
        click(car.findViewById(R.id.tv_r));
        click(car.findViewById(R.id.tv_settleAccounts));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Only the checked goods 3 line is removed; the unchecked goods 7 line stays on screen and
        // on the server.
        waitFor(() -> cartLine(301) == null && shows(decor, "金刚砂车针 FG 10支装"));
        click(car.findViewById(R.id.tv_r));
        // nothing checked: checkout is refused; check all, then checkout opens the order form
        click(car.findViewById(R.id.tv_settleAccounts));
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast());
        click(car.findViewById(R.id.ll_cb));
        waitFor(() -> "¥ 130.00".equals(total.getText().toString()) && cartLine(701).get("selected").getAsBoolean());
        click(car.findViewById(R.id.tv_settleAccounts));
        OrderFillActivity order = next(car, OrderFillActivity.class);
        waitFor(() -> shows(order.getWindow().getDecorView(), "金刚砂车针 FG 10支装"));
    }

    @Test
    public void cartTabShowsTheServerCart() {
        JsonObject u = qualifiedUser();
        // The IsFirst preference is written before MainActivity starts, so its launch already
        // finds the value stored.
        SharedPrefsUtil.prefs(RuntimeEnvironment.getApplication(), "IsFirst", "123");
        cart(u, new int[] {201, 2, 1}, new int[] {801, 8, 1});
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        // The tab strip's first child holds the tab views; index 2 is the third tab, the cart.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        click(tabs.getChildAt(2));
        // 185.00 is goods 2 plus goods 8; unchecking goods 8 leaves 86.00, which puts goods 8 at
        // 99.00, the cashier amount in the pay test.
        waitFor(() -> shows(decor, "通用型粘接剂 5ml") && shows(decor, "钨钢车针 5支装") && shows(decor, "¥ 185.00"));
        click(rowWith(decor, R.id.rv_shoppingcar, "钨钢车针 5支装").findViewById(R.id.ck_goods));
        waitFor(() -> shows(decor, "¥ 86.00") && !cartLine(801).get("selected").getAsBoolean());
    }

    @Test
    public void orderWithPickedAddressCouponAndInvoiceIsCreatedOnTheServer() {
        JsonObject u = qualifiedUser();
        address(u, 1, "张医生", 10101, "天河路1号", true);
        address(u, 2, "李护士", 10201, "科技园2栋", false);
        // Two coupons from templates 1 and 2 are seeded; the form chooses one of them on its own,
        // and the test expects the 10.00 discount.
        coupon(u, 1, 1);
        coupon(u, 2, 2);
        cart(u, new int[] {301, 3, 1}, new int[] {701, 7, 2});
        OrderFillActivity order = Robolectric.buildActivity(OrderFillActivity.class).setup().get();
        View decor = order.getWindow().getDecorView();
        TextView pay = order.findViewById(R.id.tv_real_price);
        // 175.00 of goods, free delivery, the best usable coupon (10 off over 100) picked by itself
        waitFor(() -> "165.00".equals(pay.getText().toString()));
        assertTrue(shows(decor, "-¥10") && shows(decor, "广东省 广州市 天河区 天河路1号"));
        // the second address
        click(order.findViewById(R.id.ll_address));
        // The picker row for the second address is tapped; its selection finishes the picker, and
        // pick hands the result back.
        pick(order, MyAddressActivity.class, picker -> click(rowWith(picker.getWindow().getDecorView(), R.id.rv_main, "李护士")));
        waitFor(() -> shows(decor, "广东省 深圳市 南山区 科技园2栋"));
        // no coupon
        click(order.findViewById(R.id.ll_preferential));
        // Choosing no coupon brings the payable amount back to the 175.00 goods total.
        pick(order, CouponActivity.class, picker -> click(picker.findViewById(R.id.tv_no_use)));
        waitFor(() -> "175.00".equals(pay.getText().toString()));
        // a plain invoice with a header
        click(order.findViewById(R.id.ll_invoice));
        pick(order, InvoiceActivity.class, picker -> {
            click(picker.findViewById(R.id.rb_normal));
            click(picker.findViewById(R.id.tv_submit));
            assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
            type(picker.findViewById(R.id.et_title), "示例口腔诊所");
            click(picker.findViewById(R.id.tv_submit));
            // The picker closes only after a valid submit, so pick's own finishing check holds.
            waitFor(picker::isFinishing);
        });
        assertTrue(shows(decor, "普通发票"));
        // the first tap shows the purchase agreement, the second submits
        click(order.findViewById(R.id.tv_buy));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(order.findViewById(R.id.tv_buy));
        PayActivity cashier = next(order, PayActivity.class);
        String sn = cashier.getIntent().getStringExtra("order_sn");
        // The cashier gets the amount without the coupon, matching the 175.00 left after no coupon
        // was chosen.
        assertEquals("175.00", cashier.getIntent().getStringExtra("money"));
        synchronized (server) {
            JsonObject o = server.db().get("orders").get(0);
            assertEquals(sn, o.get("order_sn").getAsString());
            // The new order is stored with status 1, the unpaid state, and the submitted cart
            // lines are removed from the server cart.
            assertEquals(1, o.get("orderstatus").getAsInt());
            assertEquals(1, o.get("is_invoice").getAsInt());
            assertTrue(o.toString().contains("科技园2栋"));
            assertTrue(server.db().get("cart").isEmpty());
        }
    }

    @Test
    public void unqualifiedBuyerIsSentToQualification() {
        JsonObject u = qualifiedUser();
        address(u, 1, "张医生", 10101, "天河路1号", true);
        synchronized (server) {
            u.addProperty("is_qualauth", 0);
        }
        // Action 2 is a buy-now order built from extras rather than from the cart: the two lists
        // pair item ids with quantities, here 1 of item 301 and 0 of item 302.
        Intent buyNow = new Intent().putExtra("action", 2).putExtra("goods_id", 3)
                .putStringArrayListExtra("goods_num", new ArrayList<>(List.of("1", "0")))
                .putStringArrayListExtra("item_id", new ArrayList<>(List.of("301", "302")));
        OrderFillActivity order = Robolectric.buildActivity(OrderFillActivity.class, buyNow).setup().get();
        waitFor(() -> "55.00".equals(((TextView) order.findViewById(R.id.tv_real_price)).getText().toString()));
        // With is_qualauth 0, the buy tap raises a dialog whose positive button opens the
        // qualification screen with type 1, and no order is created.
        click(order.findViewById(R.id.btn_2));
        click(order.findViewById(R.id.tv_buy));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, next(order, QualificationAuthenticationActivity.class).getIntent().getIntExtra("type", -1));
        synchronized (server) {
            assertTrue(server.db().get("orders").isEmpty());
        }
    }

    @Test
    public void payMethodsLeaveTheOrderUnpaid() throws Exception {
        JsonObject u = qualifiedUser();
        synchronized (server) {
            // the pay password 135790, stored as the server's set-pay-password step stores it
            u.addProperty("paypwd", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest("ylg:135790".getBytes(StandardCharsets.UTF_8))));
        }
        // Orders one unit of goods 8, which is why the cashier shows 99.00.
        PayActivity cashier = orderedFromCart(u, new int[] {801, 8, 1});
        String sn = cashier.getIntent().getStringExtra("order_sn");
        View decor = cashier.getWindow().getDecorView();
        assertTrue(shows(decor, "99.00"));
        // company transfer shows the bank account
        click(cashier.findViewById(R.id.ll_transfer));
        waitFor(() -> shows(decor, "示例银行城南支行") && shows(decor, "6222 0000 1111 2222"));
        // balance: a wrong pay password is refused, the right one still leaves the order unpaid
        click(cashier.findViewById(R.id.ll_balance));
        click(cashier.findViewById(R.id.tv_payment));
        // The wrong six digits bring the pay-password error toast; the right digits bring a toast
        // saying the order stays unpaid.
        keypad(popup(cashier), "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(cashier.findViewById(R.id.tv_payment));
        keypad(popup(cashier), "135790");
        waitFor(() -> "演示环境未开通支付，订单保持未付款".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat Pay: no WeChat app here
        click(cashier.findViewById(R.id.ll_wx));
        click(cashier.findViewById(R.id.tv_payment));
        waitFor(() -> "请检查微信是否安装".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay: the SDK answers unpaid and the cashier stays
        click(cashier.findViewById(R.id.ll_pay));
        click(cashier.findViewById(R.id.tv_payment));
        // Gives the payment callback 1.5 seconds of wall-clock time; the screen must neither
        // finish nor start another activity in that time.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertTrue(!cashier.isFinishing() && shadowOf(cashier).getNextStartedActivity() == null);
        // Status 1 means the order is still unpaid after every in-app payment attempt above.
        assertEquals(1, orderStatus(sn));
        // transfer: the order details, still unpaid until the payment service confirms
        click(cashier.findViewById(R.id.ll_transfer));
        click(cashier.findViewById(R.id.tv_payment));
        assertEquals(sn, next(cashier, AllOrderDetailsActivity.class).getIntent().getStringExtra("order_sn"));
        assertEquals(1, orderStatus(sn));
        // Only the server's markPaid step moves the order from status 1 to status 2.
        assertTrue(server.markPaid(sn));
        assertEquals(2, orderStatus(sn));
    }

    @Test
    public void freeOrderGoesStraightToPaySuccess() {
        JsonObject u = qualifiedUser();
        synchronized (server) {
            // Copies the first coupon template as template 9, worth 200 with condition "0", which
            // covers the 99.00 of goods 8 in full.
            JsonObject tpl = server.db().get("coupons").get(0).deepCopy();
            tpl.addProperty("id", 9);
            tpl.addProperty("money", 200);
            tpl.addProperty("condition", "0");
            server.db().get("coupons").add(tpl);
        }
        coupon(u, 1, 9);
        address(u, 1, "张医生", 10101, "天河路1号", true);
        cart(u, new int[] {801, 8, 1});
        OrderFillActivity order = Robolectric.buildActivity(OrderFillActivity.class).setup().get();
        // A payable amount of 0.00 skips the cashier: submitting goes straight to the success
        // screen.
        waitFor(() -> "0.00".equals(((TextView) order.findViewById(R.id.tv_real_price)).getText().toString()));
        click(order.findViewById(R.id.tv_buy));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(order.findViewById(R.id.tv_buy));
        PaySuccessActivity done = next(order, PaySuccessActivity.class);
        String sn = done.getIntent().getStringExtra("order_sn");
        assertTrue(shows(done.getWindow().getDecorView(), "订单编号：" + sn) && shows(done.getWindow().getDecorView(), "¥0.00"));
        // The free order is stored as paid (status 2) at once, unlike cart orders, which stay at
        // 1.
        assertEquals(2, orderStatus(sn));
        click(done.findViewById(R.id.tv_click));
        assertEquals(sn, next(done, AllOrderDetailsActivity.class).getIntent().getStringExtra("order_sn"));
    }

    @Test
    public void pointsExchangeTakesThePointsAndShowsInTheHistory() {
        JsonObject u = qualifiedUser();
        address(u, 1, "张医生", 10101, "天河路1号", true);
        // Type 4 selects the zone that lists points goods, whose rows open the points version of
        // the detail screen.
        AreaActivity zone = Robolectric.buildActivity(AreaActivity.class, new Intent().putExtra("type", 4)).setup().get();
        click(rowWith(zone.getWindow().getDecorView(), R.id.rv_main, "一次性医用口罩 50只"));
        CommodityDetailsIntegralActivity goods = next(zone, CommodityDetailsIntegralActivity.class);
        View decor = goods.getWindow().getDecorView();
        // the spec popup opens once the goods item is in, which comes with a post of its own
        waitFor(() -> {
            click(goods.findViewById(R.id.tv_add_car));
            return shows(decor, "200积分") && popup(goods).findViewById(R.id.tv_click) != null;
        });
        ViewGroup pop = popup(goods);
        click(pop.findViewById(R.id.tv_click));
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
        // One unit of the first spec at 200 points makes the popup total 200 points.
        click(row(pop, R.id.rv_screen, 0).findViewById(R.id.tv_num_add));
        assertTrue(shows(pop, "200积分"));
        click(pop.findViewById(R.id.tv_click));
        OrderFillIntegralActivity order = next(goods, OrderFillIntegralActivity.class);
        waitFor(() -> shows(order.getWindow().getDecorView(), "广东省 广州市 天河区 天河路1号")
                && "200".equals(((TextView) order.findViewById(R.id.tv_real_price)).getText().toString()));
        // main goods: the first tap shows the notice, the second exchanges
        click(order.findViewById(R.id.tv_buy));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(order.findViewById(R.id.tv_buy));
        PaySuccessActivity done = next(order, PaySuccessActivity.class);
        assertTrue(shows(done.getWindow().getDecorView(), "200积分"));
        synchronized (server) {
            // After the exchange the user holds 300 points, so 200 were taken from the 500 they
            // had in this run.
            assertEquals(300, u.get("pay_points").getAsInt());
            JsonObject o = server.db().get("orders").get(0);
            assertEquals(done.getIntent().getStringExtra("order_sn"), o.get("order_sn").getAsString());
            // The order records the points spent as the string "200", not as a money amount.
            assertEquals("200", o.get("integral").getAsString());
        }
        // the points history: registration gift and the exchange
        MallPointsActivity points = Robolectric.buildActivity(MallPointsActivity.class).setup().get();
        View history = points.getWindow().getDecorView();
        // The history lists both the registration gift and this exchange, next to the 300 balance.
        waitFor(() -> shows(history, "300") && shows(history, "积分兑换 一次性医用口罩 50只") && shows(history, "注册赠送积分"));
    }

    @Test
    public void favouritesCollectedOnGoodsAndDeletedInBulk() {
        qualifiedUser();
        CommodityDetailsActivity detail = null;
        String[] names = {"光固化复合树脂 4g", "藻酸盐印模材料 450g", "镍钛根管锉 25mm"};
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            // Visits goods 1, 3 and 5 (2 × i + 1); detail keeps the last screen, from which the
            // favourites list is opened.
            CommodityDetailsActivity d = detail = detail(2 * i + 1);
            waitFor(() -> shows(d.getWindow().getDecorView(), name));
            click(d.findViewById(R.id.ll_collection));
            waitFor(() -> shows(d.getWindow().getDecorView(), "已收藏"));
            // The success toast comes with the collected label; three visits leave three
            // favourites on the server.
            assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        }
        synchronized (server) {
            assertEquals(3, server.db().get("favs").size());
        }
        click(detail.findViewById(R.id.ll_favorite));
        MyFavoriteActivity favs = next(detail, MyFavoriteActivity.class);
        View decor = favs.getWindow().getDecorView();
        // All three rows must be present before deleting, so the later check that two are gone is
        // meaningful.
        View resin = rowWith(decor, R.id.rv_main, "光固化复合树脂 4g");
        View alginate = rowWith(decor, R.id.rv_main, "藻酸盐印模材料 450g");
        rowWith(decor, R.id.rv_main, "镍钛根管锉 25mm");
        click(favs.findViewById(R.id.tv_click));
        // Deleting with nothing ticked is refused with a toast and sends no request.
        assertEquals("请先选择要删除的条目", ShadowToast.getTextOfLatestToast());
        click(resin.findViewById(R.id.btn));
        click(alginate.findViewById(R.id.btn));
        click(favs.findViewById(R.id.tv_click));
        waitFor(() -> !shows(decor, "光固化复合树脂 4g") && !shows(decor, "藻酸盐印模材料 450g") && shows(decor, "镍钛根管锉 25mm"));
        synchronized (server) {
            assertEquals(1, server.db().get("favs").size());
            // The remaining favourite targets goods 5, the third goods collected.
            assertEquals(5, server.db().get("favs").get(0).get("target").getAsInt());
        }
    }

    @Test
    public void shareToWeChatWithoutTheWeChatApp() {
        qualifiedUser();
        CommodityDetailsActivity detail = detail(1);
        View decor = detail.getWindow().getDecorView();
        waitFor(() -> shows(decor, "光固化复合树脂 4g"));
        // The share popup is opened from the top-right button, and popup() reads it straight after
        // the tap.
        click(detail.findViewById(R.id.ll_r));
        ViewGroup share = popup(detail);
        click(share.findViewById(R.id.ll_moments));
        waitFor(() -> "您的设备未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, the share popup is no longer shown, since its moments entry was tapped.
        assertTrue(!share.isShown());
    }
}
