/*
 * Drives the service screens (repairs, missing goods, questions, learning, training, feedback,
 * balance, membership and help) against the same test server, mostly building each screen directly
 * with Robolectric instead of clicking to it. What the system or another screen would answer is
 * played by hand: pickPhotos writes small JPEG files and returns them as the gallery's result,
 * choose sets a wheel in the newest popup and confirms it, and address and question results are
 * fed back with receiveResult. Server tables are read and changed under synchronized(server) and
 * checked after each step, so the tests prove what the server recorded, not only what the screen
 * shows. Payments go through payByAlipay, which only shows that an unpaid answer leaves the screen
 * in place; where a later step needs a paid order, the test marks it paid on the server itself.
 */
package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.DefectActivity;
import com.quavifen.yalegou.view.aModule.activity.LearnDetailActivity;
import com.quavifen.yalegou.view.aModule.activity.LearningParkActivity;
import com.quavifen.yalegou.view.aModule.activity.QueActivity;
import com.quavifen.yalegou.view.aModule.activity.QueAskActivity;
import com.quavifen.yalegou.view.aModule.activity.EquipmentActivity;
import com.quavifen.yalegou.view.aModule.activity.SignUpActivity;
import com.quavifen.yalegou.view.aModule.activity.WorkShopActivity;
import com.quavifen.yalegou.view.aModule.activity.WorkShopDetailActivity;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.eModule.activity.CommentActivity;
import com.quavifen.yalegou.view.eModule.activity.DefectDetailActivity;
import com.quavifen.yalegou.view.eModule.activity.MyAddressActivity;
import com.quavifen.yalegou.view.eModule.activity.MyDefectActivity;
import com.quavifen.yalegou.view.eModule.activity.ShortageOfRecordActivity;
import com.quavifen.yalegou.view.eModule.activity.LogisticsActivity;
import com.quavifen.yalegou.view.eModule.activity.MaintainDetailActivity;
import com.quavifen.yalegou.view.eModule.activity.MaintainDetailImgActivity;
import com.quavifen.yalegou.view.eModule.activity.MaintainOrderActivity;
import com.quavifen.yalegou.view.eModule.activity.MySignUpActivity;
import com.quavifen.yalegou.view.eModule.activity.UploadActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.zyyoona7.wheel.WheelView;
import com.quavifen.yalegou.view.eModule.activity.AlipayBindingActivity;
import com.quavifen.yalegou.view.eModule.activity.VipActivity;
import com.quavifen.yalegou.view.eModule.activity.VipMembershipServiceActivity;
import common.plugins.tbs.WebCoreActivity;
import server.ShopServer;
import com.quavifen.yalegou.view.eModule.activity.BalanceOfAccountActivity;
import com.quavifen.yalegou.view.eModule.activity.MallPointsActivity;
import com.quavifen.yalegou.view.eModule.activity.RechargeActivity;
import com.quavifen.yalegou.view.eModule.activity.WithdrawActivity;
import com.quavifen.yalegou.view.aModule.activity.FeedBackActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFeedBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 18: repair, missing goods, questions, learning, training, feedback, money, membership, help. */
public class ServiceJobsTest extends AppTestBase {

