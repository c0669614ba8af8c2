/*
 * Drives the app's address, coupon, order, review, after-sale and invoice screens in Robolectric
 * against the replacement server that AppTestBase starts for each test. Each test seeds state in
 * one of two ways: it posts forms straight to the server's HTTP API, or it edits the server's
 * in-memory tables while holding the server's lock. It then builds an activity, taps through it
 * like a user, and checks both what the screen shows and what the server's rows hold afterwards.
 * Helpers find list rows by their visible text, count adapter items, confirm popups, read server
 * rows, and pass activity results back as the host would.
 */
package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.view.aModule.activity.PhotoviewActivity;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.eModule.activity.AfterSaleActivity;
import com.quavifen.yalegou.view.eModule.activity.AfterSaleDetailActivity;
import com.quavifen.yalegou.view.eModule.activity.AllOrderActivity;
import com.quavifen.yalegou.view.eModule.activity.AllOrderDetailsActivity;
import com.quavifen.yalegou.view.eModule.activity.ApplyAfterSaleActivity;
import com.quavifen.yalegou.view.eModule.activity.ApplyAfterSaleListActivity;
import com.quavifen.yalegou.view.eModule.activity.CenterCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.EditAddressActivity;
import com.quavifen.yalegou.view.eModule.activity.FillEvaluationActivity;
import com.quavifen.yalegou.view.eModule.activity.GiveListActivity;
import com.quavifen.yalegou.view.eModule.activity.LogisticsActivity;
import com.quavifen.yalegou.view.eModule.activity.MyAddressActivity;
import com.quavifen.yalegou.view.eModule.activity.MyCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.MyInvoiceActivity;
import com.quavifen.yalegou.view.eModule.activity.UploadActivity;
import com.quavifen.yalegou.view.pubModule.activity.RegionSelectActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** Addresses, coupons, my orders, review, after-sale and invoices. */
public class OrderJobsTest extends AppTestBase {

