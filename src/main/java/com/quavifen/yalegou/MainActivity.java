/*
 * MainActivity is the app's main screen. It hosts five fragment pages in a ViewPager that cannot
 * be swiped, and the bottom tab strip drives which page is shown. init loads or stores the login
 * token and registers for EventBus. It builds the fragment list before the tabs, asks for user and
 * VIP data when logged in, and shows the privacy popup on first launch. Server results come back
 * through initBindingView and open qualification or VIP popups. EventBus messages and onNewIntent
 * extras switch pages. The cart and "me" tabs need a non-empty token; without one, LoginActivity
 * opens instead.
 */
package com.quavifen.yalegou;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;

import cn.jpush.android.api.JPushInterface;

import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.startup.StartupPresenter;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.aModule.ModuleAFragment;
import com.quavifen.yalegou.view.bModule.ModuleBFragment;
import com.quavifen.yalegou.view.cModule.ModuleCFragment;
import com.quavifen.yalegou.view.dModule.ModuleDFragment;
import com.quavifen.yalegou.view.eModule.ModuleEFragment;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.quavifen.yalegou.widget.DualChoicePopup;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import com.quavifen.yalegou.widget.PrivacyPopup;
import com.quavifen.yalegou.widget.QualAuthPopup;
import com.quavifen.yalegou.widget.SpecialTab;
import com.lxj.xpopup.core.BasePopupView;

