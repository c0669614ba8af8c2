/*
 * Decides on launch whether to show the first-run guide by comparing the current version name with
 * the version saved under "firstInIdentifying". A match means the guide was already seen for this
 * version: the user goes to auto-login when both saved credentials are present, or to
 * SplashActivity otherwise. Any other stored value shows a three-page ConvenientBanner whose page
 * holders receive the version and the banner.
 */
package com.quavifen.yalegou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;

import com.quavifen.yalegou.guide.GuideBannerHolder;
import com.quavifen.yalegou.guide.GuideItem;

import com.quavifen.yalegou.storage.SharedPrefsUtil;

import common.tool.AppVersionUtils;
import common.tool.Logger;

import java.util.ArrayList;
import java.util.List;

public class GuildActivity extends AppCompatActivity {

    /**
     * Read from AppVersionUtils; stays null if that lookup throws.
     */
    private String currentVersion;//当前版本
    /**
     * Stored version string, compared with currentVersion to tell whether the guide was already
     * shown.
     */
    private String firstInStatus;//首次登陆标识
    private List<GuideItem> guideItems;

    @BindView(R.id.wellcome_convenient)
    ConvenientBanner wellcomeConvenient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, which is why the window is set up before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);                      //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                  //设置全屏
        setContentView(R.layout.activity_guild);
        ButterKnife.bind(this);
        // Any exception from init is only logged, so the activity stays on the guide layout in
        // whatever state it reached.
        try {
            init();
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }
    private void init() {
        try {
            currentVersion = AppVersionUtils.getVersionName(this);
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        firstInStatus = SharedPrefsUtil.prefs(GuildActivity.this, "firstInIdentifying", "#read");
        // If the version lookup failed, currentVersion is null and this call throws, which the
        // catch in onCreate logs.
        if (currentVersion.equals(firstInStatus)) {                            //不是首次登录，进入APP
            String login_mobile = SharedPrefsUtil.prefs(getApplicationContext(), "login_mobile", "#read");
            String login_password = SharedPrefsUtil.prefs(getApplicationContext(), "login_password", "#read");

            // Both saved credentials must be non-empty; if either is missing the user goes to
            // SplashActivity instead.
            if (!TextUtils.isEmpty(login_mobile) && !TextUtils.isEmpty(login_password)) {
               autoLogin(login_mobile,login_password);
            }else {
                startActivity(new Intent(this, SplashActivity.class));
                // finish removes the guide from the back stack so Back does not return to it.
                finish();
            }
        } else {
             setupBanner();
        }
    }

    private void setupBanner() {
        //设置Banner
        guideItems = new ArrayList<GuideItem>();
        guideItems.add(new GuideItem(1, R.mipmap.ico_left));
        guideItems.add(new GuideItem(2, R.mipmap.ic_launcher));
        guideItems.add(new GuideItem(3, R.mipmap.ico_right));
        wellcomeConvenient.a(new com.bigkoo.convenientbanner.f.a_2() {
            @Override
            public com.bigkoo.convenientbanner.f.b_2 a(View itemView) {
                // Each page holder is given the activity, the current version and the banner
                // itself.
                return new GuideBannerHolder(itemView, GuildActivity.this, currentVersion, wellcomeConvenient);
            }
            @Override
            public int a() {
                return R.layout.item_guild;
            }
        }, guideItems);
        wellcomeConvenient.a(new int[]{R.drawable.banner_shape_unselect, R.drawable.banner_shape_select});
        wellcomeConvenient.a(ConvenientBanner.b_2.CENTER_HORIZONTAL);
        wellcomeConvenient.b(true);
        wellcomeConvenient.a(false);
    }

    private void autoLogin(String login_mobile, String login_password) {
    }
}