    /** Brings the list row showing text into view (scrolling the list) and returns it. */
    private static View row(RecyclerView list, String text) {
        // Each round first checks the rows already laid out, and only then scrolls to position p.
        // For example, with three items and the wanted row off screen at position 2, rounds p=0
        // and p=1 scroll without a match, round p=2 scrolls to it, and round p=3 finds it before
        // its own check.
        for (int p = 0; ; p++) {
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            // The check comes before the scroll, so every position from 0 to itemCount-1 is
            // scrolled to once before the method gives up and throws.
            if (p >= list.getAdapter().getItemCount()) throw new AssertionError("no row shows " + text);
            list.scrollToPosition(p);
            // scrollToPosition only requests a layout. Without idling the main looper the children
            // would stay the same and the next round would check the same rows again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The number of items (not header, footer or empty view) of a list. */
    private static int count(View list) {
        // Counts the adapter's data list rather than getItemCount, so header, footer and empty
        // views are left out. The cast fails for any view that is not a RecyclerView holding a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /** Confirms the popup lying over the activity, after checking its question. */
    private static void confirm(Activity a, String question) {
        // The popup is taken to be the decor view's last child. That child is read again on every
        // check, so a popup that is added only after the click that opens it is still found.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Checking the question first makes sure the confirm button clicked is the one on the
        // intended popup, not on one left over from an earlier step.
        waitFor(() -> shows(decor.getChildAt(decor.getChildCount() - 1), question));
        click(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.btn_confirm));
    }

    private String post(String path, String form) throws Exception {
        // Goes directly to the server on the loopback address with no proxy, bypassing the app's
        // own request stack. The form body is written exactly as given, with no URL encoding, as
        // UTF-8 bytes.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/Api/" + path + ".html").openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response is what completes the exchange. HttpURLConnection throws an
        // IOException here for an error status, which fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A qualified buyer with an address, as the qualification and address jobs leave it; returns the token. */
    private String buyer(String mobile) throws Exception {
        // Logs in through the server, then marks the user as qualified and attaches qualification
        // and invoice data directly in the user row, under the lock because the server's threads
        // read the same row.
        String token = loggedIn(mobile, "abc12345");
        synchronized (server) {
            JsonObject u = server.user(mobile);
            u.addProperty("is_qualauth", 1);
            u.add("qual", JsonParser.parseString("{\"clinicname\":\"好牙诊所\",\"yyzzcode\":\"91440101MA5C\"}"));
            u.add("invoice", JsonParser.parseString("{\"typeid\":1,\"title\":\"好牙诊所\"}"));
        }
        // The address is added through the server's own endpoint rather than inserted as a row, so
        // it gets whatever fields and ids that endpoint gives it. Later tests read its address_id
        // from the addresses table.
        post("Member/address", "token=" + token + "&consignee=王五&mobile=13900000009&province=1&city=101&district=10101&street=天河路9号");
        return token;
    }

    /** Submits an order for one goods line through the server (buy now), as checkout leaves it; returns its number. */
    private String order(String token, int goods, Object item, Object num, int invoice) throws Exception {
        // Uses action=2, the buy-now submit. item and num are Objects so one order can hold
        // several lines of the same goods: "301,302" with "1,2" orders one of item 301 and two of
        // item 302.
        JsonObject r = JsonParser.parseString(post("Cart/goodssubmit", "token=" + token + "&action=2&goods_id=" + goods + "&item_id=" + item
                + "&goods_num=" + num + "&act=submitorder&is_invoice=" + invoice)).getAsJsonObject();
        // A response without a data object makes this throw, so a refused submit fails the test
        // here.
        return r.getAsJsonObject("data").get("order_sn").getAsString();
    }

    /**
     * A linear scan of the orders table by order number. It returns null when no order matches,
     * and status() then throws.
     */
    private JsonObject order(String sn) {
        synchronized (server) {
            for (JsonObject o : server.db().get("orders")) if (o.get("order_sn").getAsString().equals(sn)) return o;
        }
        return null;
    }

    private int status(String sn) {
        return order(sn).get("orderstatus").getAsInt();
    }

    /** The view of page i of a pager of fragments, once its list has rows. */
    private static View page(ViewPager pager, int i, int list) {
        // The wait ends only when getItem(i) returns a fragment that has a view and a list holding
        // at least one data row. A tab whose list stays empty therefore times out after ten
        // seconds.
        View[] v = new View[1];
        waitFor(() -> (v[0] = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()) != null
                && count(v[0].findViewById(list)) > 0);
        return v[0];
    }

    /**
     * Sets the text directly, with no key events; the screens read the field when their button is
     * clicked.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks province, city and district in RegionSelectActivity and hands its result back to from. */
    private static void pickRegion(Activity from, String... names) {
        // Waits for each region name separately, because every pick shows the next level's list
        // only after it has loaded.
        RegionSelectActivity region = next(from, RegionSelectActivity.class);
        RecyclerView list = region.findViewById(R.id.rv_main);
        for (String name : names) {
            waitFor(() -> shows(list, name));
            click(row(list, name));
        }
        // After the last level is picked the picker finishes itself; the wait holds until it has.
        waitFor(region::isFinishing);
        // Robolectric does not pass a finished activity's result back to its caller. This pops the
        // caller's started-for-result request and feeds it the picker's result code and intent, as
        // the host would.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
    }

    /**
     * Copies the list under the lock so the caller can iterate a snapshot while server threads add
     * rows. The row objects are shared, not copied, so changing one changes the server's data.
     */
    private List<JsonObject> rows(String table) {
        synchronized (server) {
            return new ArrayList<>(server.db().get(table));
        }
    }

    @Test
    public void addressesAddEditDefaultDeleteAndPick() {
        // The user starts with no addresses, so the screen first shows its empty-state text.
        loggedIn("13800000017", "abc12345");
        ActivityController<MyAddressActivity> c = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity my = c.get();
        View decor = my.getWindow().getDecorView();
        waitFor(() -> shows(decor, "还未添加地址"));

        // Each entry holds name, mobile, street, and then the province, city and district to pick
        // in the region picker.
        for (String[] a : new String[][]{{"张三", "13900000001", "天河路1号", "广东省", "广州市", "天河区"}, {"李四", "13900000002", "文三路2号", "浙江省", "杭州市", "西湖区"}}) {
            click(my.findViewById(R.id.tv_add_address));
            EditAddressActivity edit = next(my, EditAddressActivity.class);
            click(edit.findViewById(R.id.tv_save_address));
            // The form checks its fields in order: with every field empty, the recipient's name is
            // reported first; once the name is filled, the mobile number is reported next.
            assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast());
            type(edit, R.id.et_realname, a[0]);
            click(edit.findViewById(R.id.tv_save_address));
            assertEquals("请填写收件人手机号码", ShadowToast.getTextOfLatestToast());
            type(edit, R.id.et_mobile, a[1]);
            type(edit, R.id.et_address, a[2]);
            click(edit.findViewById(R.id.ll_select_address));
            pickRegion(edit, a[3], a[4], a[5]);
            // The picked region is shown as the three names joined with no separator.
            assertTrue(shows(edit.getWindow().getDecorView(), a[3] + a[4] + a[5]));
            click(edit.findViewById(R.id.tv_save_address));
            waitFor(edit::isFinishing);
        }
        List<JsonObject> addresses = rows("addresses");
        assertEquals(2, addresses.size());
        // The picker's three choices reach the server as numeric codes; the second address's
        // district is stored as 30101.
        assertEquals(30101, addresses.get(1).get("district").getAsInt());

        // The list is read only after the screen has been paused and resumed; that is the point at
        // which the test expects it to hold both new rows.
        c.pause().resume();
        RecyclerView list = my.findViewById(R.id.rv_main);
        waitFor(() -> shows(list, "张三") && shows(list, "李四"));
        // the first one added is the default; make the second one default
        click(row(list, "李四").findViewById(R.id.cb_default));
        // The tap is checked on the server: the second row's is_default becomes true and, as the
        // next line asserts, the first row's becomes false.
        waitFor(() -> rows("addresses").get(1).get("is_default").getAsBoolean());
        assertTrue(!rows("addresses").get(0).get("is_default").getAsBoolean());

        // edit the first one: the form comes filled from the server
        click(row(list, "张三").findViewById(R.id.ll_edit));
        EditAddressActivity edit = next(my, EditAddressActivity.class);
        // The form of an existing address shows the three region names separated by spaces.
        waitFor(() -> shows(edit.getWindow().getDecorView(), "广东省 广州市 天河区"));
        type(edit, R.id.et_realname, "张三丰");
        click(edit.findViewById(R.id.tv_save_address));
        waitFor(edit::isFinishing);
        assertEquals("张三丰", rows("addresses").get(0).get("consignee").getAsString());
        // Only the name was changed, so the district code the first address was saved with stays
        // as it was.
        assertEquals(10101, rows("addresses").get(0).get("district").getAsInt());

        // delete it through the confirm popup
        c.pause().resume();
        waitFor(() -> shows(list, "张三丰"));
        click(row(list, "张三丰").findViewById(R.id.ll_del));
        // This popup shows at once, so the check is synchronous and the confirm button is found
        // through the decor view rather than through confirm().
        assertTrue(shows(decor, "是否确定删除地址？"));
        click(decor.findViewById(R.id.btn_confirm));
        // The deletion must show both in the server table, down to one row, and in the list on
        // screen.
        waitFor(() -> rows("addresses").size() == 1 && !shows(list, "张三丰"));

        // pick mode returns the tapped address
        MyAddressActivity pick = Robolectric.buildActivity(MyAddressActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView pickList = pick.findViewById(R.id.rv_main);
        waitFor(() -> shows(pickList, "李四"));
        click(row(pickList, "李四"));
        // In pick mode the tap finishes the screen at once, with RESULT_OK and the address as the
        // serializable extra "dataAddress".
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        AddressDetailsBean.DataBean back = (AddressDetailsBean.DataBean) shadowOf(pick).getResultIntent().getSerializableExtra("dataAddress");
        assertEquals("13900000002", back.getMobile());
    }
    @Test
    public void couponsClaimedInTheCentreShowInTheWalletByStatus() {
        loggedIn("13800000018", "abc12345");
        CenterCouponsActivity centre = Robolectric.buildActivity(CenterCouponsActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.rv_main);
        waitFor(() -> shows(list, "满100减10") && shows(list, "满300减30"));
        click(row(list, "满300减30").findViewById(R.id.ll_click));
        // Claiming adds one user_coupons row, and the same row's label then changes to the use-now
        // text.
        waitFor(() -> rows("user_coupons").size() == 1 && shows(row(list, "满300减30"), "立即使用"));
        click(row(list, "满100减10").findViewById(R.id.ll_click));
        waitFor(() -> rows("user_coupons").size() == 2 && shows(row(list, "满100减10"), "立即使用"));
        assertTrue(shows(row(list, "运费抵扣10元"), "立即领取"));
        // a claimed coupon opens the goods it applies to
        click(row(list, "满100减10").findViewById(R.id.ll_click));
        // The claimed coupon's row starts an activity carrying couponid 1.
        assertEquals(1, shadowOf(centre).getNextStartedActivity().getIntExtra("couponid", 0));

        // one claimed coupon used on an order, and one expired coupon the user holds
        synchronized (server) {
            // rows() hands back the server's own row objects, so this marks the second claimed
            // coupon as used by an order directly in the server's data.
            rows("user_coupons").get(1).addProperty("order_sn", "X1");
            // Copies the first coupon template under id 9 with a new description and an end time
            // in the past, then gives the user a copy of a held coupon that points at it through
            // tpl_id 9.
            JsonObject old = server.db().get("coupons").get(0).deepCopy();
            old.addProperty("id", 9);
            old.addProperty("coudesc", "满50减5");
            old.addProperty("use_end_time", "2020-01-01");
            server.db().get("coupons").add(old);
            JsonObject held = rows("user_coupons").get(0).deepCopy();
            held.addProperty("id", 9);
            held.addProperty("tpl_id", 9);
            server.db().get("user_coupons").add(held);
        }
        MyCouponsActivity wallet = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        View[] tabs = new View[4];
        // The wallet has four tabs; page() waits until each one's list has rows.
        for (int i = 0; i < 4; i++) tabs[i] = page(wallet.findViewById(R.id.view_pager), i, R.id.rv_main);
        // The first tab lists all three coupons the user holds, and each of the other three tabs
        // holds exactly one: the unused coupon, the used one and the expired one.
        assertEquals(3, count(tabs[0].findViewById(R.id.rv_main)));
        for (int i = 1; i < 4; i++) assertEquals(1, count(tabs[i].findViewById(R.id.rv_main)));
        assertTrue(shows(tabs[1], "满300减30") && shows(tabs[1], "立即使用"));
        assertTrue(shows(tabs[2], "满100减10") && shows(tabs[2], "已使用"));
        assertTrue(shows(tabs[3], "满50减5") && shows(tabs[3], "已过期"));
        // "use now" opens the goods the coupon applies to
        click(tabs[1].findViewById(R.id.ll_click));
        // The unused coupon in the wallet opens its goods with couponid 2.
        assertEquals(2, shadowOf(wallet).getNextStartedActivity().getIntExtra("couponid", 0));
    }

    @Test
    public void myOrdersByStatusWithCancelRemindLogisticsReceiptBuyAgainGiftsAndDelete() throws Exception {
        String token = buyer("13800000019");
        // Kept separate so it is the only order left unpaid for the company-transfer step below.
        String transfer = order(token, 8, 801, 1, 0);
        String unpaid = order(token, 2, 201, 1, 0), paid = order(token, 3, 301, 3, 0), shipped = order(token, 7, 701, 2, 0), gifted = order(token, 1, 101, 1, 0);
        // Three orders are marked paid; two of those are then shipped, which leaves the paid one
        // as the only order waiting to ship.
        for (String sn : new String[]{paid, shipped, gifted}) server.markPaid(sn);
        server.ship(shipped);
        server.ship(gifted);
        // the pay screen's company transfer leaves the order waiting for its voucher
        post("Payment/getPay", "token=" + token + "&paytype=4&source=3&ordersn=" + transfer);
        // a points exchange, shipped: its row has actions of its own
        synchronized (server) {
            // Gives the user enough points for the exchange posted next, which uses the first
            // address's id.
            server.user("13800000019").addProperty("pay_points", 200);
        }
        String points = JsonParser.parseString(post("Cart/integralexchange", "token=" + token + "&goods_id=11&goods_num=1&address_id="
                + rows("addresses").get(0).get("address_id")))
                .getAsJsonObject().getAsJsonObject("data").get("order_sn").getAsString();
        server.ship(points);

        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        RecyclerView all = page(pager, 0, R.id.rv_order).findViewById(R.id.rv_order);
        // The first tab lists all six orders, the points exchange among them.
        assertEquals(6, count(all));
        // the "to ship" tab holds only the paid order
        RecyclerView toShip = page(pager, 2, R.id.rv_order).findViewById(R.id.rv_order);
        assertEquals(1, count(toShip));
        assertTrue(shows(row(toShip, "订单编号:" + paid), "待发货"));

        // The points exchange's row hides the right-hand button and confirms receipt through
        // btn_confirm instead.
        assertTrue(!row(all, "订单编号:" + points).findViewById(R.id.tv_click_right).isShown());
        click(row(all, "订单编号:" + points).findViewById(R.id.btn_confirm));
        confirm(orders, "是否确定已收到货物？");
        // Confirming receipt sets the order's status to 4 while the list still holds six rows.
        waitFor(() -> status(points) == 4 && count(all) == 6 && shows(row(all, "订单编号:" + points), "待评价"));

        click(row(all, "订单编号:" + unpaid).findViewById(R.id.tv_click_right));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen is handed the order's amount as a string, exactly as the server row holds
        // it.
        assertEquals(order(unpaid).get("order_amount").getAsString(), pay.getStringExtra("money"));
        click(row(all, "订单编号:" + unpaid).findViewById(R.id.tv_click_left));
        confirm(orders, "是否确定取消订单？");
        // Cancelling sets status 6, and the row stays in the list showing its new state.
        waitFor(() -> status(unpaid) == 6 && count(all) == 6 && shows(row(all, "订单编号:" + unpaid), "已取消"));

        click(row(all, "订单编号:" + paid).findViewById(R.id.tv_click_right));
        confirm(orders, "是否确定提醒发货？");
        waitFor(() -> "已提醒商家尽快发货".equals(ShadowToast.getTextOfLatestToast()) && count(all) == 6);
        // The reminder shows a toast and leaves the order's status at 2.
        assertEquals(2, status(paid));

        click(row(all, "订单编号:" + shipped).findViewById(R.id.tv_click_left));
        LogisticsActivity track = next(orders, LogisticsActivity.class);
        // The tracking screen must show text containing the shipping number the server stored for
        // the order.
        waitFor(() -> shows(track.getWindow().getDecorView(), "商家已发货，快递单号 " + order(shipped).get("shipping_sn").getAsString()));

        click(row(all, "订单编号:" + shipped).findViewById(R.id.tv_click_right));
        confirm(orders, "是否确定已收到货物？");
        waitFor(() -> status(shipped) == 4 && count(all) == 6 && shows(row(all, "订单编号:" + shipped), "待评价"));

        // buy again puts the goods back in the cart and opens the cart tab
        click(row(all, "订单编号:" + shipped).findViewById(R.id.tv_click_left));
        // The cart screen starts only after the server has answered, so the wait polls for the
        // started intent.
        Intent[] cart = new Intent[1];
        waitFor(() -> (cart[0] = shadowOf(orders).getNextStartedActivity()) != null);
        assertTrue(cart[0].getBooleanExtra("isCar", false));
        synchronized (server) {
            // The first cart row holds item 701, the same item the shipped order was placed with.
            assertEquals(701, server.db().get("cart").get(0).get("item_id").getAsInt());
        }

        // the detail of the order with a gift, and the gift list
        click(row(all, "订单编号:" + gifted));
        AllOrderDetailsActivity detail = next(orders, AllOrderDetailsActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "订单编号：" + gifted));
        assertTrue(shows(detail.getWindow().getDecorView(), "待收货"));
        assertTrue(shows(detail.getWindow().getDecorView(), "光固化复合树脂 4g"));
        click(detail.findViewById(R.id.tv_gift));
        GiveListActivity gifts = next(detail, GiveListActivity.class);
        // The gift's name is read from the server's goods table, so the test does not depend on
        // how goods 12 is named.
        String giftName = goodsName(12);
        waitFor(() -> shows(gifts.getWindow().getDecorView(), giftName));

        // a cancelled order can be deleted
        click(row(all, "订单编号:" + unpaid).findViewById(R.id.tv_click_left));
        confirm(orders, "是否确定删除订单？");
        // Deleting sets the order's deleted flag, and the order leaves the list, which drops from
        // six rows to five.
        waitFor(() -> order(unpaid).get("deleted").getAsBoolean() && count(all) == 5);

        // the transfer voucher is uploaded from the gallery, after a pick given up
        click(row(all, "订单编号:" + transfer).findViewById(R.id.tv_line_1));
        // The first gallery pick is given up with RESULT_CANCELED and no data, checking that a
        // cancelled pick neither crashes the screen nor posts anything.
        shadowOf(orders).receiveResult(shadowOf(orders).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        click(row(all, "订单编号:" + transfer).findViewById(R.id.tv_line_1));
        Intent asked = shadowOf(orders).getNextStartedActivity();
        File f = new File(orders.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands back a file Uri to a small PNG written to the cache directory, standing in for the
        // image picked in the gallery.
        shadowOf(orders).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitFor(() -> order(transfer).get("isline").getAsInt() == 2 && count(all) == 5);
        // The server stores the voucher as an absolute URL under ShopServer.HOST, and the order's
        // status stays at 1.
        assertTrue(order(transfer).get("voucher").getAsString().startsWith(ShopServer.HOST + "/Uploads/certificate/"));
        assertEquals(1, status(transfer));
    }

    /**
     * Returns null when no goods row has that id.
     */
    private String goodsName(int id) {
        synchronized (server) {
            for (JsonObject g : server.db().get("goods")) if (g.get("goods_id").getAsInt() == id) return g.get("goods_name").getAsString();
        }
        return null;
    }
    @Test
    public void reviewOfAReceivedOrderWithTwoGoods() throws Exception {
        String token = buyer("13800000020");
        // One order with two lines of goods 3: one of item 301 and two of item 302.
        String sn = order(token, 3, "301,302", "1,2", 0);
        server.markPaid(sn);
        server.ship(sn);
        // Confirming receipt through the API with typeid=3 moves the order to status 4, so it
        // appears in the to-review tab.
        post("Order/orderhandle", "token=" + token + "&typeid=3&ordersn=" + sn);
        assertEquals(4, status(sn));

        // The position extra set to 4 opens the pager on that tab.
        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class, new Intent().putExtra("position", 4)).setup().get();
        RecyclerView toReview = page(orders.findViewById(R.id.view_pager), 4, R.id.rv_order).findViewById(R.id.rv_order);
        click(row(toReview, "订单编号:" + sn).findViewById(R.id.tv_click_right));
        FillEvaluationActivity review = next(orders, FillEvaluationActivity.class);
        RecyclerView lines = review.findViewById(R.id.rv_fill_evaluation);
        waitFor(() -> count(lines) == 2);
        click(review.findViewById(R.id.tv_submit));
        assertEquals("你还未填写评价内容呢", ShadowToast.getTextOfLatestToast());
        ((EditText) row(lines, "普通型").findViewById(R.id.et_input)).setText("粘接牢固");
        click(row(lines, "普通型").findViewById(R.id.ll_choice1));
        // a review typed and then cleared is not sent
        ((EditText) row(lines, "快凝型").findViewById(R.id.et_input)).setText("凝固慢");
        ((EditText) row(lines, "快凝型").findViewById(R.id.et_input)).setText("");
        // Clears the earlier toast so the next assertion can only pass if submitting shows the
        // toast again.
        ShadowToast.reset();
        click(review.findViewById(R.id.tv_submit));
        assertEquals("你还未填写评价内容呢", ShadowToast.getTextOfLatestToast());
        ((EditText) row(lines, "快凝型").findViewById(R.id.et_input)).setText("凝固快");
        click(row(lines, "快凝型").findViewById(R.id.ll_choice3));
        click(review.findViewById(R.id.tv_submit));
        waitFor(review::isFinishing);
        // Submitting sets the order's status to 5 and stores one comment per line, in line order,
        // each with the rank of the choice tapped: 1 for the first line and 3 for the second.
        assertEquals(5, status(sn));
        List<JsonObject> comments = rows("comments");
        assertEquals(2, comments.size());
        assertEquals("粘接牢固", comments.get(0).get("content").getAsString());
        assertEquals(1, comments.get(0).get("rank").getAsInt());
        assertEquals("凝固快", comments.get(1).get("content").getAsString());
        assertEquals(3, comments.get(1).get("rank").getAsInt());
    }
    @Test
    public void afterSaleApplyCancelReturnShippingAndConfirm() throws Exception {
        String token = buyer("13800000021");
        String sn = order(token, 3, "301,302", "1,2", 0);
        server.markPaid(sn);
        server.ship(sn);

        // The position extra set to 3 opens the tab of orders waiting to be received, where the
        // shipped order sits.
        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class, new Intent().putExtra("position", 3)).setup().get();
        RecyclerView toReceive = page(orders.findViewById(R.id.view_pager), 3, R.id.rv_order).findViewById(R.id.rv_order);
        // On this row, tv_click_del opens the list of the order's goods lines to apply for
        // after-sale on.
        click(row(toReceive, "订单编号:" + sn).findViewById(R.id.tv_click_del));
        ApplyAfterSaleListActivity pick = next(orders, ApplyAfterSaleListActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv_main);
        assertEquals(2, count(goods));
        for (String spec : new String[]{"普通型", "快凝型"}) {
            click(row(goods, spec).findViewById(R.id.tv_click));
            ApplyAfterSaleActivity apply = next(pick, ApplyAfterSaleActivity.class);
            waitFor(() -> shows(apply.getWindow().getDecorView(), spec));
            // Only the first request checks that submitting with no reason picked shows the toast.
            if (spec.equals("普通型")) {
                click(apply.findViewById(R.id.tv_click));
                assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
            }
            click(apply.findViewById(R.id.ll_select_why));
            // Picks the first reason in the dialog; the next assertion expects it to be stored as
            // the request's reason.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            click(apply.findViewById(R.id.tv_click));
            waitFor(apply::isFinishing);
        }
        List<JsonObject> returns = rows("returns");
        assertEquals(2, returns.size());
        assertEquals("商品质量问题", returns.get(0).get("reason").getAsString());

        // the after-sale list: cancel the second request
        ActivityController<AfterSaleActivity> c = Robolectric.buildActivity(AfterSaleActivity.class).setup();
        AfterSaleActivity afterSale = c.get();
        ViewPager pager = afterSale.findViewById(R.id.view_pager);
        RecyclerView all = page(pager, 0, R.id.rv_main).findViewById(R.id.rv_main);
        waitFor(() -> count(all) == 2);
        click(row(all, "快凝型").findViewById(R.id.tv_right));
        confirm(afterSale, "是否确定取消售后？");
        // returns is a snapshot list, but its elements are the server's live rows, so this wait
        // sees the server change the cancelled request's sub_status to 7.
        waitFor(() -> returns.get(1).get("sub_status").getAsInt() == 7);

        // the seller approves the first: the user uploads the return shipping number
        synchronized (server) {
            // Stands in for the seller's approval by setting sub_status to 3 directly, under the
            // lock.
            returns.get(0).addProperty("sub_status", 3);
        }
        c.pause().resume();
        waitFor(() -> count(all) == 2 && shows(row(all, "普通型"), "待寄回"));
        click(row(all, "普通型"));
        AfterSaleDetailActivity detail = next(afterSale, AfterSaleDetailActivity.class);
        waitFor(() -> shows(detail.findViewById(R.id.btn), "上传单号"));
        click(detail.findViewById(R.id.btn));
        UploadActivity upload = next(detail, UploadActivity.class);
        click(upload.findViewById(R.id.tv_click));
        assertEquals("请输入物流公司", ShadowToast.getTextOfLatestToast());
        // The company dialog may not be open after a single tap, so the tap repeats inside the
        // wait until a dialog is showing.
        waitFor(() -> {
            click(upload.findViewById(R.id.et_shipping_name));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(upload, R.id.et_invoice_code, "SF2026121201");
        click(upload.findViewById(R.id.tv_click));
        waitFor(upload::isFinishing);
        // The upload moves the request to sub_status 4 and stores the return shipping number.
        assertEquals(4, returns.get(0).get("sub_status").getAsInt());
        assertEquals("SF2026121201", returns.get(0).get("express_sn").getAsString());

        // the seller sends the goods back: the user confirms receipt
        synchronized (server) {
            returns.get(0).addProperty("sub_status", 5);
        }
        // The detail screen is opened directly with the request's id, as a tap from the list would
        // pass it.
        AfterSaleDetailActivity back = Robolectric.buildActivity(AfterSaleDetailActivity.class,
                new Intent().putExtra("id", returns.get(0).get("id").getAsInt())).setup().get();
        waitFor(() -> shows(back.findViewById(R.id.btn), "确认收货"));
        click(back.findViewById(R.id.btn));
        confirm(back, "是否确定已收到货物？");
        waitFor(back::isFinishing);
        // Confirming receipt sets sub_status to 8 and the request's status to 5.
        assertEquals(8, returns.get(0).get("sub_status").getAsInt());
        assertEquals(5, returns.get(0).get("status").getAsInt());
    }
    @Test
    public void invoicesListedWithTheirImagesAndOrders() throws Exception {
        String token = buyer("13800000034");
        // Two orders ask for an invoice and one does not, so the list is expected to hold exactly
        // two rows.
        String first = order(token, 2, 201, 1, 1), second = order(token, 8, 801, 2, 1);
        order(token, 7, 701, 1, 0);
        // the seller has issued the first invoice
        synchronized (server) {
            server.db().get("invoices").add(JsonParser.parseString("{\"order_sn\":\"" + first + "\",\"img\":\"/Uploads/invoice/1.png\"}").getAsJsonObject());
        }
        MyInvoiceActivity invoices = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        RecyclerView list = invoices.findViewById(R.id.rv_main);
        waitFor(() -> count(list) == 2);
        assertTrue(shows(row(list, first), "普通发票"));
        click(row(list, second).findViewById(R.id.ll_go_fp));
        // The second order has no invoice row, so it has no image, and opening it shows a toast
        // instead of a viewer.
        assertEquals("发票图片数据空，无法查看", ShadowToast.getTextOfLatestToast());
        click(row(list, first).findViewById(R.id.ll_go_fp));
        PhotoviewActivity photo = next(invoices, PhotoviewActivity.class);
        // The invoice's relative image path reaches the viewer as an absolute URL under
        // ShopServer.HOST, and it is the only image the viewer shows.
        assertEquals(List.of(ShopServer.HOST + "/Uploads/invoice/1.png"), photo.getIntent().getStringArrayListExtra("url"));
        assertEquals(1, ((ViewPager) photo.findViewById(R.id.view_pager)).getAdapter().getCount());
        click(row(list, first).findViewById(R.id.ll_go_order));
        AllOrderDetailsActivity detail = next(invoices, AllOrderDetailsActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "订单编号：" + first));
        // The detail screen opened from the invoice shows the first order still waiting for
        // payment.
        assertTrue(shows(detail.getWindow().getDecorView(), "待付款"));
    }
}
