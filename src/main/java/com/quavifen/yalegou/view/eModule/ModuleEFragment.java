/*
 * Runs the account tab: binds the user's profile, order counters and balances from the shared
 * AppPaths.userInfo into the header, shows a paged two-column grid of recommended goods, and sends
 * each tapped entry to its screen. UserPresenter and LearningPresenter are built in initViews and
 * report every response to initBindingView, which switches on the result type. The profile is
 * reloaded on resume, on pull-to-refresh and on a sticky 刷新用户信息 event, each time only while
 * MainActivity.mToken is non-empty. Paging state, pageIndex and likeGoods, is shared by
 * refreshFirstPage, loadNextPage and the list branch of initBindingView.
 */
package com.quavifen.yalegou.view.eModule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.view.aModule.activity.AreaActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.QueActivity;
import com.quavifen.yalegou.view.aModule.adapter.LikeGoodsAdapter;
import com.quavifen.yalegou.view.eModule.activity.AfterSaleActivity;
import com.quavifen.yalegou.view.eModule.activity.AllOrderActivity;
import com.quavifen.yalegou.view.eModule.activity.BalanceOfAccountActivity;
import com.quavifen.yalegou.view.eModule.activity.BrandsToFocusOnActivity;
import com.quavifen.yalegou.view.eModule.activity.CenterCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.MaintainOrderActivity;
import com.quavifen.yalegou.view.eModule.activity.MallPointsActivity;
import com.quavifen.yalegou.view.aModule.activity.AfficheListActivity;
import com.quavifen.yalegou.view.eModule.activity.MyAddressActivity;
import com.quavifen.yalegou.view.eModule.activity.MyCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.MyDefectActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFavoriteActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFeedBackActivity;
import com.quavifen.yalegou.view.eModule.activity.MyInvoiceActivity;
import com.quavifen.yalegou.view.eModule.activity.MySignUpActivity;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;
import com.quavifen.yalegou.view.eModule.activity.RechargeActivity;
import com.quavifen.yalegou.view.eModule.activity.ShortageOfRecordActivity;
import com.quavifen.yalegou.view.eModule.activity.VipActivity;
import com.quavifen.yalegou.view.eModule.activity.WithdrawActivity;
import com.quavifen.yalegou.view.userModule.SetActivity;
import com.quavifen.yalegou.widget.ConfirmPopup;
import com.quavifen.yalegou.widget.QualAuthPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.picasso.Picasso;