import common.base.SdkInitializer;
import common.base.activity.BaseActivity;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import com.quavifen.yalegou.storage.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    /**
     * Static so other screens can read the current token; an empty string means logged out, and
     * every login check here uses isEmpty on it.
     */
    public static String mToken = "";
    /**
     * Set to this instance in init; the privacy popup's disagree callback uses it to finish the
     * screen, and setupTabs uses it to read assets.
     */
    public static Activity mActivity;
    /**
     * Must be filled before setupTabs runs, because the pager adapter reads pages from this list
     * by tab index.
     */
    private List<Fragment> fragments;
    private NavigationController navigationController;
    /**
     * Handles the back key in dispatchKeyEvent and the delayed update check at the end of init.
     */
    private StartupPresenter exitManager;
    @BindView(R.id.viewPager)
    ViewPagerSlide viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;
    private UserPresenter userPresenter;
    public static Window mWindow;
    /**
     * The QualAuthPopup shown most recently; its click callbacks dismiss it through this field.
     */
    private BasePopupView vipDialog;
    /**
     * Shared by the VIP result (code 1) and the 资质审核通过 event; the event path creates and shows one
     * only while this is still null.
     */
    private DualChoicePopup qualificationDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_main_fragment;
    }

    @Override
    public void init() {
        statusBarHelper.reset();
        statusBarHelper.setEnabled(false);
        statusBarHelper.apply();
        // EventBus throws if a subscriber registers twice, so the guard keeps a repeated init from
        // crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userPresenter = new UserPresenter(this, this);
        // An isLogin extra of 1 means a fresh token arrived with the intent; it is persisted so
        // that a later cold start can read it back in the else branch.
        if (getIntent().getIntExtra("isLogin", 0) == 1) {
            mToken = getIntent().getStringExtra("token");
            SharedPrefsUtil.prefs(this, "token", mToken);
        } else {
            // "#read" reads the stored value instead of writing one
            mToken = SharedPrefsUtil.prefs(this, "token", "#read");
        }

        exitManager = new StartupPresenter(this);
        mActivity = this;
        getSupportFragmentManager();
        SdkInitializer.getInstance().init(this);
        // The 500 ms delay means mToken is read when the runnable fires, not now; the result
        // arrives in initBindingView under 获取用户信息.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!MainActivity.mToken.isEmpty()) {
                    userPresenter.loadUserInfo(mToken, false);
                }
            }
        }, 500);
        // Order matters: setupTabs builds the adapter from this list.
        fragments = this.getFragmentList();
        this.setupTabs();

        // The qualification check is only requested when a token exists.
        if (!TextUtils.isEmpty(mToken)) {
            userPresenter.loadVipInfo(UserPresenter.ActionType.校验资质认证状态1);
        }
        // First launch: show the privacy popup until it is accepted
        if (TextUtils.isEmpty(SharedPrefsUtil.prefs(this, "IsFirst", "#read"))) {
            // All three flags turn off the popup's own dismissal, so it stays open until onAgree
            // or onDisagree is chosen.
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(false);
            builder.dismissOnTouchOutside(false);
            builder.autoDismiss(false);
            BasePopupView privacyPopup = new PrivacyPopup(this, new PrivacyPopup.PrivacyListener() {
                @Override
                public void onAgree() {
                    // Any non-empty value counts as accepted, because the first-launch check only
                    // tests for emptiness.
                    SharedPrefsUtil.prefs(MainActivity.this, "IsFirst", "123");
                }

                @Override
                public void onDisagree() {
                    // Clearing the flag makes the popup appear again on the next launch before the
                    // screen closes.
                    SharedPrefsUtil.prefs(MainActivity.this, "IsFirst", "");
                    mActivity.finish();
                }
            });
            builder.asCustom(privacyPopup);
            privacyPopup.show();
        }
        exitManager.checkUpdateDelayed();


    }

    /**
     * Returns new fragment instances in tab order, so list index 0..4 matches tab index 0..4; each
     * call creates new instances.
     */
    public List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        ModuleAFragment mainFragment = ModuleAFragment.newInstance();
        ModuleBFragment adviceFragment = ModuleBFragment.newInstance();
        ModuleCFragment tagFragment = ModuleCFragment.newInstance();
        ModuleDFragment comunityFragment = ModuleDFragment.newInstance();
        ModuleEFragment infoFragment = ModuleEFragment.newInstance();
        fragmentList.add(mainFragment);
        fragmentList.add(adviceFragment);
        fragmentList.add(tagFragment);
        fragmentList.add(comunityFragment);
        fragmentList.add(infoFragment);
        return fragmentList;

    }

    /**
     * Handles presenter results by request type; the cast assumes every callback passes a
     * RequestResult.
     */
    @Override
    public void initBindingView(Object obj) {
        RequestResult rr = (RequestResult) obj;
        switch (rr.getType()) {
            case 获取用户信息:
                GetUserInfoBean userInfoBean = (GetUserInfoBean) rr.getData();
                // An errcode of 1 is treated as success. The user data goes into
                // AppPaths.userInfo, which showVipDialog checks before opening customer service,
                // and the VIP flag is saved.
                if (userInfoBean.getErrcode() == 1) {
                    AppPaths.userInfo = userInfoBean.getData();
                    SharedPrefsUtil.saveVip(MainActivity.this, Boolean.valueOf(userInfoBean.getData().isIs_vip()));
                }
                break;
            case 获取VIP信息:
                // Code 1 shows the two-choice popup: the first button refreshes the token, the
                // second opens qualification with type 3. Codes 2, 3 and 4 go to showVipDialog,
                // and any other code shows nothing.
                int code = rr.getCode();
                if (code == 1) {
                    qualificationDialog = new DualChoicePopup(activity);
                    qualificationDialog.setCallBack(new DualChoicePopup.DualChoiceListener() {
                        @Override
                        public void onFirstClick() {
                            userPresenter.refreshToken();
                        }

                        @Override
                        public void onSecondClick() {
                            Intent intent = new Intent(MainActivity.this, QualificationAuthenticationActivity.class);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                            qualificationDialog.dismiss();
                        }
                    });
                    (new XPopup.Builder(activity))
                            .asCustom(qualificationDialog);
                    qualificationDialog.show();
                    break;
                } else if (code == 2) {
                    showVipDialog(code);
                } else if (code == 3) {
                    showVipDialog(code);
                } else if (code == 4) {
                    showVipDialog(code);
                }
                break;
        }
    }

    /**
     * Builds a QualAuthPopup for the given code. The primary button opens customer service only
     * when user info has loaded; the secondary button opens qualification for codes 3 and 4 and
     * does nothing for 2.
     */
    private void showVipDialog(int code) {
        QualAuthPopup qualAuthPopup = new QualAuthPopup(activity, code);
        qualAuthPopup.setCallBack(new QualAuthPopup.QualAuthListener() {
            @Override
            public void onPrimaryClick() {
                if (code == 1) {
                    vipDialog.dismiss();
                } else if (code == 2) {
                    if (AppPaths.userInfo != null) {
                        CustomerServiceHelper.open(MainActivity.this);
                    }
                } else if (code == 3) {
                    if (AppPaths.userInfo != null) {
                        //联系客服
                        CustomerServiceHelper.open(MainActivity.this);
                    }
                } else if (code == 4) {
                    if (AppPaths.userInfo != null) {
                        //联系客服
                        CustomerServiceHelper.open(MainActivity.this);
                    }
                }

            }

            @Override
            public void onSecondaryClick() {
                if (code == 1 || code == 3 || code == 4) {
                    Intent intent = new Intent(MainActivity.this, QualificationAuthenticationActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    vipDialog.dismiss();
                }
            }
        });
        new XPopup.Builder(activity)
                .asCustom(qualAuthPopup);
        qualAuthPopup.show();
        // Stored after show; the callbacks only run on a click, by which time the field points at
        // this popup.
        vipDialog = qualAuthPopup;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * ButterKnife.bind fills viewPager and tab through MainActivity_ViewBinding; setupTabs needs
     * both fields to be set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(MainActivity.this);
    }

    /**
     * Each tab uses opaque ARGB text colours: dark grey when idle and green when selected.
     */
    private BaseTabItem createTab(int iconRes, int iconCheckedRes, String txt) {
        SpecialTab tabItem = new SpecialTab(this);
        tabItem.initialize(iconRes, iconCheckedRes, txt);
        tabItem.setTextDefaultColor(0xff333333);
        tabItem.setTextCheckedColor(0xff39a239);
        return tabItem;
    }

    private void setupTabs() {
        Typeface iconfont = Typeface.createFromAsset(mActivity.getAssets(), "iconfont/iconfont.ttf");
        TextView textView = new TextView(activity);
        textView.setTypeface(iconfont);

        navigationController = tab.custom()
                .addItem(createTab(R.drawable.tab_1, R.drawable.tab_1_true, "首页"))
                .addItem(createTab(R.drawable.tab_2, R.drawable.tab_2_true, "分类"))
                .addItem(createTab(R.drawable.tab_3, R.drawable.tab_3_true, "购物车"))
                .addItem(createTab(R.drawable.tab_4, R.drawable.tab_4_true, "品牌"))
                .addItem(createTab(R.drawable.tab_5, R.drawable.tab_5_true, "我的"))
                .build();

        // The page count comes from the tab count (5), not the list size, so the list must hold at
        // least as many fragments as there are tabs, or getItem fails.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 5 is at least the page count minus one (4), so all pages stay alive once
        // created.
        viewPager.setOffscreenPageLimit(5);
        // With swiping locked, pages change only through the tabs or through setCurrentItem and
        // setSelect calls.
        viewPager.setSwipeLocked(true);

        navigationController.setupWithViewPager(viewPager);


        // Tabs 2 and 4 need a login. For example, a logged-out user on tab 0 who taps tab 2 gets
        // LoginActivity, and setSelect(0) moves the strip back to the old tab.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                switch (index) {
                    case 0://首页
                        break;
                    case 1://分类
                        break;
                    case 2://购物车
                        if (!mToken.isEmpty()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新购物车, ""));
                        } else {
                            Intent loginIntent = new Intent(MainActivity.this.activity, LoginActivity.class);
                            startActivity(loginIntent);
                            navigationController.setSelect(old);
                        }
                        break;
                    case 3://品牌
                        break;
                    case 4://我的
                        if (!mToken.isEmpty()) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                        } else {
                            Intent loginIntent = new Intent(MainActivity.this.activity, LoginActivity.class);
                            startActivity(loginIntent);
                            navigationController.setSelect(old);
                        }
                        break;
                }
            }
        });
    }



    /**
     * Sticky mode means the last sticky MessageEvent is delivered as soon as init registers;
     * handlers run on the main thread. Most cases map an event type straight to a tab index.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        switch (event.getType()) {
            case 退出登录:
                navigationController.setSelect(0);
                break;
            //底部导航
            case 底部导航_首页:
                navigationController.setSelect(0);
                break;
            case 底部导航_分类:
                navigationController.setSelect(1);
                break;
            case 底部导航_购物车:
                navigationController.setSelect(2);
                break;
            case 底部导航_品牌:
                navigationController.setSelect(3);
                // After tab 3 is selected, a follow-up event is posted for other subscribers to
                // react.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.底部导航_品牌1, null));
                break;
            case 底部导航_我的:
                // When logged out, this opens login without changing the selected tab.
                if (!mToken.isEmpty()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                    navigationController.setSelect(4);
                } else {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivity(loginIntent);
                }
                break;
            case 资质审核通过:
                // Once qualificationDialog exists, from this path or from the VIP result, further
                // 资质审核通过 events show nothing.
                if (qualificationDialog == null) {
                    qualificationDialog = new DualChoicePopup(activity);
                    qualificationDialog.setCallBack(new DualChoicePopup.DualChoiceListener() {
                        @Override
                        public void onFirstClick() {
                            userPresenter.refreshToken();
                        }

                        @Override
                        public void onSecondClick() {
                            Intent intent = new Intent(MainActivity.this, QualificationAuthenticationActivity.class);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                            qualificationDialog.dismiss();
                        }
                    });
                    (new XPopup.Builder(activity))
                            .asCustom(qualificationDialog);
                    qualificationDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Push tracking is resumed before the superclass call and paused before it in onPause.
        JPushInterface.onResume(MainActivity.this);     //恢复极光推送
        super.onResume();
    }

    @Override
    protected void onPause() {
        JPushInterface.onPause(MainActivity.this);              //停止极光推送
        super.onPause();
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates by position; getCount returns the count
     * passed in, not fragments.size().
     */
    public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        List<Fragment> fragments;
        private int pageCount;

        public MainPagerAdapter(FragmentManager fm, int pageCount, List<Fragment> fragments) {
            super(fm);
            this.pageCount = pageCount;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed, for both down and up. Only the first down without
        // repeats calls handleBackPress, so holding the key triggers it once and the default back
        // handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exitManager.handleBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras instead of the ones from launch.
        setIntent(intent);
        int isLogin = getIntent().getIntExtra("isLogin", 0);
        boolean isCar = getIntent().getBooleanExtra("isCar", false);
        boolean isMy = getIntent().getBooleanExtra("isMy", false);
        boolean isClass = getIntent().getBooleanExtra("isClass", false);
        boolean isHome = getIntent().getBooleanExtra("isHome", false);
        boolean isPinpai = getIntent().getBooleanExtra("isPinpai", false);

        if (isLogin == 1) {
            mToken = getIntent().getStringExtra("token");
            SharedPrefsUtil.prefs(this, "token", mToken);
        }
        // The flags are applied in order, so the last true one wins. For example, isCar and isMy
        // together end on page 4, and isPinpai overrides every other flag with page 3.
        if (isHome) {
            viewPager.setCurrentItem(0);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新首页, null));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新分类, null));
        }
        if (isClass) {
            viewPager.setCurrentItem(1);
        }
        if (isCar) {
            viewPager.setCurrentItem(2);
        }
        if (isMy) {
            viewPager.setCurrentItem(4);
        }
        if (isPinpai) {
            viewPager.setCurrentItem(3);
        }
    }
}