    /** Answers the picker the screen just opened with n new JPEG files, as the system gallery would. */
    private static void pickPhotos(Activity screen, int n) throws Exception {
        // The picker request must be the next started activity, so this runs right after the click
        // that opened the picker.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        // The screen may ask with ACTION_GET_CONTENT directly or wrap it in a chooser; both are
        // accepted.
        assertTrue(asked.getAction().equals(Intent.ACTION_GET_CONTENT) || asked.getAction().equals(Intent.ACTION_CHOOSER));
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // nanoTime in the name keeps files from separate calls apart in the same cache
            // directory.
            File f = new File(screen.getCacheDir(), "shot" + i + "_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // An 8 by 8 bitmap compressed as JPEG at quality 90 gives a small but valid image
                // file.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first item creates the ClipData with the JPEG type and later items are appended,
            // so n photos arrive as one multiple selection; with n of 0 the clip stays null and
            // the result carries no clip data.
            if (clip == null) clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The result goes back with the same intent the screen started, so Robolectric can pair it
        // with the screen's request code.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
    }

    /** Lets the main looper and the server run for a while, where nothing on screen marks the end. */
    private static void waitASecond() {
        // The deadline is fixed before waiting, and waitFor idles the main looper every 10 ms
        // until a second has passed.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Pays by Alipay, the default: the payment service answers unpaid, so the screen stays and nothing follows. */
    private static void payByAlipay(PayActivity pay) {
        // tv_payment starts the payment and shows a loading dialog; getLatestDialog must run right
        // after the click to get that dialog.
        click(pay.findViewById(R.id.tv_payment));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // After the dialog closes, a further second lets any late callback arrive before the
        // checks that nothing started and the screen did not finish.
        waitASecond();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    /** Clicks the child view id of the list row at position. */
    private static void clickRow(RecyclerView list, int position, int id) {
        // Unlike row() in BrowseJobsTest this does not scroll, so position must already be on
        // screen or the wait times out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * Reads the table under the server's lock, as every other server access here does.
     */
    private List<JsonObject> table(String name) {
        synchronized (server) {
            return server.db().get(name);
        }
    }

    /** The main screen with the "me" tab open, the user's info loaded from the server. */
    private MainActivity meTab() {
        SharedPrefsUtil.prefs(RuntimeEnvironment.getApplication(), "IsFirst", "123");
        // userInfo is cleared so the wait below ends only after the "me" tab has loaded the user
        // again from the server.
        AppPaths.userInfo = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 4 is the "me" tab.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(4));
        waitFor(() -> AppPaths.userInfo != null);
        return main;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Balance with its log, a withdrawal refused until Alipay is bound by SMS code, then done; recharge stays unpaid; points. */
    @Test
    public void balanceWithdrawAfterAlipayBindingAndPoints() {
        // Balance and its log, a withdrawal that needs a bound Alipay account, an unpaid recharge,
        // and points.
        loggedIn("13800000030", "abc123");
        JsonObject u = server.user("13800000030");
        synchronized (server) {
            // Both money fields start at 100.00, and the two log rows of +60.00 and +40.00 add up
            // to it.
            u.addProperty("user_money", "100.00");
            u.addProperty("cash_money", "100.00");
            for (String[] r : new String[][]{{"订单退款", "+60.00"}, {"后台充值", "+40.00"}})
                server.db().get("balance_log").add(JsonParser.parseString("{\"user_id\":" + u.get("id") + ",\"remark\":\"" + r[0]
                        + "\",\"user_money\":\"" + r[1] + "\",\"status\":true,\"addtime\":\"2026-01-01 10:00:00\"}").getAsJsonObject());
        }
        MainActivity main = meTab();
        click(main.findViewById(R.id.ll_menu_wdye));
        BalanceOfAccountActivity balance = next(main, BalanceOfAccountActivity.class);
        View decor = balance.getWindow().getDecorView();
        waitFor(() -> shows(decor, "100.00") && shows(decor, "订单退款") && shows(decor, "后台充值"));

        click(balance.findViewById(R.id.btn_yetx));
        WithdrawActivity withdraw = next(balance, WithdrawActivity.class);
        // Without a bound account the withdraw screen says so, and a valid amount of 30 is still
        // refused with a toast.
        assertTrue(shows(withdraw.getWindow().getDecorView(), "用户还未绑定支付宝账号"));
        type(withdraw, R.id.et_input, "30");
        click(withdraw.findViewById(R.id.tv_click));
        waitFor(() -> "请先绑定支付宝".equals(ShadowToast.getTextOfLatestToast()));

        // The binding screen is built directly rather than reached from the withdraw screen.
        AlipayBindingActivity bind = Robolectric.buildActivity(AlipayBindingActivity.class).setup().get();
        // Submitting with an empty code is refused by the screen before any request.
        click(bind.findViewById(R.id.tv_click));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // tv_getcode makes the server send an SMS code; the server keeps the last code per mobile,
        // which the test types in as a user would.
        click(bind.findViewById(R.id.tv_getcode));
        waitFor(() -> server.lastSmsCode("13800000030") != null);
        type(bind, R.id.et_code, server.lastSmsCode("13800000030"));
        type(bind, R.id.et_account, "pay@example.com");
        type(bind, R.id.et_account_realname, "张三");
        click(bind.findViewById(R.id.tv_click));
        // The binding screen finishes once the server accepts, and the user's alipay field then
        // holds the account.
        waitFor(bind::isFinishing);
        assertEquals("pay@example.com", server.user("13800000030").get("alipay").getAsString());

        // A new withdraw screen reloads the now bound user: withdrawing 30 takes user_money from
        // 100.00 to 70.00 and adds a withdrawal row of 30.00.
        WithdrawActivity again = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        type(again, R.id.et_input, "30");
        click(again.findViewById(R.id.tv_click));
        waitFor(again::isFinishing);
        assertEquals("70.00", server.user("13800000030").get("user_money").getAsString());
        assertEquals("30.00", table("withdrawals").get(0).get("money").getAsString());

        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Recharge without an amount is refused; with 50 the payment is answered unpaid, so the
        // screen stays and the balance stays at 70.00.
        click(recharge.findViewById(R.id.tv_payment));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_monery, "50");
        click(recharge.findViewById(R.id.tv_payment));
        waitASecond();
        assertFalse(recharge.isFinishing());
        assertEquals("70.00", server.user("13800000030").get("user_money").getAsString());

        // ll_number_2 on the "me" tab opens the points screen with 500 points and the registration
        // bonus entry.
        click(main.findViewById(R.id.ll_number_2));
        MallPointsActivity points = next(main, MallPointsActivity.class);
        waitFor(() -> shows(points.getWindow().getDecorView(), "500") && shows(points.getWindow().getDecorView(), "注册赠送积分"));
    }

    /** Levels and rights, the member service and its price, payment opened for it and left unpaid. */
    @Test
    public void membershipIsOfferedAndItsPaymentStaysUnpaid() {
        // Membership levels, the member service with its price, and a payment left unpaid.
        loggedIn("13800000031", "abc123");
        MainActivity main = meTab();
        // tv_typename on the "me" tab opens VipActivity.
        click(main.findViewById(R.id.tv_typename));
        VipActivity vip = next(main, VipActivity.class);
        View decor = vip.getWindow().getDecorView();
        waitFor(() -> shows(decor, "会员价") && shows(decor, "积分兑换") && shows(decor, "初级学员") && shows(decor, "高级学员"));
        assertTrue(shows(decor, "认证会员"));
        click(vip.findViewById(R.id.ll_right));
        VipMembershipServiceActivity service = next(vip, VipMembershipServiceActivity.class);
        View page = service.getWindow().getDecorView();
        waitFor(() -> shows(page, "会员专享价") && shows(page, "专属客服"));
        assertTrue(shows(page, "¥199.00  购买年费会员"));
        click(service.findViewById(R.id.tv_click));
        PayActivity pay = next(service, PayActivity.class);
        assertTrue(shows(pay.getWindow().getDecorView(), "开通会员"));
        assertTrue(shows(pay.getWindow().getDecorView(), "支付宝支付 ¥199.00"));
        // The unpaid payment leaves is_vip false on the server.
        payByAlipay(pay);
        assertEquals(false, server.user("13800000031").get("is_vip").getAsBoolean());
    }

    /** Customer service and the about page from the "me" tab, the home tab's service button. */
    @Test
    public void helpOpensDialerAndAboutPage() {
        loggedIn("13800000035", "abc123");
        MainActivity main = meTab();
        // ll_service starts the dialer with ACTION_DIAL and a tel: URI, so nothing is called.
        click(main.findViewById(R.id.ll_service));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(main.findViewById(R.id.ll_about));
        // The about page is a WebCoreActivity; startsWith is used because the app version follows
        // the fixed part of the URL.
        WebCoreActivity about = next(main, WebCoreActivity.class);
        assertTrue(shows(about.getWindow().getDecorView(), "关于我们"));
        assertTrue(shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl()
                .startsWith(ShopServer.HOST + "/page/about.html?&version=For Android V"));
        // The home tab's service button uses the same number as the "me" tab.
        click(main.findViewById(R.id.btn_kefu));
        assertEquals("tel:4000000000", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Courses by category, a course's detail, the sign-up form (one refusal, three photos), payment left to the payer, my sign-ups. */
    @Test
    public void trainingSignUpIsPaidAndListedUnderMySignUps() throws Exception {
        loggedIn("13800000027", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorkShopActivity shop = Robolectric.buildActivity(WorkShopActivity.class).setup().get();
        View decor = shop.getWindow().getDecorView();
        waitFor(() -> shows(decor, "种植修复实操班") && shows(decor, "隐形矫治入门"));
        // settle() lets the course list finish every load it started, so no later load rebinds the
        // row under the click.
        settle();
        RecyclerView courses = shop.findViewById(R.id.mRecycler);
        waitFor(() -> courses.findViewHolderForAdapterPosition(0) != null);
        click(courses.findViewHolderForAdapterPosition(0).itemView);
        WorkShopDetailActivity detail = next(shop, WorkShopDetailActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "报名费用：¥1980.00"));
        click(detail.findViewById(R.id.tv_sign_up));
        SignUpActivity form = next(detail, SignUpActivity.class);
        // An empty form is refused at its first field, the contact's name.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请填写联系人的姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_consignee, "李医生");
        type(form, R.id.et_mobile, "13800000027");
        type(form, R.id.et_email, "li@example.com");
        type(form, R.id.et_reg_unit, "示例口腔诊所");
        type(form, R.id.et_address, "广州市天河区示例路2号");
        // Each of the three photo tiles opens its own picker and gets one photo; pickPhotos must
        // follow each click at once.
        for (int tile : new int[]{R.id.rv_1, R.id.rv_2, R.id.rv_3}) {
            click(form.findViewById(tile));
            pickPhotos(form, 1);
        }
        // Submitting stores the sign-up on the server and opens PayActivity with the course fee;
        // the row records train id 1 and an uploaded photo path.
        click(form.findViewById(R.id.tv_submit));
        PayActivity pay = next(form, PayActivity.class);
        JsonObject signup = table("signups").get(0);
        assertEquals(1, signup.get("train_id").getAsInt());
        assertTrue(signup.get("userphoto").getAsString().contains("/Uploads/train/"));
        assertTrue(shows(pay.getWindow().getDecorView(), "支付订单"));
        assertTrue(shows(pay.getWindow().getDecorView(), "1980.00"));
        // After the unpaid payment train_status is still 2; the test then marks the order paid on
        // the server itself.
        payByAlipay(pay);
        assertEquals(2, signup.get("train_status").getAsInt());
        assertTrue(server.markPaid(signup.get("ordersn").getAsString()));

        MySignUpActivity mine = Robolectric.buildActivity(MySignUpActivity.class).setup().get();
        // My sign-ups shows the course as signed up once the order is paid.
        waitFor(() -> shows(mine.getWindow().getDecorView(), "种植修复实操班") && shows(mine.getWindow().getDecorView(), "已报名"));
    }

    /** Picks the wheel entry at index in the popup shown last, and confirms it. */
    private static void choose(Activity screen, int index) {
        // Collects every WheelView in the screen's window and takes the last one found, relying on
        // the newest popup's wheel coming last in the tree walk.
        List<View> wheels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), WheelView.class, wheels);
        WheelView wheel = (WheelView) wheels.get(wheels.size() - 1);
        wheel.setValue(index);
        // Climbs from the wheel to its BasePopupView so the search for tv_submit stays inside that
        // popup, not another view with the same id.
        View popup = wheel;
        while (!(popup instanceof BasePopupView)) popup = (View) popup.getParent();
        click(popup.findViewById(R.id.tv_submit));
    }

    /**
     * Depth first with each parent before its children, so the found order follows the view tree.
     */
    private static void collect(View root, Class<?> type, List<View> found) {
        if (type.isInstance(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, found);
        }
    }

    /** Fills the device row at position: name, type/brand/model from the wheels, serial number, fault. */
    private static void device(EquipmentActivity form, int position, String name, int... wheel) {
        // Wheel values apply in the order type, brand, model; passing fewer leaves the later
        // pickers untouched, as the second device does with type only.
        RecyclerView rows = form.findViewById(R.id.rv_main);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        int[] pickers = {R.id.miv_type, R.id.miv_brand, R.id.miv_model};
        for (int i = 0; i < wheel.length; i++) {
            // Each picker click opens a popup, which choose() answers and confirms.
            click(row.findViewById(pickers[i]));
            choose(form, wheel[i]);
        }
        ((EditText) row.findViewById(R.id.et_sn)).setText("SN" + position);
        ((EditText) row.findViewById(R.id.et_malfunction)).setText("无法启动");
    }

    /**
     * Each test creates a single repair, so the first row is that test's order.
     */
    private JsonObject repair() {
        synchronized (server) {
            return server.db().get("repairs").get(0);
        }
    }

    /** The repair detail screen for the user's only repair order, loaded. */
    private MaintainDetailActivity repairDetail() {
        // The order number is passed the way the order list would pass it; the mail-in label marks
        // the loaded screen.
        MaintainDetailActivity detail = Robolectric.buildActivity(MaintainDetailActivity.class,
                new Intent().putExtra("ordersn", repair().get("ordersn").getAsString())).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "寄件维修"));
        return detail;
    }

    /** A mail-in repair of two devices (one with photos), shipped, tracked, quoted, paid by the payer, returned, confirmed and evaluated. */
    @Test
    public void repairOrderIsShippedPaidReturnedAndEvaluated() throws Exception {
        // A mail-in repair of two devices through shipping, tracking, a quote, unpaid payment,
        // return, confirmation and evaluation.
        loggedIn("13800000022", "abc123");
        EquipmentActivity form = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        // The form first loads the repair centre's address from the server.
        waitFor(() -> shows(form.getWindow().getDecorView(), "广东省广州市天河区示例路1号 维修中心（收）"));
        // Submitting with no device name is refused.
        click(form.findViewById(R.id.btn_buy));
        assertEquals("请填写设备名称", ShadowToast.getTextOfLatestToast());
        // a device form filled and then deleted leaves none of its text on the form that stays
        device(form, 0, "旧设备", 0, 0, 1);
        // A second row is added and row 0 deleted; the row left at 0 must show an empty serial, so
        // the deleted row's text must not carry over to the reused view.
        click(form.findViewById(R.id.btn_add));
        clickRow(form.findViewById(R.id.rv_main), 0, R.id.ll_delete);
        View kept = ((RecyclerView) form.findViewById(R.id.rv_main)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((EditText) kept.findViewById(R.id.et_sn)).getText().toString());
        // Wheel choices 0, 0, 1 give the model IV-200 checked after submitting.
        device(form, 0, "综合治疗台", 0, 0, 1);
        RecyclerView photos = ((RecyclerView) form.findViewById(R.id.rv_main)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addImgRecycle);
        clickRow(photos, 0, R.id.iv);
        pickPhotos(form, 2);
        // The photo grid starts with one add tile, and two picked photos make 3 items: the two
        // photos plus the tile.
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        click(form.findViewById(R.id.btn_add));
        device(form, 1, "灭菌器", 1);
        // Repair type index 1 here; the on-site test picks index 0, which needs an address.
        click(form.findViewById(R.id.ll_repair_type));
        choose(form, 1);
        // Submitting stores one repair with both devices; the first keeps its model and its two
        // images.
        click(form.findViewById(R.id.btn_buy));
        MaintainOrderActivity orders = next(form, MaintainOrderActivity.class);
        JsonObject rp = repair();
        assertEquals(2, rp.getAsJsonArray("goods").size());
        assertEquals("IV-200", rp.getAsJsonArray("goods").get(0).getAsJsonObject().get("device_model").getAsString());
        assertEquals(2, rp.getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("device_image").size());
        waitFor(() -> shows(orders.getWindow().getDecorView(), "待寄件"));
        RecyclerView list = orders.findViewById(R.id.rv_main);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        MaintainDetailActivity detail = next(orders, MaintainDetailActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "综合治疗台"));
        // ll_img on a device row opens the image screen with that device's two photos.
        clickRow(detail.findViewById(R.id.rv_equipment), 0, R.id.ll_img);
        MaintainDetailImgActivity images = next(detail, MaintainDetailImgActivity.class);
        assertEquals(2, ((RecyclerView) images.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        click(detail.findViewById(R.id.tv_up));
        UploadActivity ship = next(detail, UploadActivity.class);
        // settle() lets the shipping screen finish loading before the company list is opened.
        settle();
        click(ship.findViewById(R.id.et_shipping_name));
        // et_shipping_name opens an AlertDialog list, and its item 0 is picked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(ship, R.id.et_invoice_code, "SF123456789");
        click(ship.findViewById(R.id.tv_click));
        waitFor(ship::isFinishing);
        // After shipping, the server moves the order to status 6.
        assertEquals(6, repair().get("order_status").getAsInt());

        // A fresh detail screen reads the new status; the logistics screen shows the user's
        // shipment with its tracking number.
        MaintainDetailActivity shipped = repairDetail();
        click(shipped.findViewById(R.id.tv_wuliu));
        LogisticsActivity track = next(shipped, LogisticsActivity.class);
        waitFor(() -> shows(track.getWindow().getDecorView(), "用户已寄出，单号 SF123456789"));

        synchronized (server) { // the repair centre quotes the repair
            rp.addProperty("order_status", 11);
            rp.addProperty("order_amount", "350.00");
        }
        // With status 11 and an amount set, the detail offers tv_pay, and PayActivity shows
        // 350.00.
        MaintainDetailActivity quoted = repairDetail();
        click(quoted.findViewById(R.id.tv_pay));
        PayActivity pay = next(quoted, PayActivity.class);
        assertTrue(shows(pay.getWindow().getDecorView(), "支付宝支付 ¥350.00"));
        payByAlipay(pay);
        // The unpaid payment leaves the status at 11; the test then marks the order paid itself.
        assertEquals(11, repair().get("order_status").getAsInt());
        assertTrue(server.markPaid(rp.get("ordersn").getAsString()));

        synchronized (server) { // repaired and sent back
            rp.addProperty("order_status", 9);
        }
        MaintainDetailActivity back = repairDetail();
        // Confirming receipt asks in an AlertDialog; its positive button sends it, and the server
        // moves the order to status 2.
        click(back.findViewById(R.id.tv_confirm));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(back::isFinishing);
        assertEquals(2, repair().get("order_status").getAsInt());

        MaintainDetailActivity received = repairDetail();
        // The comment screen posts the evaluation; the server stores its text and moves the order
        // to status 3.
        click(received.findViewById(R.id.tv_comment));
        CommentActivity comment = next(received, CommentActivity.class);
        type(comment, R.id.et_content, "修得很快");
        click(comment.findViewById(R.id.tv_submit));
        waitFor(comment::isFinishing);
        assertEquals(3, repair().get("order_status").getAsInt());
        assertEquals("修得很快", repair().get("evaluate").getAsString());
        MaintainDetailActivity done = repairDetail();
        // The finished detail shows the evaluation text and its rating label.
        waitFor(() -> shows(done.getWindow().getDecorView(), "修得很快") && shows(done.getWindow().getDecorView(), "好评"));
    }

    /** On site: a door-to-door repair needs an address, picked from my addresses, a visit time and a phone. */
    @Test
    public void onSiteRepairTakesPickedAddressAndVisitTime() throws Exception {
        // An on-site repair needs an address picked from the user's list, a visit time and a
        // phone.
        loggedIn("13800000122", "abc123");
        JsonObject u = server.user("13800000122");
        // Two addresses, the first one the default; the test later picks the second, so the
        // default is not just taken over.
        synchronized (server) {
            for (String[] a : new String[][]{{"1", "王医生", "10101", "示例路1号"}, {"2", "赵护士", "10102", "示例街9号"}})
                server.db().get("addresses").add(JsonParser.parseString("{\"address_id\":" + a[0] + ",\"user_id\":" + u.get("id") + ",\"is_default\":"
                        + a[0].equals("1") + ",\"consignee\":\"" + a[1] + "\",\"mobile\":\"13800000122\",\"province\":1,\"city\":101,\"district\":"
                        + a[2] + ",\"street\":\"" + a[3] + "\"}").getAsJsonObject());
        }
        EquipmentActivity form = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        waitFor(() -> shows(form.getWindow().getDecorView(), "广东省广州市天河区示例路1号 维修中心（收）"));
        // Wheel choices 1, 0, 0 give the model JD-23B checked at the end.
        device(form, 0, "灭菌器", 1, 0, 0);
        click(form.findViewById(R.id.ll_repair_type));
        choose(form, 0);
        // With this repair type chosen, submitting is refused until an address is picked.
        click(form.findViewById(R.id.btn_buy));
        assertEquals("请选择寄件地址", ShadowToast.getTextOfLatestToast());

        // miv_address starts the address list for a result; the test builds that screen from the
        // intent, clicks row 1, and feeds its result back to the form with receiveResult.
        click(form.findViewById(R.id.miv_address));
        Intent pick = shadowOf(form).getNextStartedActivity();
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        waitFor(() -> shows(addresses.getWindow().getDecorView(), "赵护士"));
        RecyclerView rows = addresses.findViewById(R.id.rv_main);
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(addresses.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(shows(form.getWindow().getDecorView(), "赵护士"));

        click(form.findViewById(R.id.miv_time));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 4 reaches service_time as the fifth
        // month.
        day.updateDate(2030, 4, 10);
        click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date opens the time picker; 14:00 becomes the time part "14:00:00" of
        // service_time.
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        hour.updateTime(14, 0);
        click(hour.getButton(DialogInterface.BUTTON_POSITIVE));
        type(form, R.id.et_phone, "13800000122");
        click(form.findViewById(R.id.btn_buy));
        next(form, MaintainOrderActivity.class);
        JsonObject rp = repair();
        assertEquals("1", rp.get("service_type").getAsString());
        assertEquals("2030-05-10 14:00:00", rp.get("service_time").getAsString());
        // The stored address ends with the street of the picked second address, not the default's.
        assertTrue(rp.get("address").getAsString().endsWith("示例街9号"));
        assertEquals("JD-23B", rp.getAsJsonArray("goods").get(0).getAsJsonObject().get("device_model").getAsString());
    }

    /** A missing product registered with photos and seen in my registrations; arrival records edited, added to the cart, deleted. */
    @Test
    public void missingGoodsRegisteredAndArrivedGoodsGoToCart() throws Exception {
        loggedIn("13800000023", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DefectActivity form = Robolectric.buildActivity(DefectActivity.class).setup().get();
        // Submitting without a photo is refused before anything else is checked.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请至少上传一张商品图片", ShadowToast.getTextOfLatestToast());
        // Row 0 of rv_photo is the add tile that opens the picker.
        clickRow(form.findViewById(R.id.rv_photo), 0, R.id.iv);
        pickPhotos(form, 2);
        type(form, R.id.et_goods_name, "一次性吸唾管");
        type(form, R.id.et_brand_name, "Medix");
        ((android.widget.TextView) form.findViewById(R.id.tv_key_name)).setText("100支/包");
        click(form.findViewById(R.id.tv_submit));
        // The form finishes on success, and the server's nogoods row holds the brand and both
        // images.
        waitFor(form::isFinishing);
        JsonObject entry = table("nogoods").get(0);
        assertEquals("Medix", entry.get("brand_name").getAsString());
        assertEquals(2, entry.getAsJsonArray("img").size());

        MyDefectActivity mine = Robolectric.buildActivity(MyDefectActivity.class).setup().get();
        waitFor(() -> shows(mine.getWindow().getDecorView(), "一次性吸唾管"));
        RecyclerView entries = mine.findViewById(R.id.mRecycler);
        click(entries.findViewHolderForAdapterPosition(0).itemView);
        DefectDetailActivity detail = next(mine, DefectDetailActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "100支/包"));
        // The detail shows the add_time the server gave the entry.
        assertTrue(shows(detail.getWindow().getDecorView(), entry.get("add_time").getAsString()));

        JsonObject u = server.user("13800000023");
        synchronized (server) { // arrival notices from goods pages: two skus back in stock, one still out
            // Three notices with goods_num 2; goods_id is item / 100 in integer division, so items
            // 101, 301 and 102 give goods 1, 3 and 1.
            u.addProperty("is_qualauth", 1);
            for (int item : new int[]{101, 301, 102})
                server.db().get("notices").add(JsonParser.parseString("{\"user_id\":" + u.get("id") + ",\"item_id\":" + item + ",\"goods_id\":"
                        + item / 100 + ",\"goods_num\":2,\"mobile\":\"13800000023\",\"add_time\":\"2026-01-01 10:00:00\"}").getAsJsonObject());
        }
        ShortageOfRecordActivity records = Robolectric.buildActivity(ShortageOfRecordActivity.class).setup().get();
        // The first fragment is the arrived page; the pager creates the second only when moved to
        // it.
        View arrivedPage = records.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> shows(arrivedPage, "光固化复合树脂 4g") && shows(arrivedPage, "藻酸盐印模材料 450g"));
        RecyclerView arrived = arrivedPage.findViewById(R.id.rv_main);
        // tv_num_right on row 0 raises that notice's goods_num on the server from 2 to 3, row 0
        // being item 301.
        clickRow(arrived, 0, R.id.tv_num_right);
        waitFor(() -> table("notices").stream().anyMatch(n -> n.get("item_id").getAsInt() == 301 && n.get("goods_num").getAsInt() == 3));
        // Adding to the cart with nothing chosen is refused.
        click(arrivedPage.findViewById(R.id.tv_add_car));
        assertEquals("请先选择要操作的条目", ShadowToast.getTextOfLatestToast());
        // With all chosen, both arrived notices go to the cart as two rows of 2 + 3 = 5 pieces and
        // are removed, leaving the one still out of stock.
        click(arrivedPage.findViewById(R.id.ll_choose_all));
        click(arrivedPage.findViewById(R.id.tv_add_car));
        waitFor(() -> table("cart").size() == 2);
        assertEquals(5, table("cart").stream().mapToInt(c -> c.get("goods_num").getAsInt()).sum());
        assertEquals(1, table("notices").size());

        ((android.support.v4.view.ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The second fragment exists only after the pager has moved to it and built its page.
        waitFor(() -> records.getSupportFragmentManager().getFragments().size() > 1
                && shows(records.getSupportFragmentManager().getFragments().get(1).getView(), "光固化复合树脂 4g"));
        View outPage = records.getSupportFragmentManager().getFragments().get(1).getView();
        // ll_left selects the row and tv_clean deletes it, which empties the notices.
        clickRow(outPage.findViewById(R.id.rv_main), 0, R.id.ll_left);
        click(outPage.findViewById(R.id.tv_clean));
        waitFor(() -> table("notices").isEmpty());
    }

    /** From a goods page to its questions, an empty question refused, one asked and listed there and under my questions. */
    @Test
    public void questionAskedOnGoodsPageIsListed() {
        loggedIn("13800000024", "abc123");
        JsonObject u = server.user("13800000024");
        synchronized (server) { // an earlier question of the user's on another product
            // The earlier question and its reply must later show under my questions, next to the
            // new one.
            server.db().get("asks").add(JsonParser.parseString("{\"id\":100,\"goods_id\":2,\"user_id\":" + u.get("id")
                    + ",\"quest\":\"保质期多久？\",\"reply\":\"两年\",\"add_time\":\"2026-01-01 10:00:00\"}").getAsJsonObject());
        }
        CommodityDetailsActivity goods = Robolectric.buildActivity(CommodityDetailsActivity.class, new Intent().putExtra("id", 1)).setup().get();
        waitFor(() -> shows(goods.getWindow().getDecorView(), "光固化复合树脂 4g"));
        click(goods.findViewById(R.id.ll_que));
        QueActivity questions = next(goods, QueActivity.class);
        waitFor(() -> shows(questions.getWindow().getDecorView(), "光固化复合树脂 4g"));
        click(questions.findViewById(R.id.btn_wen));
        QueAskActivity ask = next(questions, QueAskActivity.class);
        // An empty question is refused.
        click(ask.findViewById(R.id.btn_submit));
        assertEquals("提问内容不可为空", ShadowToast.getTextOfLatestToast());
        type(ask, R.id.et_ask, "可以用于后牙吗？");
        click(ask.findViewById(R.id.btn_submit));
        waitFor(ask::isFinishing);
        // The new question is the second row in asks, filed under goods 1.
        assertEquals(1, table("asks").get(1).get("goods_id").getAsInt());
        // The ask screen set no result, so RESULT_CANCELED is fed back; the list shows the new
        // question after this return all the same.
        shadowOf(questions).receiveResult(ask.getIntent(), Activity.RESULT_CANCELED, null);
        waitFor(() -> shows(questions.getWindow().getDecorView(), "可以用于后牙吗？"));

        // A QueActivity built without a goods id lists the user's own questions across goods.
        QueActivity mine = Robolectric.buildActivity(QueActivity.class).setup().get();
        waitFor(() -> shows(mine.getWindow().getDecorView(), "可以用于后牙吗？") && shows(mine.getWindow().getDecorView(), "两年"));
    }

    /** Learning park articles by category, newest first, one opened. */
    @Test
    public void learningParkShowsArticlesByCategory() {
        loggedIn("13800000025", "abc123");
        LearningParkActivity park = Robolectric.buildActivity(LearningParkActivity.class).setup().get();
        waitFor(() -> park.getSupportFragmentManager().getFragments().size() > 0
                && shows(park.getSupportFragmentManager().getFragments().get(0).getView(), "根管预备中的常见问题")
                && shows(park.getSupportFragmentManager().getFragments().get(0).getView(), "复合树脂分层充填要点"));
        View first = park.getSupportFragmentManager().getFragments().get(0).getView();
        // That article belongs to another category, so it must not show on the first page.
        assertTrue(!shows(first, "口腔器械消毒新规解读"));
        RecyclerView articles = first.findViewById(R.id.rv_learn);
        // Opening the first article shows its category and its title.
        click(articles.findViewHolderForAdapterPosition(0).itemView);
        LearnDetailActivity article = next(park, LearnDetailActivity.class);
        assertTrue(shows(article.getWindow().getDecorView(), "临床技巧"));
        assertTrue(shows(article.getWindow().getDecorView(), "根管预备中的常见问题"));
        ((android.support.v4.view.ViewPager) park.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving to the second page loads the other category's article.
        waitFor(() -> shows(park.getWindow().getDecorView(), "口腔器械消毒新规解读"));
    }

    /** The feedback list, an empty feedback refused, then one with two photos posted and listed. */
    @Test
    public void feedbackWithPhotosIsPostedAndListed() throws Exception {
        loggedIn("13800000028", "abc123");
        int userId = server.user("13800000028").get("id").getAsInt();
        // Eight older feedbacks with ids 91 to 98 come before the new one, so it becomes the ninth
        // row, at table index 8.
        for (int i = 1; i <= 8; i++) add("opinions", "id", 90 + i, "user_id", userId, "content", "旧反馈" + i, "add_time", "2026-01-0" + i + " 10:00:00", "reply_content", "");
        MyFeedBackActivity list = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        click(list.findViewById(R.id.btn_feedback));
        FeedBackActivity write = next(list, FeedBackActivity.class);
        click(write.findViewById(R.id.tv_submit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_content)).setText("希望增加夜间配送");
        clickRow(write.findViewById(R.id.rv_photo), 0, R.id.iv);
        pickPhotos(write, 2);
        click(write.findViewById(R.id.tv_submit));
        waitFor(write::isFinishing);
        // Index 8 is the row just posted, after the eight seeded ones.
        JsonObject saved = table("opinions").get(8);
        assertEquals("希望增加夜间配送", saved.get("content").getAsString());
        assertEquals(2, saved.getAsJsonArray("imgs").size());

        MyFeedBackActivity again = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        waitFor(() -> shows(again.getWindow().getDecorView(), "希望增加夜间配送"));
        // rows scrolled into view show no photos of the rows whose views they take over
        RecyclerView rows = again.findViewById(R.id.mRecycler);
        // Scrolls 50 px per round until position 8 is bound, so views of earlier rows are reused
        // on the way.
        waitFor(() -> {
            rows.scrollBy(0, 50);
            return rows.findViewHolderForAdapterPosition(8) != null;
        });
        // The seeded rows carry no photos, so a bound row other than the new one with any photo
        // views means a reused view kept the new row's photos.
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView photos = rows.getChildAt(i).findViewById(R.id.rv_photo);
            if (photos != null && !shows(rows.getChildAt(i), "希望增加夜间配送")) assertEquals(0, photos.getChildCount());
        }
    }
}
