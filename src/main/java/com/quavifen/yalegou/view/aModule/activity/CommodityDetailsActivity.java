/*
 * Shows one product as three pages (goods, detail parameters, reviews) in a tab-driven pager, with
 * a bottom bar for cart, buy, enquiry and favorites. init() reads the product id and Type from the
 * launching Intent, registers on EventBus, builds the fragment list, then wires the MagicIndicator
 * tabs and the pager adapter in that order, because both depend on the tab titles and fragments
 * already existing. When a non-empty MainActivity.mToken is present, it loads the cart count and
 * qualification status through two presenters whose results return to initBindingView. Sticky
 * EventBus messages from the fragments switch pages, mark the item as taken down, or reshape the
 * bottom bar. Purchase actions are posted back out as events, or held behind a qualification popup
 * depending on vipLevel.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.CartNumBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;
import com.quavifen.yalegou.view.aModule.fragment.CommodityFragment;
import com.quavifen.yalegou.view.aModule.fragment.DetailedParametersFragment;
import com.quavifen.yalegou.view.aModule.fragment.EvaluateFragment;
import com.quavifen.yalegou.view.cModule.activity.CarActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFavoriteActivity;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;
import com.quavifen.yalegou.view.aModule.adapter.TabPagerAdapter;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import com.quavifen.yalegou.widget.QualAuthPopup;
import com.lxj.xpopup.core.BasePopupView;

import common.base.activity.BaseActivity;
import common.base.dialog.ConfirmDialog;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.tool.ScreenUtils;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.g.c.e.a_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_phone)
    ImageView btnPhone;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.btn_go_car)
    RelativeLayout btnGoCar;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.bottom)
    public LinearLayout bottom;
    @BindView(R.id.Top)
    RelativeLayout Top;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ask)
    TextView tvAsk;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Overflow menu from showNavigationMenu; kept as a field so onPause can dismiss it and clear
     * it.
     */
    private ListPopupWindow popupWindow;
    @BindView(R.id.ll_back_empty)
    LinearLayout llBackEmpty;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_r)
    LinearLayout llR;
    @BindView(R.id.ll_r2)
    LinearLayout llR2;
    @BindView(R.id.rv_main)
    RelativeLayout rvMain;

    /**
     * Titles shown by the navigator; getCount reads this list live, so setInquiry can shrink it to
     * one entry and refresh the adapter.
     */
    private ArrayList<String> tabTitles;

    private CommonNavigatorAdapter navigatorAdapter;
    private TabPagerAdapter fragmentAdapter;
    /**
     * Pages in fixed order 0 goods, 1 DetailedParametersFragment, 2 EvaluateFragment; the event
     * handler and tab clicks cast index 1 directly, so that position must keep holding the detail
     * fragment.
     */
    private List<Fragment> fragments;
    /**
     * Product id from the Intent extra "id", defaulting to 0 when absent, and passed to every
     * fragment.
     */
    private int goodsId;
    /**
     * Intent extra "Type", forwarded to CommodityFragment and attached to the buy and add-to-cart
     * events.
     */
    private int type;
    private ShopApiPresenter goodsPresenter;
    /**
     * Created only when a token exists, so it stays null for signed-out users.
     */
    private UserPresenter qualificationPresenter;
    /**
     * Qualification code taken from the 获取VIP信息 result; stays 0 until that result arrives, and any
     * value other than 1 makes the buy, cart and enquiry buttons show QualAuthPopup for signed-in
     * users.
     */
    private int vipLevel = 0;
    /**
     * Last QualAuthPopup shown, so the popup's own secondary click can dismiss it after opening
     * the authentication screen.
     */
    private BasePopupView popupView;


    /**
     * Sticky subscription on the main thread, so a matching event posted before register() in
     * init() is still delivered once registration happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        switch (event.getType()) {
            // Index 0 is the goods page, matching the order built in newFragment.
            case 进入商品页:
                viewpager.setCurrentItem(0);
                break;
            // Index 2 is the reviews page; it exists only while setInquiry has not removed it.
            case 进入商品详情评价列表:
                viewpager.setCurrentItem(2);
                break;
            // Hides the whole product layout and shows the empty view with its own back button,
            // ll_back_empty.
            case 下架:
                rvMain.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                break;
            // Receives the goods info bean from the event and rebuilds the bottom bar from two
            // flags: an enquiry-only item shows just the ask button, otherwise the buttons follow
            // stock.
            case  积分商品:
                // Stored in the goodsInfo field; no other method here reads it.
                goodsInfo= (GetGoodsDetailsBean.DataBean.GoodsinfoBean) event.getData();
                //商品 是否可以询价
                if (goodsInfo.isIs_inquiry()){
                    tvAsk.setVisibility(View.VISIBLE);
                    tvAddCar.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.GONE);
                }else {
                    //商品是否可以购买
                    tvAsk.setVisibility(View.GONE);
                    // Example: store_count 0 hides buy and relabels the cart button as an arrival
                    // reminder, while a count of 5 shows buy and the normal add-to-cart text.
                    if (goodsInfo.getStore_count() == 0){
                        tvBuy.setVisibility(View.GONE);
                        tvAddCar.setText("到货提醒");
                    }else {
                        tvBuy.setVisibility(View.VISIBLE);
                        tvAddCar.setText("加入购物车");
                    }
                }
                break;
            case   刷新商品详情:
                // Reloads the cart badge only when the presenter exists and a token is set, so a
                // refresh event for a signed-out user does nothing.
                if (goodsPresenter!=null&&!MainActivity.mToken.isEmpty())goodsPresenter.loadCartNum();
                break;
            // Both this case and the next open page 1, then choose sub-page 0 or 1 inside
            // DetailedParametersFragment before asking it to refresh.
            case 进入商品详情产品参数:
                viewpager.setCurrentItem(1);
                DetailedParametersFragment detailedParametersFragment = (DetailedParametersFragment) fragments.get(1);
                detailedParametersFragment.selectPage(0);
                detailedParametersFragment.refreshParameters();
                break;
            case 进入商品详情:
                viewpager.setCurrentItem(1);
                DetailedParametersFragment detailedParametersFragment2 = (DetailedParametersFragment) fragments.get(1);
                detailedParametersFragment2.selectPage(1);
                detailedParametersFragment2.refreshParameters();
                break;
        }

    }
    //==============================================================================================
    //生命周期
    //==============================================================================================

    @Override
    public int setLayout() {
        // Keeps the soft keyboard hidden on entry; it is set here because setLayout is the hook
        // run before the layout is inflated.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//进入页面时隐藏软键盘
        return R.layout.activity_commodity_details;
    }

    /**
     * The base class requires these load hooks; this screen does nothing in them.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after super.onCreate, which is expected
        // to inflate the layout from setLayout.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register() in init(); without it EventBus would keep a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the overflow menu when the screen leaves the foreground; the field is nulled so a
        // later pause does not touch a stale window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when opening CarActivity, so the badge is refreshed after
        // returning from the cart.
        if (requestCode == 10001){
                    if (!MainActivity.mToken .isEmpty())goodsPresenter.loadCartNum();
        }
    }
    //==============================================================================================
    //初始化
    //==============================================================================================
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which is then passed unchanged to every fragment.
        goodsId = getIntent().getIntExtra("id", 0);
        type= getIntent().getIntExtra("Type",0);
        goodsPresenter = new ShopApiPresenter(activity, this);
        // A non-empty token is the signed-in check used throughout; without it the cart count and
        // qualification status are never requested and vipLevel stays 0.
        if (!MainActivity.mToken.isEmpty()) {
            goodsPresenter.loadCartNum();
            qualificationPresenter = new UserPresenter(activity, this);
            // Result arrives in initBindingView as 获取VIP信息 and feeds vipLevel and the goods
            // fragment.
            qualificationPresenter.loadVipInfo(UserPresenter.ActionType.校验资质认证状态);
        }
        // Three titles, one per fragment, in the same order as the fragments list.
        tabTitles = new ArrayList<>();
        tabTitles.add("商品");
        tabTitles.add("详情");
        tabTitles.add("评价");
        // Fragments must exist before initPagerAdapter, which hands the list to TabPagerAdapter.
        newFragment();
        initMagicIndicator();
        initPagerAdapter();

    }

    private void initMagicIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Horizontal padding of 30 on both ends of the tab strip.
        commonNavigator.setLeftPadding(30);
        commonNavigator.setRightPadding(30);
        commonNavigator.setEnablePivotScroll(true);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from the live list, so the tab count follows setInquiry after
                // notifyDataSetChanged.
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // One title view per tab, given the text2 color when idle and colorPrimary when
                // selected, at text size 15.
                a_2 colorTransitionPagerTitleView = new a_2(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text2));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pages are changed from here because the pager's swipe-lock flag is set
                        // in initPagerAdapter.
                        viewpager.setCurrentItem(index);
                        // Refreshes the detail fragment on any tab tap, but only while all three
                        // pages exist; after setInquiry the list has two pages and this is
                        // skipped.
                        if (fragments!=null&&fragments.size()==3)((DetailedParametersFragment) fragments.get(1)).refreshParameters();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorPrimary));
                linePagerIndicator.setLineHeight(ScreenUtils.dp2px(activity, 2));
                linePagerIndicator.setMode(1);
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab in step with the pager's current page.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    private void initPagerAdapter(){
        fragmentAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), fragments);
        viewpager.setAdapter(fragmentAdapter);
        // Starts on the goods page without an animation.
        viewpager.setCurrentItem(0, false);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setSwipeLocked(true);
    }


    /**
     * Builds the three pages, each receiving the product id as "id" in its arguments; only the
     * goods page also gets "Type".
     */
    public void newFragment() {
        fragments = new ArrayList<>();

        //商品
        commodityFragment = new CommodityFragment();
        // Type lets CommodityFragment know which operation applies to this product.
        Bundle bundle3 = new Bundle();
        // 操作 type参数，传递指定对应的操作
        bundle3.putInt("id", goodsId);
        bundle3.putInt("Type", type);
        commodityFragment.setArguments(bundle3);
        fragments.add(commodityFragment);
        //详情
        Fragment detailedParametersFragment = new DetailedParametersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", goodsId);
        detailedParametersFragment.setArguments(bundle);
        fragments.add(detailedParametersFragment);

        //评价
        Fragment evaluateFragment = new EvaluateFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("id", goodsId);
        evaluateFragment.setArguments(bundle1);
        fragments.add(evaluateFragment);
    }
    /**
     * Set from the 积分商品 event.
     */
    GetGoodsDetailsBean.DataBean.GoodsinfoBean goodsInfo;
    /**
     * Kept separately from the list so initBindingView can pass the qualification code to it.
     */
    CommodityFragment commodityFragment;

    //==============================================================================================
    //网络请求
    //==============================================================================================
    @Override
    public void initBindingView(Object object) {
        // Every presenter result comes through here as a RequestResult and is routed by its type.
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 获取VIP信息:
                // The result code itself is the qualification level; it is then forwarded to the
                // goods page.
                vipLevel = result.getCode();
                commodityFragment.setAuthStatus(vipLevel);
                break;
            // This branch reads a CartNumBean and applies its count to the cart badge.
            case 下架:
                CartNumBean bean = (CartNumBean) result.getData();
                // Only errcode 1 updates the badge; any other code leaves the badge as it was.
                if (bean.getErrcode() == 1) {
                    String s = bean.getData().getCartnum();
                    // Example: a count of "3" shows the badge with 3, while "0" or null hides it.
                    if (s != null && !s.equals("0")) {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(s);
                    } else tvCartNum.setVisibility(View.GONE);
                }
        }
    }

    //==============================================================================================
    //监听
    //==============================================================================================
    public void callPhone(String number) {
        //直接打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call.
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * One handler for every clickable view in the bars, routed by view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_back_empty,  R.id.ll_r, R.id.ll_r2, R.id.btn_phone, R.id.ll_car, R.id.ll_favorite, R.id.ll_service, R.id.tv_add_car, R.id.tv_ask, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_back_empty:
                finish();
                break;
            case R.id.ll_car:
                if (!MainActivity.mToken.isEmpty()) {
                    // Opened for a result so onActivityResult can refresh the cart badge under
                    // request code 10001.
                    startActivityForResult(new Intent(this, CarActivity.class), 10001);
                } else startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.ll_favorite:
                if (!MainActivity.mToken.isEmpty()) {
                    startActivity(new Intent(this, MyFavoriteActivity.class));
                } else startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.ll_service:
                // Customer service opens only when AppPaths.userInfo is set; otherwise the tap
                // does nothing.
                if (AppPaths.userInfo!=null)CustomerServiceHelper.open(this);
                break;
            // Sharing is handled by whichever subscriber receives the 分享 event; signed-out users
            // are sent to login.
            case R.id.ll_r:
                if (!MainActivity.mToken .isEmpty()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.分享, null));
                } else startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.ll_r2:
                showNavigationMenu();
                break;
            case R.id.btn_phone:
                // Asks for confirmation before dialing.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setCallBack(new ConfirmDialog.ConfirmCallBack() {
                    @Override
                    public void onConfirm() {
                        callPhone("4000000000");
                    }

                    @Override
                    public String getContent() {
                        return "是否拨打电话";
                    }
                });
                confirmDialog.show();
                break;
             // The buy, add-to-cart and enquiry cases share one pattern: a signed-in user whose
             // vipLevel is not 1 sees QualAuthPopup, while everyone else continues to the normal
             // action.
             case   R.id.tv_buy:
                // Example: signed in with vipLevel 0 shows the popup; signed out skips it and
                // posts 立即购买 with type.
                if (!MainActivity.mToken .isEmpty()&&vipLevel!=1){
                     QualAuthPopup qualAuthPopup = new QualAuthPopup(activity,vipLevel);
                     qualAuthPopup.setCallBack(new QualAuthPopup.QualAuthListener() {
                         @Override
                         public void onPrimaryClick() {
                             if (AppPaths.userInfo!=null)CustomerServiceHelper.open(activity);
                         }

                         @Override
                         public void onSecondaryClick() {
                             // In the secondary action, code 2 does nothing, and codes 1, 3 and 4
                             // open QualificationAuthenticationActivity with type 0, then close
                             // the popup through popupView.
                             switch (vipLevel){
                                 case 2:
                                     break;
                                 case 1:
                                 case 3:
                                 case 4:
                                     Intent intent= new Intent(activity, QualificationAuthenticationActivity.class);
                                     intent.putExtra("type",0);
                                     startActivity(intent);
                                     popupView.dismiss();
                                     break;
                             }
                         }
                     });
                     new XPopup.Builder(activity).asCustom(qualAuthPopup);
                     qualAuthPopup.show();
                     // Stored after show() so the callback, which runs later on a click, can reach
                     // it for dismiss().
                     popupView =qualAuthPopup;
                } else EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.立即购买,type));
                break;
            // Same gate as buy; on the pass-through path it posts 加入购物车 with type.
            case R.id.tv_add_car:
                if (!MainActivity.mToken .isEmpty()&&vipLevel!=1){
                    QualAuthPopup qualAuthPopup = new QualAuthPopup(activity,vipLevel);
                    qualAuthPopup.setCallBack(new QualAuthPopup.QualAuthListener() {
                        @Override
                        public void onPrimaryClick() {
                            if (AppPaths.userInfo!=null)CustomerServiceHelper.open(activity);
                        }

                        @Override
                        public void onSecondaryClick() {
                            switch (vipLevel){
                                case 2:
                                    break;
                                case 1:
                                case 3:
                                case 4:
                                    Intent intent= new Intent(activity, QualificationAuthenticationActivity.class);
                                    intent.putExtra("type",0);
                                    startActivity(intent);
                                    popupView.dismiss();
                                    break;
                            }
                        }
                    });
                    new XPopup.Builder(activity).asCustom(qualAuthPopup);
                    qualAuthPopup.show();
                    popupView =qualAuthPopup;
                } else EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.加入购物车,type));
                break;
            case  R.id.tv_ask:
                // Same gate again; on the pass-through path it opens customer service, only when
                // AppPaths.userInfo is set.
                if (!MainActivity.mToken .isEmpty()&&vipLevel!=1){
                     QualAuthPopup qualAuthPopup = new QualAuthPopup(activity,vipLevel);
                     qualAuthPopup.setCallBack(new QualAuthPopup.QualAuthListener() {
                         @Override
                         public void onPrimaryClick() {
                             if (AppPaths.userInfo!=null)CustomerServiceHelper.open(activity);
                         }
                         @Override
                         public void onSecondaryClick() {
                             switch (vipLevel){
                                 case 2:
                                     break;
                                 case 1:
                                 case 3:
                                 case 4:
                                     Intent intent= new Intent(activity, QualificationAuthenticationActivity.class);
                                     intent.putExtra("type",0);
                                     startActivity(intent);
                                     popupView.dismiss();
                                 break;
                             }
                         }
                     });
                     new XPopup.Builder(activity).asCustom(qualAuthPopup);
                     qualAuthPopup.show();
                     popupView =qualAuthPopup;
                } else if (AppPaths.userInfo!=null)CustomerServiceHelper.open(activity);
                break;

        }
    }

    /**
     * Turns the screen into a single-page layout: it drops the reviews fragment, leaves one tab
     * titled 积分商品, and hides the cart entry.
     */
    public void setInquiry() {
        // After this, index 2 no longer exists, so the 进入商品详情评价列表 event would ask the pager for a
        // page it lacks, and tab taps skip their refresh because the size check fails.
        fragments.remove(2);
        fragmentAdapter.notifyDataSetChanged();
        // The title list is refilled in place because the navigator adapter reads this same list.
        tabTitles.clear();
        tabTitles.add("积分商品");
        navigatorAdapter.notifyDataSetChanged();
        llCar.setVisibility(View.GONE);
    }

        //右边的弹窗菜单
    private void showNavigationMenu() {
        // Menu order fixes the meaning of position in the click listener below.
        final String[] menuItems = {"首页", "搜索", "商品分类", "个人中心"};
        // A new window is created on every tap and replaces the field that onPause dismisses.
        popupWindow = new ListPopupWindow(this);
        popupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.popup_list_item, menuItems));
        popupWindow.setWidth(ScreenUtils.dp2px(this, 120));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the top bar and aligned to its end edge, 120dp wide.
        popupWindow.setAnchorView(Top);
        popupWindow.setDropDownGravity(Gravity.END);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 2 and 3 all reopen MainActivity, each with a different boolean
                // extra (isHome, isClass, isMy), and position 1 opens SearchActivity.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("isHome",true);
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(activity, SearchActivity.class));
                        break;
                    case 2:
                        // Reuses the intent variable declared in case 0, which shares the switch's
                        // scope.
                        intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("isClass",true);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("isMy",true);
                        startActivity(intent);
                        break;
                }
            }
        });
        // The window is shown but not stored elsewhere, so only onPause closes it automatically.
        popupWindow.show();
    }

}