import common.base.fragment.BaseFragment;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.plugins.tbs.WebCoreLauncher;
import common.tool.AppVersionUtils;
import common.tool.CircleTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class ModuleEFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and released by unbind in
     * onDestroyView, so they are usable only while the view exists.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.iv_msg)
    ImageView ivMsg;

    @BindView(R.id.iv_msg_hint)
    TextView ivMsgHint;

    @BindView(R.id.iv_set)
    ImageView ivSet;

    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;

    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_typename)
    TextView tvTypename;

    @BindView(R.id.tv_auth_man)
    TextView tvAuthMan;

    @BindView(R.id.ll_vip)
    LinearLayout llVip;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.tv_vip_info)
    TextView tvVipInfo;

    @BindView(R.id.ll_about)
    LinearLayout llAbout;

    @BindView(R.id.ll_check_in)
    LinearLayout llCheckIn;

    @BindView(R.id.ll_maintain_order)
    LinearLayout llMaintainOrder;

    @BindView(R.id.ll_que)
    LinearLayout llQue;

    @BindView(R.id.ll_authentication)
    LinearLayout llAuthentication;

    @BindView(R.id.ll_my_apply)
    LinearLayout llMyApply;

    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.ll_faq)
    LinearLayout llFaq;

    @BindView(R.id.ll_top_up)
    LinearLayout llTopUp;

    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;

    @BindView(R.id.ll_order_all)
    LinearLayout llOrderAll;

    @BindView(R.id.ll_order_1)
    LinearLayout llOrder1;

    @BindView(R.id.tv_menu_number1)
    TextView tvMenuNumber1;

    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;

    @BindView(R.id.tv_menu_number2)
    TextView tvMenuNumber2;

    @BindView(R.id.ll_order_3)
    LinearLayout llOrder3;

    @BindView(R.id.tv_menu_number3)
    TextView tvMenuNumber3;

    @BindView(R.id.ll_order_4)
    LinearLayout llOrder4;

    @BindView(R.id.tv_menu_number4)
    TextView tvMenuNumber4;

    @BindView(R.id.ll_order_5)
    LinearLayout llOrder5;

    @BindView(R.id.tv_menu_number5)
    TextView tvMenuNumber5;

    @BindView(R.id.ll_menu_1)
    LinearLayout llMenu1;

    @BindView(R.id.ll_menu_2)
    LinearLayout llMenu2;

    @BindView(R.id.ll_menu_3)
    LinearLayout llMenu3;

    @BindView(R.id.ll_menu_4)
    LinearLayout llMenu4;

    @BindView(R.id.ll_menu_5)
    LinearLayout llMenu5;

    @BindView(R.id.ll_menu_6)
    LinearLayout llMenu6;

    @BindView(R.id.ll_menu_zszj)
    LinearLayout llMenuZszj;

    @BindView(R.id.ll_menu_jfsc)
    LinearLayout llMenuJfsc;

    @BindView(R.id.ll_menu_wdye)
    LinearLayout llMenuWdye;

    @BindView(R.id.ll_menu_lqzx)
    LinearLayout llMenuLqzx;

    @BindView(R.id.tv_number_1)
    TextView tvNumber1;

    @BindView(R.id.ll_number_1)
    LinearLayout llNumber1;

    @BindView(R.id.tv_number_2)
    TextView tvNumber2;

    @BindView(R.id.ll_number_2)
    LinearLayout llNumber2;

    @BindView(R.id.tv_number_3)
    TextView tvNumber3;

    @BindView(R.id.ll_number_3)
    LinearLayout llNumber3;

    @BindView(R.id.ll_vip_service)
    LinearLayout llVipService;

    @BindView(R.id.rv_Ulike)
    RecyclerView rvUlike;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    @BindView(R.id.sv_main)
    NestedScrollView svMain;

    /**
     * Binding handle created in onCreateView; onDestroyView calls unbind on it, which requires
     * onCreateView to have run first.
     */
    Unbinder unbinder9;

    /**
     * Most recent popup from showQualificationDialog. Its click callbacks dismiss through this
     * field, so the field must point at the popup being shown.
     */
    private BasePopupView popupView;
    /**
     * Both presenters are created in initViews with this fragment as the receiver of their
     * results, which arrive in initBindingView.
     */
    private UserPresenter userInfoPresenter;
    private LearningPresenter goodsPresenter;
    /**
     * Created with no data in initViews and then given likeGoods through setNewData.
     */
    private LikeGoodsAdapter likeAdapter;
    /**
     * Page last requested from loadLikeGoods. The first load in initViews uses 1, refreshFirstPage
     * resets it to 0, and each load-more adds 1, so after a refresh two load-mores request pages 1
     * and then 2.
     */
    private int pageIndex = 1;
    /**
     * Goods gathered across pages for the grid; cleared on refresh and on a successful list
     * result, and extended when a further page arrives.
     */
    List<LikegoodsBean.Likegoods> likeGoods = new ArrayList<>();

    /**
     * Builds the fragment with an empty arguments bundle; nothing is read from it in this class.
     */
    public static ModuleEFragment newInstance() {
        Bundle args = new Bundle();
        ModuleEFragment fragment = new ModuleEFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Sticky subscriber on the main thread. A 刷新用户信息 event posted even before initViews registers
     * this fragment is still delivered on registration, and it reloads the profile when a token
     * exists. Every other event type falls through.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent result) {
        switch (result.getType()) {
            case 刷新用户信息:
                if (!MainActivity.mToken.isEmpty()) {
                    userInfoPresenter.loadUserInfo(MainActivity.mToken, true);
                }
                break;
        }
    }

    /**
     * Single entry point for presenter results. The refresh layout call at the top runs for every
     * result type, before the cast to RequestResult and the switch on its type.
     */
    @Override
    public void initBindingView(Object obj) {
        srlRefresh.f(true);
        RequestResult result = (RequestResult) obj;
        switch (result.getType()) {
            case 获取用户信息:
                GetUserInfoBean getUserInfoBean = (GetUserInfoBean) result.getData();
                // Only an errcode of 1 replaces the shared AppPaths.userInfo and rebinds the
                // header; any other code keeps the earlier profile and views unchanged.
                if (getUserInfoBean.getErrcode() == 1) {
                    AppPaths.userInfo = getUserInfoBean.getData();
                    bindUserInfo();
                }
                break;
            case 获取VIP信息:
                // The result code selects the reaction. Codes 1 to 4 each open the qualification
                // popup with that same code, while any other code, such as 0 or 5, goes straight
                // to QualificationAuthenticationActivity with type 2.
                int type = result.getCode();
                if (type == 1) {
                    showQualificationDialog(type);
                } else if (type == 2) {
                    showQualificationDialog(type);
                } else if (type == 3) {
                    showQualificationDialog(type);
                } else if (type == 4) {
                    showQualificationDialog(type);
                } else {
                    Intent intent = new Intent(getActivity(), QualificationAuthenticationActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;

            case 列表:
                LikegoodsBean homeGoodsBean = (LikegoodsBean) result.getData();
                // A null data list stops load-more outright. Otherwise isSuccess picks replace or
                // append: true clears likeGoods and refills it, and false appends a non-empty page
                // or stops load-more on an empty one. For example, with 10 goods held, a false
                // result with 10 more makes 20, and one with none leaves 10 and ends paging.
                if (homeGoodsBean.getData() != null) {
                    List<LikegoodsBean.Likegoods> goods = homeGoodsBean.getData();
                    if (result.isSuccess()) {
                        srlRefresh.e(true);
                        likeGoods.clear();
                        likeGoods.addAll(goods);
                        likeAdapter.setNewData(likeGoods);
                    } else {
                        if (goods.size() > 0) {
                            srlRefresh.e(true);
                            likeGoods.addAll(goods);
                            likeAdapter.setNewData(likeGoods);
                        } else
                            srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                } else
                    srlRefresh.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is handed to ButterKnife, which fills the @BindView
        // fields and wires the @OnClick handler on it; the returned Unbinder is kept for
        // onDestroyView.
        View v= super.onCreateView(inflater, container, savedInstanceState);
        unbinder9 = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus only when the fragment itself is destroyed, not with its view.
        // Registration in initViews checks isRegistered, so a repeated initViews on the same
        // instance does not register twice.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references when the view is torn down, while the
        // fragment's other fields are kept.
        unbinder9.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume so the header is refreshed each time the tab comes
        // back; with an empty token no request is made. This call passes true, while the delayed
        // first load in initViews passes false.
        if (!MainActivity.mToken.isEmpty()) {
            userInfoPresenter.loadUserInfo(MainActivity.mToken, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment5_layout;
    }

    @Override
    public void initViews() {
        StatusBarHelper.fitStatusBar(mContext,llTop);
        srlRefresh.c(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfoPresenter = new UserPresenter(getActivity(), this);
        goodsPresenter = new LearningPresenter(getActivity(), this);
        // A profile already held in AppPaths.userInfo is bound immediately. Otherwise a reload is
        // posted 500 ms later on a Handler of the current thread, and it is sent only if a token
        // exists by then.
        if (AppPaths.userInfo != null) {
            bindUserInfo();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!MainActivity.mToken.isEmpty()) {
                        userInfoPresenter.loadUserInfo(MainActivity.mToken, false);
                    }
                }
            }, 500);
        }
        // Two-column grid inside the NestedScrollView. Nested scrolling is off so the grid moves
        // with the outer page instead of scrolling on its own, and the grid itself cannot take
        // focus.
        rvUlike.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvUlike.setHasFixedSize(true);
        rvUlike.setNestedScrollingEnabled(false);
        rvUlike.setFocusable(false);
        // The first page is requested before the adapter exists, and the adapter starts with null
        // data; goods reach it only through setNewData in initBindingView.
        goodsPresenter.loadLikeGoods(pageIndex);
        likeAdapter = new LikeGoodsAdapter(null);
        rvUlike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is read from the adapter's current data at the tapped position. An
                // id of 0 opens nothing; any other id is sent as the "id" extra to the details
                // screen.
                int goodId = likeAdapter.getData().get(position).getGoods_id();
                if (goodId != 0) {
                    Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                    intent.putExtra("id", goodId);
                    startActivity(intent);
                }
            }
        });
        // Pull-down reloads the profile and the first page; pull-up requests the next page.
        srlRefresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshFirstPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.iv_msg, R.id.iv_set, R.id.ll_vip, R.id.ll_about, R.id.ll_check_in, R.id.ll_maintain_order, R.id.ll_que, R.id.ll_authentication, R.id.ll_my_apply, R.id.ll_service, R.id.ll_faq, R.id.ll_top_up, R.id.ll_withdraw, R.id.ll_order_all, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3, R.id.ll_order_4, R.id.ll_order_5, R.id.ll_menu_1, R.id.ll_menu_2, R.id.ll_menu_3, R.id.ll_menu_4, R.id.ll_menu_5, R.id.ll_menu_6, R.id.ll_menu_zszj, R.id.ll_menu_jfsc, R.id.ll_menu_wdye, R.id.ll_menu_lqzx, R.id.ll_number_1, R.id.ll_number_2, R.id.ll_number_3, R.id.tv_typename, R.id.ll_vip_service})
    public void onViewClicked(View view) {
        // One handler for every id listed in @OnClick. Most branches just start a screen; a few
        // add an extra or check the profile first.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_msg:
                intent = new Intent(getActivity(), AfficheListActivity.class).putExtra("typeid", 2);
                startActivity(intent);
                break;
            case R.id.iv_set:
                intent = new Intent(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:
                if (AppPaths.userInfo != null) {
                    // Nothing opens before a profile is loaded. The about address from the profile
                    // gets a query built from the app's version name and version code, in the form
                    // ?&version=For Android V<name> Build <code>, and opens in WebCoreLauncher
                    // with the title 关于我们.
                    String channel = "?&version=For Android V" + AppVersionUtils.getVersionName(getActivity())
                            + " Build " + AppVersionUtils.getVersionCode(getActivity());
                    new WebCoreLauncher(getActivity(), AppPaths.userInfo.getAbouturl() + channel, "关于我们");
                }
                break;
            case R.id.ll_check_in:
                intent = new Intent(getActivity(), MyDefectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_que:
                intent = new Intent(getActivity(), QueActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_authentication:
                // Asks for the qualification state instead of opening a screen. The answer comes
                // back as 获取VIP信息 in initBindingView, which chooses between a popup and the
                // authentication screen.
                userInfoPresenter.loadVipInfo(UserPresenter.ActionType.校验资质认证状态);
                break;
            case R.id.ll_my_apply:
                intent = new Intent(getActivity(), MySignUpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_service:
                // Customer service opens only once a profile is loaded; without one the tap does
                // nothing.
                if (AppPaths.userInfo != null) {
                    CustomerServiceHelper.open(getActivity());
                }
                break;
            case R.id.ll_faq:
                intent = new Intent(getActivity(), MyFeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_top_up:
                intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_withdraw:
                intent = new Intent(getActivity(), WithdrawActivity.class);
                startActivity(intent);
                break;
            // ll_order_all opens the order list without a position extra, ll_order_1 to ll_order_4
            // add position 1 to 4 respectively, and ll_order_5 opens the after-sale screen
            // instead.
            case R.id.ll_order_all:
                intent = new Intent(getActivity(), AllOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order_1:
                intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ll_order_2:
                intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.ll_order_3:
                intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.ll_order_4:
                intent = new Intent(getActivity(), AllOrderActivity.class);
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case R.id.ll_order_5:
                intent = new Intent(getActivity(), AfterSaleActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_maintain_order:
                intent = new Intent(getActivity(), MaintainOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_1:
                intent = new Intent(getActivity(), MyCouponsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_2:
                intent = new Intent(getActivity(), MyFavoriteActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_3:
                intent = new Intent(getActivity(), BrandsToFocusOnActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_4:
                intent = new Intent(getActivity(), MyAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_5:
                intent = new Intent(getActivity(), MyInvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_6:
                intent = new Intent(getActivity(), ShortageOfRecordActivity.class);
                startActivity(intent);
                break;
            // Both area entries open AreaActivity and differ only in the type extra: 1 for
            // ll_menu_zszj and 4 for ll_menu_jfsc.
            case R.id.ll_menu_zszj:
                intent = new Intent(getContext(), AreaActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_menu_jfsc:
                intent = new Intent(mContext, AreaActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.ll_menu_wdye:
                intent = new Intent(getActivity(), BalanceOfAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu_lqzx:
                intent = new Intent(getActivity(), CenterCouponsActivity.class);
                startActivity(intent);
                break;
            // Opens the same balance screen as ll_menu_wdye.
            case R.id.ll_number_1:
                intent = new Intent(getActivity(), BalanceOfAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_number_2:
                intent = new Intent(getActivity(), MallPointsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_number_3:
                // Only a loaded profile with is_credit equal to 1 gets the notice popup; others
                // see nothing. Both callbacks are empty, so the popup only informs, and this local
                // popupView shadows the field used by showQualificationDialog.
                if (AppPaths.userInfo != null && AppPaths.userInfo.getIs_credit() == 1) {
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    BasePopupView popupView = new ConfirmPopup(mContext, "此功能正在开发中，敬请关注", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    builder.asCustom(popupView);
                    popupView.show();
                }
                break;
            // The VIP service entry and the level name text both open VipActivity.
            case R.id.ll_vip_service:
            case R.id.tv_typename:
                intent = new Intent(getContext(), VipActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Pull-to-refresh reloads the profile when a token exists, empties likeGoods and restarts
     * paging at page 0. The next list result then either refills the grid or, on a non-success
     * result, appends to the emptied list.
     */
    private void refreshFirstPage() {
        if (!MainActivity.mToken.isEmpty()) {
            userInfoPresenter.loadUserInfo(MainActivity.mToken, true);
        }
        likeGoods.clear();
        pageIndex = 0;
        goodsPresenter.loadLikeGoods(pageIndex);
    }

    /**
     * Reads AppPaths.userInfo without a null check, so it must be called only once a profile is
     * set. initViews checks for the profile first, and initBindingView assigns it just before the
     * call.
     */
    private void bindUserInfo() {
        com.bumptech.glide.Glide.with(mContext).load(AppPaths.userInfo.getLevel_img()).into(ivVip);
        // Values are joined to an empty string so setText always receives text, whatever the
        // getter's type; a bare int would be taken as a string resource id.
        tvVipInfo.setText(""+AppPaths.userInfo.getPrivilege());
        // The message badge's visibility follows isMsgcount, while its text is set from
        // getReadmsgcount regardless of visibility.
        if (AppPaths.userInfo.isMsgcount()) {
            ivMsgHint.setVisibility(View.VISIBLE);
        } else {
            ivMsgHint.setVisibility(View.GONE);
        }
        ivMsgHint.setText(AppPaths.userInfo.getReadmsgcount());
        // Each order badge shows its count and is visible only when the count is positive: waitpay
        // 3 shows 3, while waitpay 0 sets the text to 0 but hides the badge.
        tvMenuNumber1.setText(""+ AppPaths.userInfo.getWaitpay());
        tvMenuNumber1.setVisibility(AppPaths.userInfo.getWaitpay() > 0 ? View.VISIBLE : View.GONE);
        tvMenuNumber2.setText(""+ AppPaths.userInfo.getWaitsend());
        tvMenuNumber2.setVisibility(AppPaths.userInfo.getWaitsend() > 0 ? View.VISIBLE : View.GONE);
        tvMenuNumber3.setText(""+ AppPaths.userInfo.getWaitreceive());
        tvMenuNumber3.setVisibility(AppPaths.userInfo.getWaitreceive() > 0 ? View.VISIBLE : View.GONE);
        tvMenuNumber4.setText(""+ AppPaths.userInfo.getWaitccomment());
        tvMenuNumber4.setVisibility(AppPaths.userInfo.getWaitccomment() > 0 ? View.VISIBLE : View.GONE);
        tvMenuNumber5.setText(""+AppPaths.userInfo.getCancelled());
        tvMenuNumber5.setVisibility(AppPaths.userInfo.getCancelled() > 0 ? View.VISIBLE : View.GONE);
        String headUrl = AppPaths.userInfo.getPhoto();
        // The avatar is resized to 200 by 200 and clipped by CircleTransform before it goes into
        // ivUserhead.
        Picasso.get().load(headUrl)
                .resize(200, 200)
                .transform(new CircleTransform()).into(ivUserhead);
        tvNickname.setText(""+ AppPaths.userInfo.getNickname());
        tvNumber1.setText(""+ AppPaths.userInfo.getUser_money());
        tvNumber2.setText(""+ AppPaths.userInfo.getPay_points());
        tvNumber3.setText(""+ AppPaths.userInfo.getCrequota());
        // An is_qualauth of 1 shows the VIP level name, and 0, 2 and 3 show the 资质未认证 label. Any
        // other value leaves the label's previous text in place.
        int isQutoAuth = AppPaths.userInfo.getIs_qualauth();
        switch (isQutoAuth) {
            case 0:
            case 2:
            case 3:
                tvTypename.setText("资质未认证");
                break;
            case 1:
                tvTypename.setText(""+ AppPaths.userInfo.getVipname());
                break;
        }
    }
    /**
     * Load-more requests the page after the current one; initBindingView appends the result when
     * it is not a success and not empty.
     */
    private void loadNextPage() {
        pageIndex += 1;
        goodsPresenter.loadLikeGoods(pageIndex);
    }
    /**
     * Shows QualAuthPopup for codes 1 to 4 and stores it in popupView after show, so the callbacks
     * below dismiss it through that field when clicked.
     */
    private void showQualificationDialog(int type) {
        QualAuthPopup popup = new QualAuthPopup(mContext, type);
        popup.setCallBack(new QualAuthPopup.QualAuthListener() {
            @Override
            public void onPrimaryClick() {
                // Primary button: code 1 opens authentication with type 1 and calls dismiss. Codes
                // 2, 3 and 4 open customer service when a profile is loaded, without calling
                // dismiss.
                switch (type) {
                    case 1:
                        Intent intent = new Intent(getActivity(), QualificationAuthenticationActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        popupView.dismiss();
                        break;
                    case 2:
                    case 3:
                    case 4:
                        if (AppPaths.userInfo != null) {
                            CustomerServiceHelper.open(getActivity());
                        }
                        break;
                }
            }

            @Override
            public void onSecondaryClick() {
                // Secondary button: codes 1, 3 and 4 open authentication with type 3 and call
                // dismiss. Code 2 has no case, so its secondary button does nothing here.
                switch (type) {
                    case 1:
                    case 3:
                    case 4:
                        Intent intent = new Intent(getActivity(), QualificationAuthenticationActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        popupView.dismiss();
                        break;
                }
            }
        });
        // asCustom is applied on a new builder that is not kept. The popup itself is shown
        // directly and only then assigned to popupView.
        new XPopup.Builder(mContext).asCustom(popup);
        popup.show();
        popupView = popup;
    }
}
