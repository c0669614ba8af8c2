/*
 * Drives the account screens end to end under Robolectric against the server object from
 * AppTestBase. Private helpers act for the user: they type text, answer the date, image and region
 * pickers with real results, and read SMS codes back from the server. Each test checks both what
 * the screens show and what the server stored. Shared state across steps lives in the static
 * AppPaths.userInfo, the static MainActivity.mToken and the token in shared preferences, which
 * tests compare with each other.
 */
package com.quavifen.yalegou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;

import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.storage.SharedPrefsUtil;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;
import com.quavifen.yalegou.view.eModule.activity.RealNameActivity;
import com.quavifen.yalegou.view.pubModule.activity.RegionSelectActivity;
import com.quavifen.yalegou.view.userModule.EditMobileActivity;
import com.quavifen.yalegou.view.userModule.EditPwdActivity;
import com.quavifen.yalegou.view.userModule.ForgetActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.quavifen.yalegou.view.userModule.PayPwdOneActivity;
import com.quavifen.yalegou.view.userModule.PayPwdTwoActivity;
import com.quavifen.yalegou.view.userModule.RegisterActivity;
import com.quavifen.yalegou.view.userModule.RegistertwoActivity;
import com.quavifen.yalegou.view.userModule.SetActivity;
import com.quavifen.yalegou.view.userModule.SetInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 14: sign in, register, credentials, qualification and real name, profile and settings. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Runs before every test: writes the IsFirst preference and clears the static user info.
     */
    @Before
    public void privacyAccepted() {
        SharedPrefsUtil.prefs(RuntimeEnvironment.getApplication(), "IsFirst", "123");
        // Several helpers and tests wait for AppPaths.userInfo to become non-null as the sign that
        // a fresh login loaded. A value left from an earlier test would pass that wait at once.
        AppPaths.userInfo = null;
    }

    /**
     * Sets the text directly, which fires any text watchers on the field but sends no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Compares with the latest toast only. When no toast was shown, String.valueOf turns the
        // null into "null", so the assertion still gives a readable mismatch.
        assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** A logged-in user's home screen, with the user info loaded. */
    private MainActivity home(String mobile) {
        // The base class's loggedIn is called before MainActivity is built, so the activity's
        // setup already sees that mobile and password.
        loggedIn(mobile, "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> AppPaths.userInfo != null);
        return main;
    }

    /** The "me" tab of a logged-in user. */
    private MainActivity me(String mobile) {
        MainActivity main = home(mobile);
        // Reaches the fifth child (index 4) inside the first child of R.id.tab. This depends on
        // the layout's exact nesting, so a change to that layout moves the target.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(4));
        return main;
    }

    /** Settings, opened from the gear on the "me" tab. */
    private SetActivity settings(String mobile) {
        MainActivity main = me(mobile);
        click(main.findViewById(R.id.iv_set));
        return next(main, SetActivity.class);
    }

    /** Clicks a send-code control, waits for the app to show the answer and returns the code the server's SMS stand-in made. */
    private String sms(Activity a, int id, String mobile) {
        // Reads the previous code first, so the later assertNotEquals proves this click produced a
        // new code rather than one left by an earlier send.
        String before = server.lastSmsCode(mobile);
        // Resetting toasts makes the wait below match only a toast raised after this click.
        ShadowToast.reset();
        click(a.findViewById(id));
        waitFor(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotEquals(before, server.lastSmsCode(mobile));
        return server.lastSmsCode(mobile);
    }

    /** Clicks a control that opens a date picker and picks a day that many years from today. */
    private static String pickDate(Activity a, int id, int years) {
        click(a.findViewById(id));
        // The click must have opened a DatePickerDialog as the latest dialog; otherwise this cast
        // fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // DatePicker months are zero-based, so 5 is June, matching the "-06-01" returned. With
        // years 3 in year Y, the picker gets Y+3, June 1 and the helper returns "Y+3-06-01".
        dialog.updateDate(c.get(Calendar.YEAR) + years, 5, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The returned string is compared with the stored yyzzduetime in the registration test, so
        // it must match that server format.
        return (c.get(Calendar.YEAR) + years) + "-06-01";
    }

    /** Clicks a control that opens the picture picker and answers it with a real image file. */
    private static void pickImage(Activity a, int id) throws Exception {
        click(a.findViewById(id));
        // The picker is started for a result, and its intent is kept to answer it below.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // Robolectric records a for-result start in the plain started list as well, so this
        // removes it there. Later checks of started activities then do not find the picker first.
        shadowOf(a).getNextStartedActivity();
        File f = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 40x30 JPEG so code that decodes or uploads the picked file gets actual
            // image bytes. nanoTime gives each call a new file name.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the file URI as the data of a RESULT_OK answer to the picker's request.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitFor(() -> true);
    }

    /** Opens the region picker from a control, drills down province, city, district and hands the result back. */
    private static void pickRegion(Activity a, int id, String... names) {
        click(a.findViewById(id));
        // Same pairing as in pickImage: keep the for-result intent and take the plain started
        // entry off the queue.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        // Builds the region screen with the exact intent the caller sent, so its request extras
        // reach it.
        RegionSelectActivity region = Robolectric.buildActivity(RegionSelectActivity.class, started.intent).setup().get();
        RecyclerView list = region.findViewById(R.id.rv_main);
        for (String name : names) {
            // Each level's rows may appear later, so it waits until some row shows the name before
            // searching.
            waitFor(() -> shows(list, name));
            // Only rows currently laid out as children are searched, so a name scrolled out of
            // view is not found.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), name)) {
                    click(list.getChildAt(i));
                    break;
                }
            }
        }
        // Choosing the last name must finish the region screen. Its result code and intent are
        // then passed to the caller as its activity result.
        assertTrue(region.isFinishing());
        shadowOf(a).receiveResult(started.intent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
    }

    /** The "me" tab asks for a login; a wrong password is refused with the server's message, the right one logs in. */
    @Test
    public void signInRefusesWrongPasswordThenLogsIn() {
        // The account is created with the password that succeeds later in the test.
        server.createUser("13800000001", "secret1");
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) ((ViewGroup) start.findViewById(R.id.tab)).getChildAt(0)).getChildAt(4));
        LoginActivity login = next(start, LoginActivity.class);
        type(login, R.id.et_mobile, "13800000001");
        type(login, R.id.et_pwd, "wrong99");
        click(login.findViewById(R.id.tv_login));
        // The refusal text comes from the server, and the login screen must stay open for another
        // try.
        waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());

        type(login, R.id.et_pwd, "secret1");
        click(login.findViewById(R.id.tv_login));
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // After login the home pager is on page index 0.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        String token = SharedPrefsUtil.prefs(main, "token", "#read");
        // The token stored in preferences must equal the static MainActivity.mToken the app holds
        // in memory.
        assertEquals(token, MainActivity.mToken);
        // the stored token is one the server knows: the user's own info loads with it
        waitFor(() -> AppPaths.userInfo != null);
        assertEquals("13800000001", AppPaths.userInfo.getMobile());
    }

    /** Register with the SMS code, then the clinic data, ending logged in with a new account. */
    @Test
    public void registerWithSmsCodeAndClinicDataEndsLoggedIn() throws Exception {
        // Starts directly on the login screen with no session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_reg));
        RegisterActivity reg = next(login, RegisterActivity.class);
        click(reg.findViewById(R.id.tv_send_code));
        // Sending a code with the mobile field empty is refused with a toast.
        toast("手机号码不正确");

        String mobile = "13912345678";
        type(reg, R.id.et_mobile, mobile);
        type(reg, R.id.et_code, sms(reg, R.id.tv_send_code, mobile));
        type(reg, R.id.et_pwd1, "abc12345");
        // The second password differs by one character. With the box ticked and other fields
        // filled, the mismatch is the only rule that fails, which the next click confirms.
        type(reg, R.id.et_pwd2, "abc12346");
        type(reg, R.id.et_invitation_code, "INV42");
        ((CheckBox) reg.findViewById(R.id.cb_privacy_clause)).setChecked(true);
        click(reg.findViewById(R.id.tv_action));
        toast("两次输入的密码不一致");
        type(reg, R.id.et_pwd2, "abc12345");
        click(reg.findViewById(R.id.tv_action));
        RegistertwoActivity two = next(reg, RegistertwoActivity.class);

        // Fills the second registration step. The chair number is typed as text, like every other
        // field.
        type(two, R.id.et_clinic_name, "微笑口腔诊所");
        type(two, R.id.et_chair_number, "4");
        type(two, R.id.et_name, "李医生");
        type(two, R.id.et_address, "天河路1号");
        type(two, R.id.et_yyzzcode, "YYZZ-001");
        type(two, R.id.et_licencecode, "LIC-002");
        // Drills down three levels. This screen shows the names joined without spaces, while the
        // qualification form later shows them with spaces.
        pickRegion(two, R.id.tv_region, "广东省", "广州市", "天河区");
        assertTrue(shows(two.getWindow().getDecorView(), "广东省广州市天河区"));
        pickImage(two, R.id.ll_business_license);
        pickImage(two, R.id.ll_license);
        // Keeps the first due date to compare with the server's yyzzduetime. The third picker gets
        // a date 40 years back.
        String due = pickDate(two, R.id.tv_date2, 3);
        pickDate(two, R.id.tv_date3, 2);
        pickDate(two, R.id.ll_time, -40);
        click(two.findViewById(R.id.tv_click));
        MainActivity main = next(two, MainActivity.class);

        JsonObject user = server.user(mobile);
        assertNotNull(user);
        assertEquals("INV42", user.get("invite_code").getAsString());
        JsonObject qual = user.getAsJsonObject("qual");
        assertEquals("微笑口腔诊所", qual.get("clinicname").getAsString());
        assertEquals(10101, qual.get("district").getAsInt());
        assertEquals(due, qual.get("yyzzduetime").getAsString());
        // Uploaded images are stored on the server as http URLs, not local paths.
        assertTrue(qual.get("licenceimg").getAsString().startsWith("http"));
        // Registration ends with the same token in preferences and memory, as after login.
        assertEquals(MainActivity.mToken, SharedPrefsUtil.prefs(main, "token", "#read"));
        waitFor(() -> AppPaths.userInfo != null);
        assertEquals(mobile, AppPaths.userInfo.getMobile());
    }

    /** A forgotten password reset from the login screen; payment password, mobile and login password changed in settings. */
    @Test
    public void forgottenPasswordResetAndCredentialsChangedFromSettings() throws Exception {
        String other = "13800000040";
        server.createUser(other, "first11");
        // The password reset uses its own account, and its stored password value is read first so
        // the end of this part can prove the reset changed it.
        String oldHash = server.user(other).get("password").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget));
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.et_mobile, other);
        type(forget, R.id.et_code, sms(forget, R.id.tv_send_code, other));
        type(forget, R.id.et_pwd1, "third33");
        type(forget, R.id.et_pwd2, "third34");
        click(forget.findViewById(R.id.tv_action));
        toast("两次输入的密码不一致");
        type(forget, R.id.et_pwd2, "third33");
        click(forget.findViewById(R.id.tv_action));
        // The reset finishes only the forgot screen; the login screen stays open underneath.
        waitFor(forget::isFinishing);
        assertFalse(login.isFinishing());
        assertNotEquals(oldHash, server.user(other).get("password").getAsString());

        String mobile = "13800000004", newMobile = "13800000044";
        // This second mobile was not created here; it enters through settings, whose chain starts
        // with loggedIn.
        SetActivity set = settings(mobile);
        click(set.findViewById(R.id.ll_menu_pay_pwd));
        PayPwdOneActivity one = next(set, PayPwdOneActivity.class);
        click(one.findViewById(R.id.tv_Next));
        // Next with no code entered is refused with a toast.
        toast("请输入验证码");
        type(one, R.id.tv_smsCode, sms(one, R.id.tv_getSmsCode, mobile));
        click(one.findViewById(R.id.tv_Next));
        PayPwdTwoActivity two = next(one, PayPwdTwoActivity.class);
        GridView keys = two.findViewById(R.id.gv_pass);
        // 1 2 3 4 5 6, delete, 0
        for (int key : new int[]{0, 1, 2, 3, 4, 5, 11, 10}) click(keys.getChildAt(key).findViewById(R.id.ll_btn));
        // Keys 1 to 6 were typed, one was deleted and 0 was typed, so the entry committed here is
        // 1 2 3 4 5 0.
        click(two.findViewById(R.id.tv_commit));
        waitFor(two::isFinishing);
        // Committing finishes both payment-password steps.
        assertTrue(one.isFinishing());
        // Checks only that a payment password is now stored, not its value.
        assertFalse(server.user(mobile).get("paypwd").getAsString().isEmpty());

        click(set.findViewById(R.id.ll_menu_6));
        EditMobileActivity em = next(set, EditMobileActivity.class);
        // The change-mobile screen is prefilled with the current number.
        assertEquals(mobile, ((EditText) em.findViewById(R.id.et_old_mobile)).getText().toString());
        // Each number needs its own code: one sent to the old number and one to the new.
        type(em, R.id.et_old_code, sms(em, R.id.tv_old_send, mobile));
        type(em, R.id.et_new_mobile, newMobile);
        type(em, R.id.et_new_code, sms(em, R.id.tv_new_send, newMobile));
        click(em.findViewById(R.id.tv_action));
        waitFor(em::isFinishing);
        // The server now finds the account under the new number, and the in-memory user info
        // follows once it reloads.
        assertNotNull(server.user(newMobile));
        waitFor(() -> newMobile.equals(AppPaths.userInfo.getMobile()));

        // the login password last: the server ends the sessions of the account with it
        String hash = server.user(newMobile).get("password").getAsString();
        click(set.findViewById(R.id.ll_menu_7));
        EditPwdActivity ep = next(set, EditPwdActivity.class);
        type(ep, R.id.et_code, sms(ep, R.id.tv_send_code, newMobile));
        type(ep, R.id.et_pwd1, "second2");
        type(ep, R.id.et_pwd2, "second2");
        click(ep.findViewById(R.id.tv_action));
        waitFor(ep::isFinishing);
        // The stored password value for the new number must differ after the change.
        assertNotEquals(hash, server.user(newMobile).get("password").getAsString());
    }

    /** Clinic qualification submitted from "me", the popups it brings, a resubmission, then real-name verification. */
    @Test
    public void qualificationSubmittedAndResubmittedThenRealNameVerified() throws Exception {
        String mobile = "13800000032";
        MainActivity main = me(mobile);
        View decor = main.getWindow().getDecorView();
        click(main.findViewById(R.id.ll_authentication));
        QualificationAuthenticationActivity qa = next(main, QualificationAuthenticationActivity.class);
        type(qa, R.id.et_clinic_name, "健齿口腔门诊");
        type(qa, R.id.et_chair_number, "6");
        type(qa, R.id.et_name, "王医生");
        type(qa, R.id.et_phone, mobile);
        type(qa, R.id.et_address, "西湖路8号");
        type(qa, R.id.et_yyzzcode, "YY-32");
        type(qa, R.id.et_licencecode, "LC-32");
        pickDate(qa, R.id.tv_date2, 5);
        pickDate(qa, R.id.tv_date3, 4);
        pickDate(qa, R.id.ll_time, -35);
        click(qa.findViewById(R.id.tv_click));
        // Submitting with every other field filled but no region chosen is refused with a toast.
        toast("请选择省市区");
        pickRegion(qa, R.id.tv_region, "浙江省", "杭州市", "西湖区");
        pickImage(qa, R.id.ll_business_license);
        pickImage(qa, R.id.ll_license);
        click(qa.findViewById(R.id.tv_click));
        waitFor(qa::isFinishing);
        JsonObject user = server.user(mobile);
        assertEquals("健齿口腔门诊", user.getAsJsonObject("qual").get("clinicname").getAsString());
        // Submission sets the server's is_qualauth to 1.
        assertEquals(1, user.get("is_qualauth").getAsInt());
        // Keeps the business licence image URL to prove that the resubmission below reuses it
        // without a new upload.
        String licence = user.getAsJsonObject("qual").get("yyzzimg").getAsString();

        // approved: the home screen offers the two choices; the first confirms the notice on the server
        waitFor(() -> decor.findViewById(R.id.btn2) != null && decor.findViewById(R.id.btn2).isShown());
        // btn2 being shown is only the sign that the popup is up; the click goes to its sibling
        // btn.
        click(decor.findViewById(R.id.btn));
        waitFor(() -> server.user(mobile).get("is_zzstatus").getAsInt() == 0);

        // "me" > qualification now shows the approval popup; its second button resubmits the loaded form
        click(main.findViewById(R.id.ll_authentication));
        waitFor(() -> shows(decor, "恭喜您资质审核通过"));
        click(decor.findViewById(R.id.btn_2));
        QualificationAuthenticationActivity again = next(main, QualificationAuthenticationActivity.class);
        // The reopened form reloads the saved region, shown with spaces between the names, before
        // anything is edited.
        waitFor(() -> shows(again.getWindow().getDecorView(), "浙江省 杭州市 西湖区"));
        type(again, R.id.et_clinic_name, "健齿口腔医院");
        click(again.findViewById(R.id.tv_click));
        waitFor(again::isFinishing);
        JsonObject qual = server.user(mobile).getAsJsonObject("qual");
        assertEquals("健齿口腔医院", qual.get("clinicname").getAsString());
        // The resubmission picked no new images, so the earlier licence URL must remain.
        assertEquals(licence, qual.get("yyzzimg").getAsString());

        click(main.findViewById(R.id.iv_set));
        SetActivity set = next(main, SetActivity.class);
        click(set.findViewById(R.id.ll_menu_realname));
        RealNameActivity real = next(set, RealNameActivity.class);
        type(real, R.id.et_realname, "王小明");
        type(real, R.id.et_idnumber, "33010619900101123");
        click(real.findViewById(R.id.tv_click));
        // The 17-character ID number is refused; the next line adds a final X to make 18
        // characters, which passes.
        toast("身份证号码不正确");
        type(real, R.id.et_idnumber, "33010619900101123X");
        pickImage(real, R.id.ll_upload_front_idcard);
        pickImage(real, R.id.ll_upload_contrary_idcard);
        click(real.findViewById(R.id.tv_click));
        waitFor(real::isFinishing);
        user = server.user(mobile);
        assertEquals("33010619900101123X", user.get("idcard").getAsString());
        // The uploaded ID image is stored as an http URL.
        assertTrue(user.get("cardb").getAsString().startsWith("http"));
        // The reloaded user info must reflect is_realauth 1.
        waitFor(() -> AppPaths.userInfo.getIs_realauth() == 1);
    }

    /** Nickname, QQ, WeChat, sex and avatar edited in settings, the cache cleared, then logged out. */
    @Test
    public void profileEditedCacheClearedAndLoggedOut() throws Exception {
        String mobile = "13800000033";
        SetActivity set = settings(mobile);
        View decor = set.getWindow().getDecorView();
        // The default nickname ends with the mobile's last four digits, 0033.
        waitFor(() -> shows(decor, "用户0033"));
        // Each row holds a settings menu id, the server field name and the new value. Each row
        // runs the same open, type, save and verify steps.
        Object[][] edits = {{R.id.ll_menu_2, "nickname", "小王牙医"}, {R.id.ll_menu_4, "qq", "12345678"}, {R.id.ll_menu_5, "wechat", "wx_dent"}};
        for (Object[] e : edits) {
            click(set.findViewById((Integer) e[0]));
            SetInfoActivity info = next(set, SetInfoActivity.class);
            if (e[1].equals("nickname")) {
                // Only the nickname pass also checks that a blank value, a single space, is
                // refused before saving.
                type(info, R.id.et_info, " ");
                click(info.findViewById(R.id.tv_click));
                toast("参数不能为空");
            }
            type(info, R.id.et_info, (String) e[2]);
            click(info.findViewById(R.id.tv_click));
            waitFor(info::isFinishing);
            assertEquals(e[2], server.user(mobile).get((String) e[1]).getAsString());
            waitFor(() -> shows(decor, (String) e[2]));
        }
        click(set.findViewById(R.id.ll_menu_3));
        // Chooses item 1 in the sex list dialog. The server then stores "0" and the screen shows
        // 女.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        waitFor(() -> "0".equals(server.user(mobile).get("sex").getAsString()));
        waitFor(() -> shows(decor, "女"));
        pickImage(set, R.id.ll_menu_1);
        // Picking an image from the avatar row uploads it, and the stored photo becomes non-empty.
        waitFor(() -> !server.user(mobile).get("photo").getAsString().isEmpty());

        File cached = new File(set.getCacheDir(), "page.tmp");
        // A 4096-byte file in the cache directory gives the clear-cache action something to
        // delete.
        Files.write(cached.toPath(), new byte[4096]);
        click(set.findViewById(R.id.ll_menu_9));
        click(decor.findViewById(R.id.btn_confirm));
        // After confirming, the file is gone and the size label reads 0.00KB.
        assertFalse(cached.exists());
        assertTrue(shows(decor, "0.00KB"));

        click(set.findViewById(R.id.tv_click_exit));
        waitFor(() -> shows(decor, "是否确认退出账号？"));
        click(decor.findViewById(R.id.btn_confirm));
        // Confirming logout opens the login screen, finishes both settings and the home activity
        // held in MainActivity.mActivity, and empties the stored token.
        next(set, LoginActivity.class);
        assertTrue(set.isFinishing());
        assertTrue(MainActivity.mActivity.isFinishing());
        assertEquals("", SharedPrefsUtil.prefs(set, "token", "#read"));
    }
}
