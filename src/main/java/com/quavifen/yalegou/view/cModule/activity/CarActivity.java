/*
 * Shows the user's shopping cart and, when it is empty, a paged grid of recommended goods instead.
 * init registers for EventBus messages, creates the two presenters and the cart list, and then
 * requests the cart and its coupon text. Presenter replies come back through initBindingView,
 * which switches on the result type. Selection, quantity and select-all changes are sent to the
 * server through the cart presenter. A posted price-update message makes the Event handler
 * recompute the total and the bottom button, and the editing flag switches that button between
 * checking out and removing the selected items.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.operation.resultBean.CartListBean;
import com.quavifen.yalegou.operation.resultBean.CouponDescBean;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.adapter.LikeGoodsAdapter;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.cModule.adapter.CartAdapter;
import com.quavifen.yalegou.view.eModule.activity.CenterCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.MyFavoriteActivity;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.activity.BaseActivity;
import common.base.dialog.ConfirmDialog;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.widget.StringListPopup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.ThreadMode;

public class CarActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.rv_new_product)
    RecyclerView rvNewProduct;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_shoppingcar)
    RecyclerView rvShoppingcar;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_combined)
    TextView tvCombined;
    @BindView(R.id.tv_settleAccounts)
    TextView tvSettleAccounts;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    @BindView(R.id.tv_r_1)
    TextView tvR1;
    @BindView(R.id.ll_right_1)
    LinearLayout llRight1;
    /**
     * True while title-bar edit mode is on; UpdatePrice and the settle-button handler read it to
     * choose between removing items and checking out.
     */
    boolean editing = false;
    CartAdapter cartAdapter;
    /**
     * 点击全部的状态
     */
    boolean allChecked;
    private LoadingDialog loadingDialog;
    /**
     * Set by initLoadStart and cleared by initLoadEnd, so overlapping requests show the loading
     * dialog only once.
     */
    private boolean loading = false;
    private ShopApiPresenter cartPresenter;
    private LearningPresenter likePresenter;
    private LikeGoodsAdapter likeAdapter;
    /**
     * Page of recommended goods last requested; reset to 1 on refresh and pre-incremented on
     * load-more.
     */
    private int page = 1;
    private List<LikegoodsBean.Likegoods> likeItems = new ArrayList<>();
    /**
     * Backing list handed to likeAdapter by setNewData; later pages are appended to this same
     * list, so notifyDataSetChanged is enough to show them.
     */
    private List<LikegoodsBean.Likegoods> refreshItems = new ArrayList<>();
    private View headerView;
    /**
     * Null when the server returns no description; the cart header then stays hidden, also after
     * leaving edit mode.
     */
    private CouponDescBean.DataBean couponData;//购物车优惠券说明数据

    /**
     * 消息接收
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        switch (event.getType()) {
            case 刷新购物车:
                if (cartAdapter != null) {
                    // Clearing first empties the list on screen while the new cart is fetched; the
                    // reply arrives in initBindingView.
                    cartAdapter.setNewData((List<CartListBean.DataBean>) null);
                    loadCart();
                }
                break;
            case 价格更新:
                if (cartAdapter != null) {
                    UpdatePrice();
                    cartPresenter.loadCouponDesc();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    public void UpdatePrice() {
        if (cartAdapter.getTotalPrice() >= 1000000) {
            float aFloat = (cartAdapter.getTotalPrice()) / 10000;
            tvCombined.setText(String.format("¥ %.2f万", aFloat));
        } else {
            tvCombined.setText(String.format("¥ %s", String.format("%.2f", cartAdapter.getTotalPrice())));
        }
        tvSettleAccounts.setText(editing ? "清理商品" : "去结算(" + cartAdapter.getSelectedCount() + ")");
        llBottom.setBackgroundColor(activity.getResources().getColor(R.color.white));
        // In edit mode the button becomes a wrapped, padded chip with margins; in checkout mode it
        // fills the bar height with the primary color and wider padding.
        if (editing) {
            tvSettleAccounts.setBackground(activity.getResources().getDrawable(R.drawable.bg_textview));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams1.setMargins(10, 10, 10, 10);
            tvSettleAccounts.setLayoutParams(layoutParams1);
            tvSettleAccounts.setPadding(30, 10, 30, 10);
        } else {
            tvSettleAccounts.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            layoutParams1.setMargins(0, 0, 0, 0);
            tvSettleAccounts.setLayoutParams(layoutParams1);
            tvSettleAccounts.setPadding(50, 20, 50, 20);
        }

    }

    @Override
    public void init() {
        StatusBarHelper.fitStatusBar(activity, rlTitleBg);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(activity, LoadingStyle.覆盖显示, true);
        cartPresenter = new ShopApiPresenter(activity, this);
        likePresenter = new LearningPresenter(activity, this);
        initShoppingcar();
        loadCart();
        srlRefresh.c(false);
        llBottom.setBackgroundColor(activity.getResources().getColor(R.color.white));
    }

    /**
     * Builds the two-column recommendation grid with a header row whose three links open the
     * coupon center, favorites and the all-categories list. It is called from the empty-cart
     * branch of initBindingView, which runs it only while likeAdapter is still null.
     */
    private void initLikeGoods() {
        likeAdapter = new LikeGoodsAdapter(likeItems);
        rvNewProduct.setLayoutManager(new GridLayoutManager(activity, 2));
        rvNewProduct.setHasFixedSize(true);
        View viewGroup = View.inflate(activity, R.layout.item_like_header_car, null);
        ((LinearLayout) viewGroup.findViewById(R.id.ll_lqzx)).setOnClickListener(v -> startActivity(new Intent(activity, CenterCouponsActivity.class)));
        ((TextView) viewGroup.findViewById(R.id.tv_collect)).setOnClickListener(v -> startActivity(new Intent(activity, MyFavoriteActivity.class)));
        ((TextView) viewGroup.findViewById(R.id.tv_look_goods)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DetailedListActivity.class);
                intent.putExtra("name", "全部分类");
                startActivity(intent);
            }
        });
        likeAdapter.e(viewGroup);
        rvNewProduct.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int goods_id = ((LikegoodsBean.Likegoods) likeAdapter.getData().get(position)).getGoods_id();
                // Items with goods_id 0 do not open a detail page.
                if (goods_id != 0) {
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("id", goods_id);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Does nothing without a login token or before init has created cartPresenter; otherwise it
     * requests the cart list and the coupon description, whose replies arrive in initBindingView.
     */
    private void loadCart() {
        if (!MainActivity.mToken.isEmpty() && cartPresenter != null) {
            cartPresenter.loadCartList(MainActivity.mToken);
            cartPresenter.loadCouponDesc();
        }

    }

    @Override
    public void initBindingView(Object object) {
        RequestResult bean = (RequestResult) object;
        switch (bean.getType()) {
            case 提交:
                loadCart();
                break;
            case 列表:
                List<LikegoodsBean.Likegoods> likegoods = ((LikegoodsBean) bean.getData()).getData();
                if (bean.isSuccess()) {
                    refreshItems.clear();
                    refreshItems.addAll(likegoods);
                    likeAdapter.setNewData(refreshItems);
                    srlRefresh.e(true);
                } else {
                    if (likegoods.size() > 0) {
                        refreshItems.addAll(likegoods);
                        likeAdapter.notifyDataSetChanged();
                        srlRefresh.e(true);
                    } else {
                        // An empty page ends load-more, so no further page is requested.
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case 分类列表:
                List<CartListBean.DataBean> data = ((CartListBean) bean.getData()).getData();
                // A non-empty cart hides the refresh layout that holds the recommendations and
                // shows the edit, coupon and bottom bars; the select-all state is recomputed from
                // the new data before the price update is posted.
                if (data != null && data.size() > 0) {
                    if (srlRefresh != null) {
                        srlRefresh.setVisibility(View.GONE);
                    }
                    llRight.setVisibility(View.VISIBLE);
                    llRight1.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    llBottom.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    cartAdapter.setNewData(data);
                    allChecked = (cartAdapter.isAllSelected());
                    cbAll.setChecked(allChecked);
                    //价格更新
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                } else {
                    srlRefresh.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.GONE);
                    llRight1.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    llBottom.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    // The grid, the first page request and the refresh listener are set up only on
                    // the first empty result; later empty results reuse them.
                    if (likeAdapter == null) {
                        initLikeGoods();
                        page = 1;
                        likePresenter.loadLikeGoods(1);
                        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                page = 1;
                                likePresenter.loadLikeGoods(page);
                            }

                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                // Pre-increment: the counter advances and then the next page is
                                // requested. After a refresh to page 1, the first load-more
                                // asks for page 2.
                                likePresenter.loadLikeGoods(++page);
                            }
                        });
                        cartAdapter.loadMoreEnd();
                    }

                }
                break;
            case 刷新:

                // This result only posts a price-update message, which the Event handler turns
                // into a new total and a new coupon-description request.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                break;
            case 刷新规格:
                couponData = ((CouponDescBean) bean.getData()).getData();
                // A null description hides the cart header entirely.
                if (couponData == null) {
                    headerView.setVisibility(View.GONE);
                } else {
                    headerView.setVisibility(View.VISIBLE);
                    SpannableString spannableString = new SpannableString(couponData.getDesc());
                    // Highlights every number in the description. The first alternative matches
                    // numbers that do not start with 0, such as "100" or "12.5"; the second
                    // matches decimals below one that end in a non-zero digit, such as "0.5". In
                    // "满100减20" the spans cover "100" and "20", and a lone "0" is not highlighted.
                    Pattern pattern = Pattern.compile("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])");
                    Matcher matcher = pattern.matcher(couponData.getDesc());
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_change)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ((TextView) headerView.findViewById(R.id.tv)).setText(spannableString);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_car;
    }

    @Override
    public void initLoadEnd() {
        // Always dismisses, even after several initLoadStart calls, so the dialog closes when the
        // first request finishes.
        loading = false;
        loadingDialog.dismiss();
    }

    @Override
    public void initLoadStart() {
        if (!loading) {
            loadingDialog.show();
        }
        loading = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // CarActivity_ViewBinding; the returned unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so the sticky subscription does not outlive the
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the cart list with an empty adapter, a header row for the coupon description, and
     * listeners that turn row clicks and selection or quantity changes into navigation and
     * presenter calls.
     */
    public void initShoppingcar() {
        rvShoppingcar.setLayoutManager(new LinearLayoutManager(activity));
        rvShoppingcar.setHasFixedSize(true);
        cartAdapter = new CartAdapter(new ArrayList<>());
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The promotions popup lists, in order, the first coupon's description when it is
                // non-empty, then prom_one and prom_two when each is non-empty.
                if (view.getId() == R.id.ll_yhcx) {
                    CartListBean.DataBean dataBean = (CartListBean.DataBean) adapter.getData().get(position);
                    List<CartListBean.DataBean.Coupon> goods_coupon = dataBean.getGoods_coupon();
                    ArrayList<String> strings = new ArrayList<>();
                    if (goods_coupon.size() > 0) {
                        if (!goods_coupon.get(0).getDesc().isEmpty()) {
                            strings.add(goods_coupon.get(0).getDesc());
                        }
                    }
                    if (dataBean.getProm_one() != null && !dataBean.getProm_one().isEmpty()) {
                        strings.add(dataBean.getProm_one());
                    }
                    if (dataBean.getProm_two() != null && !dataBean.getProm_two().isEmpty()) {
                        strings.add(dataBean.getProm_two());
                    }
                    BasePopupView popup = new StringListPopup(activity, strings);
                    XPopup.Builder builder = new XPopup.Builder(activity);
                    builder.c(false);
                    builder.popupPosition(com.lxj.xpopup.enums.PopupPosition.Bottom);
                    builder.asCustom(popup);
                    popup.show();
                }
            }
        });
        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int goods_id = ((CartListBean.DataBean) adapter.getData().get(position)).getGoods_id();
                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                intent.putExtra("id", goods_id);
                activity.startActivity(intent);
            }
        });
        headerView = View.inflate(activity, R.layout.item_car_header, null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DetailedListActivity.class);
                //跳转界面的标示；
                intent.putExtra("Type", -2);
                startActivity(intent);
            }
        });
        cartAdapter.e(headerView);
        rvShoppingcar.setAdapter(cartAdapter);
        cartAdapter.setListener(new CartAdapter.CartChangeListener() {
            @Override
            public void onSelectionChanged(int cart_id, boolean checked) {
                if (!MainActivity.mToken.isEmpty()) {
                    cartPresenter.updateCartChecked(MainActivity.mToken, cart_id, checked ? 2 : 3);

                }
                allChecked = (cartAdapter.isAllSelected());
                cbAll.setChecked(allChecked);
            }

            @Override
            public void onQuantityChanged(int cart_id, int number) {
                if (!MainActivity.mToken.isEmpty()) {
                    cartPresenter.updateCartGoodsNum(MainActivity.mToken, cart_id, number);
                }
            }
        });
    }


    @OnClick({R.id.ll_left, R.id.tv_r, R.id.tv_settleAccounts, R.id.ll_cb, R.id.ll_right_1})
    public void onViewClicked(View view) {

        // Assigned only once, so the confirm callback below can capture it; a second assignment
        // would stop the anonymous class from compiling.
        String selectedIds;
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_r:
                // Toggling edit mode hides the total, posts a price-update message so UpdatePrice
                // rewrites the button for the new mode, and hides coupons in the rows; the header
                // reappears on leaving edit mode only when coupon data exists.
                editing = !editing;
                tvR.setText(editing ? "完成" : "编辑");
                tvHj.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
                tvCombined.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                cartAdapter.setHideCoupon(editing);
                if (couponData != null) {
                    headerView.setVisibility(editing ? View.GONE : View.VISIBLE);
                } else {
                    headerView.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_settleAccounts:
                selectedIds = cartAdapter.getSelectedIds();
                if (editing) {
                    if (selectedIds.length() > 0) {
                        if (!MainActivity.mToken.isEmpty()) {
                            //清理商品
                            cartPresenter = new ShopApiPresenter(activity, this);
                            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                            confirmDialog.setCallBack(new ConfirmDialog.ConfirmCallBack() {
                                @Override
                                public void onConfirm() {
                                    // Clearing the list before the removal request leaves the
                                    // screen empty until the cart is fetched again.
                                    cartAdapter.setNewData((List<CartListBean.DataBean>) null);
                                    cartPresenter.removeCartItems(MainActivity.mToken, selectedIds);
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public String getContent() {
                                    return "确认清理商品";
                                }
                            });
                            confirmDialog.show();
                        }
                    } else Toasty.c(activity, "请先选择").show();

                } else {
                    if (selectedIds.length() > 0) {
                        if (!MainActivity.mToken.isEmpty()) {
                            //去结算
                            activity.startActivity(new Intent(activity, OrderFillActivity.class));
                        }
                    } else Toasty.c(activity, "请先选择").show();
                }
                break;
            case R.id.ll_cb:
                // The checkbox is set from the old value before allChecked flips, so both end in
                // the same new state; the server then gets cart id 0 with 1 for all selected or 0
                // for none.
                cbAll.setChecked(!allChecked);
                allChecked = !allChecked;
                cartAdapter.setAllSelected(allChecked);
                if (!MainActivity.mToken.isEmpty()) {
                    cartPresenter.updateCartChecked(MainActivity.mToken, 0, allChecked ? 1 : 0);
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                break;
            case R.id.ll_right_1:
                startActivity(new Intent(activity, CenterCouponsActivity.class));
                break;
        }
    }
}
