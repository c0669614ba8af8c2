/*
 * Shows the shopping cart screen. It binds views, builds the cart list with a coupon header, and
 * loads cart items and the coupon description through cartPresenter only when MainActivity.mToken
 * is non-empty. Every presenter result comes back through initBindingView, keyed by its type. A
 * non-empty cart fills the list and footer; an empty cart reveals a paged two-column liked-goods
 * grid with pull-to-refresh. EventBus MessageEvents tie the pieces together: result handling and
 * footer clicks post 价格更新, which recomputes the total and reloads the coupon text. The title-bar
 * toggle switches edit mode, where the footer button becomes a confirmed bulk removal instead of
 * checkout.
 */
package com.quavifen.yalegou.view.cModule;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.storage.CollectionUtil;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.operation.resultBean.CartListBean;
import com.quavifen.yalegou.operation.resultBean.CouponDescBean;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.adapter.LikeGoodsAdapter;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.cModule.activity.OrderFillActivity;
import com.quavifen.yalegou.view.cModule.adapter.CartAdapter;
import com.quavifen.yalegou.view.eModule.activity.CenterCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFavoriteActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import common.base.dialog.ConfirmDialog;
import common.base.fragment.BaseFragment;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.widget.StringListPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import es.dmoral.toasty.Toasty;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleCFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.rv_shoppingcar)
    RecyclerView rvShoppingcar;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_combined)
    TextView tvCombined;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_settleAccounts)
    TextView tvSettleAccounts;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_new_product)
    RecyclerView rvNewProduct;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_right_1)
    LinearLayout ll_right_1;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    /**
     * Created once in initCartList. Other code calls setNewData(null) on it to empty the list
     * before a reload or removal.
     */
    CartAdapter cartAdapter;
    /**
     * Mirrors cbAll. It is recomputed from cartAdapter.isAllSelected after each cart load or row
     * toggle, and flipped directly by the ll_cb click.
     */
    boolean allSelected;
    /**
     * false shows the totals and the checkout action; true hides the totals and makes
     * tv_settleAccounts remove the selected items.
     */
    boolean isEditMode = false;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder8;

    private ShopApiPresenter cartPresenter;
    private LearningPresenter goodsListPresenter;

    /**
     * Coupon header placed above the cart rows. It is visible only while couponDesc is non-null
     * and edit mode is off.
     */
    private View headerView;
    private LoadingDialog loadingDialog;
    /**
     * Latest coupon description from the 刷新规格 result; null hides the header.
     */
    private CouponDescBean.DataBean couponDesc;
    /**
     * Keeps loadingDialog from being shown again while a load is already in progress.
     */
    private boolean isLoading = false;

    /**
     * Liked-goods page most recently requested. It is reset to 1 on refresh and pre-incremented on
     * load-more.
     */
    private int page = 1;
    /**
     * Given to LikeGoodsAdapter at construction. The 列表 result later switches the adapter to
     * likeGoodsData.
     */
    private List<LikegoodsBean.Likegoods> likeGoodsList = new ArrayList<>();
    private LikeGoodsAdapter likeGoodsAdapter;
    /**
     * Backing list for the grid once results arrive: it is replaced on success and appended to
     * otherwise.
     */
    private List<LikegoodsBean.Likegoods> likeGoodsData = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static ModuleCFragment newInstance() {
        Bundle args = new Bundle();
        ModuleCFragment fragment = new ModuleCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread. Because sticky is true, a sticky MessageEvent posted before
     * registration is delivered when initViews registers. 刷新购物车 empties the rows and reloads from
     * the server. 价格更新 recalculates the footer from the adapter's current rows and reloads the
     * coupon text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        switch (event.getType()) {
            case 刷新购物车:
                // Empties the list so the old rows do not stay on screen while loadCartList is
                // pending.
                cartAdapter.setNewData((List) null);
                refreshCart();
                break;
            case 价格更新:
                updateTotalPrice();
                cartPresenter.loadCouponDesc();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment3_layout;
    }

    @Override
    public void initBindingView(Object data) {
        RequestResult result = (RequestResult) data;
        switch (result.getType()) {
            case 刷新规格:
                couponDesc = ((CouponDescBean) result.getData()).getData();

                if (couponDesc == null) {
                    headerView.setVisibility(View.GONE);
                } else {
                    headerView.setVisibility(View.VISIBLE);
                    SpannableString spannableString = new SpannableString(couponDesc.getDesc());
                    // Colors every number in the description. The first alternative matches values
                    // that start with 1–9 and may have a decimal part; the second matches 0.x
                    // fractions ending in a non-zero digit. For "Spend 100, save 0.5", spans cover
                    // "100" and "0.5". A bare "0" is left uncolored.
                    String regex = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])";
                    Pattern p = Pattern.compile(regex);
                    Matcher matcher = p.matcher(couponDesc.getDesc());
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_change)),
                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    TextView viewById = headerView.findViewById(R.id.tv);
                    viewById.setText(spannableString);
                }

                break;
            case 分类列表:
                // Cart result. A non-empty list shows the footer and the coupon entry; an empty or
                // null list shows the liked-goods panel.
                List<CartListBean.DataBean> list = ((CartListBean) result.getData()).getData();
                if (list != null && list.size() > 0) {
                    if (srlRefresh != null) {
                        srlRefresh.setVisibility(View.GONE);
                    }
                    llRight.setVisibility(View.VISIBLE);
                    ll_right_1.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    llBottom.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    cartAdapter.setNewData(list);

                    // The select-all box follows the newly loaded rows, not the previous local
                    // state.
                    allSelected = cartAdapter.isAllSelected();
                    cbAll.setChecked(allSelected);

                    // Goes back through Event so that the total, the button label and the coupon
                    // text match the new list.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                } else {
                    srlRefresh.setVisibility(View.VISIBLE);

                    llBottom.setVisibility(View.GONE);
                    llBottom.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    // likeGoodsAdapter stays null until the first empty cart. The grid, its header
                    // and the refresh listener are therefore built once, and later empty results
                    // only reveal srlRefresh and hide the footer.
                    if (likeGoodsAdapter == null) {

                        initLikeGoodsView();
                        page = 1;
                        goodsListPresenter.loadLikeGoods(page);

                        srlRefresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                page = 1;
                                goodsListPresenter.loadLikeGoods(page);
                            }

                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // Pre-increment: after the initial page 1, the first load-more
                                // requests page 2.
                                goodsListPresenter.loadLikeGoods(++page);
                            }
                        });
                        cartAdapter.loadMoreEnd();
                    }
                }
                break;

            case 提交:
                // Reloads the cart and the coupon text through refreshCart, which requests nothing
                // without a token.
                refreshCart();
                break;
            case 列表:
                // On success the grid shows this page alone. Otherwise a non-empty page is
                // appended, and an empty page marks load-more as finished with no more data.
                List<LikegoodsBean.Likegoods> goodsData = ((LikegoodsBean) result.getData()).getData();
                if (result.isSuccess()) {
                    likeGoodsData.clear();
                    likeGoodsData.addAll(goodsData);
                    likeGoodsAdapter.setNewData(likeGoodsData);
                    srlRefresh.e(true);
                } else {
                    if (goodsData.size() > 0) {
                        likeGoodsData.addAll(goodsData);
                        likeGoodsAdapter.notifyDataSetChanged();
                        srlRefresh.e(true);
                    } else {
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                }

                break;
            case 刷新:
                // Recomputes the footer through Event, the same path the other 价格更新 posts take.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                break;
        }
    }

    @Override
    public void initLoadEnd() {
        isLoading = false;
        loadingDialog.dismiss();
    }

    @Override
    public void initLoadStart() {
        if (!isLoading) {
            loadingDialog.show();
        }
        isLoading = true;
    }

    /**
     * Both requests need a login token. With an empty mToken nothing is requested, and the list
     * keeps its current contents, which may be empty after setNewData(null).
     */
    private void refreshCart() {
        if (!MainActivity.mToken.isEmpty()) {
            cartPresenter.loadCartList(MainActivity.mToken);
            cartPresenter.loadCouponDesc();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder8 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder8.unbind();
    }

    @OnClick({R.id.tv_r, R.id.tv_settleAccounts, R.id.ll_right_1, R.id.ll_cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_r:
                // Flips edit mode, hides the total labels, switches the adapter's coupon display
                // and hides the coupon header. The 价格更新 post makes updateTotalPrice restyle
                // tv_settleAccounts for the new mode.
                isEditMode = !isEditMode;
                tvR.setText(isEditMode ? "完成" : "编辑");
                tvHj.setVisibility(isEditMode ? View.INVISIBLE : View.VISIBLE);
                tvCombined.setVisibility(isEditMode ? View.INVISIBLE : View.VISIBLE);
                //总价显示
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                cartAdapter.setHideCoupon(isEditMode);
                if (couponDesc != null) {
                    headerView.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
                } else {
                    headerView.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_cb:
                // Flips every row locally, then sends cart id 0 with 1 or 0. Single rows instead
                // send their own id with 2 or 3.
                allSelected = !allSelected;
                cbAll.setChecked(allSelected);
                //商品多选全选
                cartAdapter.setAllSelected(allSelected);
                if (!MainActivity.mToken.isEmpty()) {
                    cartPresenter.updateCartChecked(MainActivity.mToken,0,allSelected ? 1 : 0);
                }
                //总价显示
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                break;
            case R.id.tv_settleAccounts:
                // getSelectedIds returns a string; an empty string means no row is selected.
                String SCIDS = cartAdapter.getSelectedIds();
                if (isEditMode) {
                    if (SCIDS.length() > 0) {
                        if (!MainActivity.mToken.isEmpty()) {
                            cartPresenter = new ShopApiPresenter(getActivity(), this);
                            ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.setCallBack(new ConfirmDialog.ConfirmCallBack() {
                                @Override
                                public void onConfirm() {
                                    // The list is emptied at once, before removeCartItems returns.
                                    cartAdapter.setNewData((List) null);
                                    cartPresenter.removeCartItems(MainActivity.mToken, SCIDS);
                                    dialog.dismiss();
                                }

                                @Override
                                public String getContent() {
                                    return "是否确定清理所选商品？";
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        Toasty.c(getActivity(), "请勾选要清理的商品").show();
                    }
                } else {
                    if (SCIDS.length() > 0) {
                        // Without a token the tap does nothing. OrderFillActivity is started with
                        // no extras.
                        if (!MainActivity.mToken.isEmpty()) {
                            Intent i = new Intent(activity, OrderFillActivity.class);
                            activity.startActivity(i);
                        }
                    } else {
                        Toasty.c(getActivity(), "请先勾选待结算商品").show();
                    }
                }
                break;
            case R.id.ll_right_1:
                startActivity(new Intent(getActivity(), CenterCouponsActivity.class));
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateTotalPrice() {
        if (cartAdapter.getTotalPrice() >= 1000000.0f) { // 大于等于 100万
            float convert = cartAdapter.getTotalPrice() / 10000.0f;
            tvCombined.setText(String.format("¥ %.2f万", convert));
            if (convert > 0.0F) {
                tvCombined.setTextColor(getResources().getColor(R.color.color_change));
            } else {
                tvCombined.setTextColor(getResources().getColor(R.color.color_666666));
            }
        } else {
            tvCombined.setText(String.format("¥ %s", String.format("%.2f", cartAdapter.getTotalPrice())));
            if (cartAdapter.getTotalPrice() > 0.0F) {
                tvCombined.setTextColor(getResources().getColor(R.color.color_change));
            } else {
                tvCombined.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }

        // The label carries getSelectedCount, so three selected rows give "去结算(3)". Edit mode
        // gives a wrap-content bordered button with 10 px margins. Normal mode fills the footer
        // height with colorPrimary. Margins and padding are raw pixels.
        tvSettleAccounts.setText(isEditMode ? "商品清理" : ("去结算(" + cartAdapter.getSelectedCount() + ")"));
        llBottom.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        if (isEditMode) {
            tvSettleAccounts.setBackground(getContext().getResources().getDrawable(R.drawable.bg_textview));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            tvSettleAccounts.setLayoutParams(layoutParams);
            tvSettleAccounts.setPadding(30, 10, 30, 10);
        } else {
            tvSettleAccounts.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            tvSettleAccounts.setLayoutParams(layoutParams);
            tvSettleAccounts.setPadding(50, 20, 50, 20);
        }
    }

    /**
     * Must run before refreshCart or any Event, because those use cartAdapter and headerView.
     */
    public void initCartList() {
        rvShoppingcar.setLayoutManager(new LinearLayoutManager(activity));
        rvShoppingcar.setHasFixedSize(true);
        cartAdapter = new CartAdapter(new ArrayList<>());

        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Collects up to three promotion lines: the first goods coupon's desc, then
                    // prom_one and prom_two when they are non-empty. A row with none of these
                    // opens an empty popup.
                    case R.id.ll_yhcx:
                        CartListBean.DataBean dataBean = (CartListBean.DataBean) adapter.getData().get(position);
                        List<CartListBean.DataBean.Coupon> goods_coupon_ycq = dataBean.getGoods_coupon();
                        ArrayList<String> list_content = new ArrayList<>();

                        if (!CollectionUtil.isEmpty(goods_coupon_ycq) && goods_coupon_ycq.size() > 0) {
                            list_content.add(goods_coupon_ycq.get(0).getDesc());
                        }

                        if (dataBean.getProm_one() != null && !dataBean.getProm_one().isEmpty()) {
                            list_content.add(dataBean.getProm_one());
                        }
                        if (dataBean.getProm_two() != null && !dataBean.getProm_two().isEmpty()) {
                            list_content.add(dataBean.getProm_two());
                        }

                        BasePopupView popupView = new StringListPopup(activity, list_content);
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.c(false);
                        builder.popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom);
                        builder.asCustom(popupView);
                        popupView.show();
                        break;
                }

            }
        });

        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods details screen with the row's goods id as the "id" extra.
                CartListBean.DataBean dataBean = (CartListBean.DataBean) adapter.getData().get(position);
                int id = dataBean.getGoods_id();
                Intent intentshop = new Intent(activity, CommodityDetailsActivity.class);
                intentshop.putExtra("id", id);
                activity.startActivity(intentshop);
            }
        });

        headerView = View.inflate(activity, R.layout.item_car_header, null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the coupon header opens DetailedListActivity with Type -2.
                Intent i = new Intent(activity, DetailedListActivity.class);
                i.putExtra("Type", -2);
                startActivity(i);
            }
        });

        cartAdapter.e(headerView);
        rvShoppingcar.setAdapter(cartAdapter);

        // Quantity changes and single-row checks reach the server only with a token. The
        // select-all box is recomputed from the rows in either case.
        cartAdapter.setListener(new CartAdapter.CartChangeListener() {
            @Override
            public void onQuantityChanged(int cartId, int quantity) {
                if (!MainActivity.mToken.isEmpty()) {
                    cartPresenter.updateCartGoodsNum(MainActivity.mToken, cartId, quantity);
                }
            }

            @Override
            public void onSelectionChanged(int cartId, boolean isChecked) {
                if (!MainActivity.mToken.isEmpty()) {
                    cartPresenter.updateCartChecked(MainActivity.mToken, cartId, isChecked ? 2 : 3);
                }
                allSelected = cartAdapter.isAllSelected();
                cbAll.setChecked(allSelected);
            }
        });
    }

    /**
     * Builds the two-column liked-goods grid. Its header has shortcuts to the coupons, favorites
     * and all-categories screens. Tapping an item whose goods id is 0 does nothing.
     */
    private void initLikeGoodsView() {
        likeGoodsAdapter = new LikeGoodsAdapter(likeGoodsList);
        rvNewProduct.setLayoutManager(new GridLayoutManager(activity, 2));
        rvNewProduct.setHasFixedSize(true);
        View headerView = View.inflate(activity, R.layout.item_like_header_car, null);
        LinearLayout ll_lqzx = (LinearLayout) headerView.findViewById(R.id.ll_lqzx);
        TextView tv_collect = (TextView) headerView.findViewById(R.id.tv_collect);
        TextView tv_look_goods = (TextView) headerView.findViewById(R.id.tv_look_goods);
        ll_lqzx.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), CenterCouponsActivity.class));
        });
        tv_collect.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyFavoriteActivity.class));
        });
        tv_look_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(activity, DetailedListActivity.class);
                i1.putExtra("name", "全部分类");
                startActivity(i1);
            }
        });
        likeGoodsAdapter.e(headerView);
        rvNewProduct.setAdapter(likeGoodsAdapter);
        likeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LikegoodsBean.Likegoods likegoods = likeGoodsAdapter.getData().get(position);
                int id = likegoods.getGoods_id();
                if (id != 0) {
                    Intent intentshop = new Intent(activity, CommodityDetailsActivity.class);
                    intentshop.putExtra("id", id);
                    startActivity(intentshop);
                }
            }
        });
    }

    @Override
    public void initViews() {
        StatusBarHelper.fitStatusBar(activity, rlTitleBg);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(getActivity(), LoadingStyle.覆盖显示, true);
        cartPresenter = new ShopApiPresenter(getActivity(), this);
        goodsListPresenter = new LearningPresenter(getActivity(), this);
        //初始化购物车列表视图
        initCartList();
        //刷新购物车列表数据
        refreshCart();

        // Applies setting c(false) to srlRefresh once while the view is set up.
        srlRefresh.c(false);

        llBottom.setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }
}
