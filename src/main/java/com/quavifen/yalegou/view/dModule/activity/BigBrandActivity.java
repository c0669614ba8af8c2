/*
 * Shows one brand's page: a header built from the brand detail request, a paged and sortable goods
 * grid, and a web view with the brand's introduction. init reads the brand id from the intent,
 * starts the detail, cart-count and first goods requests, and wires search, pull-to-refresh and
 * load-more. Results for all requests come back through initBindingView, which switches on the
 * result type. Every goods query goes through loadGoods, which copies the shared sort, type,
 * keyword and page fields into one reused parameter object, so handlers change those fields, set
 * pageIndex to 0 and then call loadGoods. The loading flag, set by initLoadStart and cleared by
 * initLoadEnd, makes loadGoods skip calls while a request is running.
 */
package com.quavifen.yalegou.view.dModule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.presenter.BrandPresenter;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.operation.parameterBean.ParPublicGoodSpage;
import com.quavifen.yalegou.operation.resultBean.BigFieldDetailBean;
import com.quavifen.yalegou.operation.resultBean.CartNumBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.adapter.ModelSelectionPopup;
import com.quavifen.yalegou.view.aModule.fragment.CommodityFragment;
import com.quavifen.yalegou.view.bModule.adapter.DetailedGoodsAdapter;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import common.base.activity.BaseActivity;
import common.base.dialog.ConfirmDialog;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.widget.ScreenPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import es.dmoral.toasty.Toasty;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大品牌详情页
 */
public class BigBrandActivity extends BaseActivity {

    /**
     * 商品列表参数设置 对象
     */
    private ParPublicGoodSpage goodsParam = new ParPublicGoodSpage();

    /**
     * 商品列表 Adapter
     */
    private DetailedGoodsAdapter goodsAdapter;

    /**
     * Used only in init, to request the brand detail for brandId.
     */
    private BrandPresenter brandDetailPresenter;

    /**
     * Shared by goods paging, follow toggling and the add-to-cart item lookup; the goods
     * parameters it sends live in goodsParam.
     */
    private ApiRequester actionPresenter;


    /**
     * Page number of the last goods request. loadGoods adds 1 before sending, so handlers set it
     * to 0 to get page 1 and leave it alone to get the next page; e.g. after pages 1 and 2 it
     * holds 2, and load-more asks for 3.
     */
    private int pageIndex = 0;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.sbsMain)
    RelativeLayout sbsMain;

    /**
     * 查询 输入框
     */
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.wv_bargin)
    WebView wvBargin;

    @BindView(R.id.ll_classification)
    LinearLayout llClassification;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;

    /**
     * 品牌 详情
     */
    private BigFieldDetailBean.DataBean.BrandBean brandBean;

    /**
     * Search text copied into goodsParam by every loadGoods call; null until the first search, and
     * set to an empty string by cancel.
     */
    private String keyword;

    // 排序类型
    private int sortId = 2;

    /**
     * Sort direction sent with sortId: selectTab sets 2 for the first tab, and 2 or 1 for tabs 2
     * to 4 depending on their tag.
     */
    private int sort = 2;

    /**
     * Goods list type sent to the server: 1 for all goods and after cancel, 9 for recommended
     * goods, 3 after a keyboard search.
     */
    private int typeId = 1;


    // 品牌 ID
    private int brandId;

    // 为true时不让加载数据，为false时请求一次数据
    private boolean loading;
    /**
     * 列表列数
     */
    private int spanCount = 2;

    /**
     * True while the introduction web view replaces the goods list; read by refreshTabVisibility.
     */
    private boolean showingWebView = false;
    /**
     * Remembers whether the search bar is open, so refreshTabVisibility can restore it when
     * leaving the web view.
     */
    private boolean searchMode = false;

    /**
     * indicates whether a category option is selected in the filter
     */
    private boolean hasCategoryChecked;

    /**
     * indicates whether a brand option is selected inside category list (index 0)
     */
    private boolean hasBrandChecked;

    /**
     * 筛选
     */
    private ScreenPopup screenView;

    /**
     * Same object as screenView once setupScreen has run; ll_tab5 shows it and applyFilter
     * dismisses it.
     */
    private BasePopupView popupView;

    @BindView(R.id.img_type1)
    ImageView imgType1;
    @BindView(R.id.img_type2)
    ImageView imgType2;
    @BindView(R.id.img_type3)
    ImageView imgType3;
    @BindView(R.id.img_type4)
    ImageView imgType4;
    /**
     * 筛选图标
     */
    @BindView(R.id.img_type5)
    ImageView imgType5;

    /**
     * 以下 为 点击 区域
     */

    @BindView(R.id.ll_all_goods)
    LinearLayout llAllGoods;
    @BindView(R.id.ll_recommend_goods)
    LinearLayout llRecommendGoods;
    @BindView(R.id.ll_about_our)
    LinearLayout llAboutOur;


    @BindView(R.id.tv_all_goods)
    TextView tvAllGoods;
    @BindView(R.id.tv_recommend_goods)
    TextView tvRecommendGoods;
    @BindView(R.id.tv_about_our)
    TextView tvAboutOur;

    /**
     * 点击区域
     */
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;

    @BindView(R.id.smr_main)
    SmartRefreshLayout smrMain;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_right1)
    LinearLayout llRight1;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.iv_r1)
    ImageView ivR1;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_name5)
    TextView tvName5;

    /**
     * Holds the page most recently received in the list case, either a replacing page or an
     * appended one.
     */
    private List<PublicGoodSpageBean.DataBean.GoodslistBean> goodsList;

    @BindView(R.id.tv_l)
    TextView tvL;

    /**
     * Used for the cart count request in init and on the refresh event.
     */
    private ShopApiPresenter cartPresenter;
    @BindView(R.id.btn_go_car)
    RelativeLayout btnGoCar;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    /**
     * Filter data from the latest list result whose request reported success; passed to
     * setupScreen.
     */
    private PublicGoodSpageBean.DataBean.ScreenBean screen;

    @BindView(R.id.img_area)
    ImageView imgArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the ids in its @OnClick list.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // A missing extra gives brand id 0, which is still sent to both the detail request and the
        // goods requests.
        brandId = getIntent().getIntExtra("id", 0);
        brandDetailPresenter = new BrandPresenter(this, this);
        actionPresenter = new ApiRequester(this, this);
        cartPresenter = new ShopApiPresenter(activity, this);

        brandDetailPresenter.loadBigFieldDetail(MainActivity.mToken, brandId);
        // 加载购物车数量
        if (!MainActivity.mToken.isEmpty()) {
            // The cart count is only requested with a non-empty token.
            cartPresenter.loadCartNum();
        }
        // Shows the icon for the two-column layout that spanCount starts with; the ll_right1
        // handler swaps it.
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ico_pailie1).into(ivR1);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The IME action button delivers a null KeyEvent, so only that path runs a search;
                // non-null key events return false and are left to the default handling. A search
                // resets to page 1 with typeId 3 and keeps the current sort.
                if (keyEvent == null) {
                    keyword = etSearch.getText().toString().trim();
                    pageIndex = 0;
                    typeId = 3;
                    loadGoods();
                    hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
        // 加载商品列表
        loadGoods();

        // loadGoods has already been called, but goodsAdapter is created here; the list case in
        // initBindingView uses goodsAdapter, so that result must arrive after this runs.
        setupAdapter();

        // Initial tab icons: the first is shown checked and the other two unchecked.
        com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_1_checked)).into(iv1);
        com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_2_white)).into(iv2);
        com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_3_white)).into(iv3);


        // Pull-to-refresh resets pageIndex, so loadGoods requests page 1 with the current sort,
        // type, keyword and filter.
        smrMain.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadGoods();
            }
        });
        // Load-more keeps pageIndex, so loadGoods asks for the next page; if loading is still true
        // the call is dropped.
        smrMain.a(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods();
            }
        });
    }

    /**
     * Builds the grid and its adapter with the current spanCount, starting with no data. Item taps
     * open the goods detail screen; the buy button starts the goods item lookup, and the 弹窗 case
     * of initBindingView turns a GetGoodsItemBean into the option popup.
     */
    void setupAdapter() {


        rvMain.setLayoutManager(new GridLayoutManager(activity, spanCount));

        rvMain.setHasFixedSize(true);
        goodsAdapter = new DetailedGoodsAdapter(null, spanCount);


        // Shown by the adapter while its list is empty; the column toggle uses a different layout,
        // item_empty.
        View empty = getLayoutInflater().inflate(R.layout.item_empty2, null);
        goodsAdapter.setEmptyView(empty);

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                List<PublicGoodSpageBean.DataBean.GoodslistBean> data = goodsAdapter.getData();
                // position indexes the adapter's current data, which setNewData or addData filled
                // from the list results.
                int goodsId = data.get(position).getGoods_id();
                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                intent.putExtra("id", goodsId);
                activity.startActivity(intent);
            }
        });

        // 添加商品到购物车
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_buy) {
                    List<PublicGoodSpageBean.DataBean.GoodslistBean> data = adapter.getData();
                    int goodsId = data.get(position).getGoods_id();
                    // Only the tv_buy child is handled; the item is fetched first rather than
                    // added directly, and MainActivity.mToken is sent even when empty.
                    actionPresenter.loadGoodsItem(MainActivity.mToken, goodsId);

                }
            }
        });

        rvMain.setAdapter(goodsAdapter);

        // tag 记录各排序项当前的排序方向
        imgType2.setTag(false);
        imgType3.setTag(false);
        imgType4.setTag(false);
        imgType5.setTag(false);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bigbang;
    }

    /**
     * Sends one goods page request built from the current fields, unless loading is true. When the
     * call is skipped nothing changes, pageIndex included, so a later call asks for the same page.
     */
    private void loadGoods() {
        if (!loading) {
            pageIndex+=1;
            goodsParam.setTypeid(typeId);
            goodsParam.setSort_id(sortId);
            goodsParam.setSort(sort);
            goodsParam.setP(pageIndex);
            goodsParam.setBrand_id(brandId);
            goodsParam.setKeyword(keyword);
            // cat_id is not set here, so the category filter stored by applyFilter stays in
            // goodsParam for later pages, sorts and searches until the next filter confirm.
            actionPresenter.loadPublicGoods(goodsParam);
        }
    }

    /**
     * Switches between the introduction web view and the goods list, together with its sort row,
     * refresh layout, header buttons and cart button.
     */
    private void refreshTabVisibility() {
        wvBargin.setVisibility(showingWebView ? View.VISIBLE : View.GONE);
        llClassification.setVisibility(showingWebView ? View.GONE : View.VISIBLE);
        rvMain.setVisibility(showingWebView ? View.GONE : View.VISIBLE);
        smrMain.h(!showingWebView);

        llRight.setVisibility(showingWebView ? View.GONE : View.VISIBLE);
        llRight1.setVisibility(showingWebView ? View.GONE : View.VISIBLE);
        // Back on the list, the saved searchMode decides the header; on the web view the title is
        // forced on and the search bar hidden without changing searchMode.
        if (!showingWebView) {
            setSearchMode(searchMode);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
        btnGoCar.setVisibility(showingWebView ? View.GONE : View.VISIBLE);
    }

    /**
     * The search bar and cancel button replace the title and the ll_right button; ll_right1 is
     * left as it is.
     */
    private void setSearchMode(boolean enabled) {
        llSearch.setVisibility(enabled ? View.VISIBLE : View.GONE);
        llRight.setVisibility(enabled ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(enabled ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * 隐藏 软键盘
     *
     * @param editText 软键盘所在的  EditView 元素
     */
    public static void hideKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

    }

    @Override
    public void initBindingView(Object data) {
        // Receives the request results; the cast expects a RequestResult here, and each case casts
        // getData to the bean its request returns.
        RequestResult req = (RequestResult) data;
        switch (req.getType()) {
            /**品牌基础数据 */
            case 加载基础数据:
                BigFieldDetailBean.DataBean.BrandBean bean = ((BigFieldDetailBean) req.getData()).getData().getBrand();
                brandBean = bean;

                // The detail field is loaded as a URL into the introduction web view right away,
                // even while the list is showing.
                wvBargin.loadUrl(bean.getDetail());
                bindBrandInfo();
                break;
            /**
             * 品牌下的 商品
             */
            case 列表: {
                PublicGoodSpageBean publicGoodSpageBean = (PublicGoodSpageBean) req.getData();

                // With isSuccess true the page replaces the adapter data and refreshes the filter
                // popup; otherwise it is handled as a follow-up page: a non-empty list is appended
                // and an empty one marks that no more data exists.
                if (publicGoodSpageBean.getData() != null) {
                    if (req.isSuccess()) {
                        smrMain.finishRefresh();//刷新结束
                        goodsList = publicGoodSpageBean.getData().getGoodslist();
                        screen = publicGoodSpageBean.getData().getScreen();
                        goodsAdapter.setNewData(goodsList);
                        setupScreen(screen);
                    } else {

                        // getGoodslist must be non-null here; e.g. a page of 0 items ends paging,
                        // while a page of 10 is added after the existing ones.
                        if (publicGoodSpageBean.getData().getGoodslist().size() > 0) {

                            goodsList = publicGoodSpageBean.getData().getGoodslist();

                            goodsAdapter.addData(goodsList);
                        } else {
                            smrMain.finishLoadMoreWithNoMoreData();//标记没有更多数据了
                        }
                        smrMain.finishLoadMore();//标记加载完成
                    }
                }

                break;
            }

            /**
             * 关注/取关 品牌
             */
            case 提交:

                PubStatusBean pubStatusBean = (PubStatusBean) req.getData();
                // errcode 1 means the brand is no longer followed and 2 that it now is; other
                // codes change nothing. The local flag is updated so the next tap on ll_collect
                // takes the matching path.
                if (pubStatusBean.getErrcode() == 1) { //取关
                    com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_4_white)).into(iv4);
                    Toasty.c(activity, "已取消关注").show();
                    brandBean.setIs_collect(false);
                } else if (pubStatusBean.getErrcode() == 2) {  //关注品牌
                    com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_4_checked)).into(iv4);
                    Toasty.c(activity, "关注成功").show();
                    brandBean.setIs_collect(true);
                }
                break;


            case 弹窗: {

                GetGoodsItemBean.GetGoodsItem goodsItem = ((GetGoodsItemBean) req.getData()).getData();
                // The popup gets its own ShopApiPresenter, built with this.activity as its second
                // argument, instead of cartPresenter.
                ShopApiPresenter presenter = new ShopApiPresenter(activity, this.activity);
                BasePopupView popupView = new ModelSelectionPopup(activity, goodsItem, CommodityFragment.PurchaseAction.加入购物车, presenter);
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.c(true);
                builder.asCustom(popupView);
                popupView.show();

                break;
            }
            case 下架:

                CartNumBean catCartNumBean = (CartNumBean) req.getData();
                // Only errcode 1 updates the badge; a null count or "0" hides it, and any other
                // string, e.g. "12", is shown as sent.
                if (catCartNumBean.getErrcode() == 1) {
                    String catNum = catCartNumBean.getData().getCartnum();

                    if (catNum == null || catNum.equals("0")) {
                        tvCartNum.setVisibility(View.GONE);
                    } else {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(catNum);
                    }
                }
                break;


        }

    }

    /**
     * Needs brandBean to be set; called only from the 加载基础数据 case. The follow icon reflects
     * is_collect, and the banner image is loaded only when cat_image is present.
     */
    private void bindBrandInfo() {
        com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(
                        brandBean.isIs_collect() ? R.drawable.ic_brand_4_checked : R.drawable.ic_brand_4_white))
                .into(iv4);
        tvTitle.setText(brandBean.getName());

        if (brandBean.getCat_image() != null) {
            Picasso.get().load(brandBean.getCat_image().getImage()).into(imgArea);
        }
    }

    /**
     * Builds the filter popup once, on the first successful list result, placed on the right;
     * later results only replace its category list. The confirm callback keeps the screenBean of
     * that first call, so its is_brand flag decides how applyFilter reads category 0.
     */
    private void setupScreen(PublicGoodSpageBean.DataBean.ScreenBean screenBean) {
        if (screenView == null) {
            screenView = new ScreenPopup(this, screenBean.getCategorylist());
            screenView.setCallBack(new ScreenPopup.ScreenConfirmListener() {
                @Override
                public void onConfirm() {

                    applyFilter(screenBean.isIs_brand());
                }
            });

            XPopup.Builder builder = new XPopup.Builder(this);
            builder.b(true);
            builder.popupPosition(com.lxj.xpopup.enums.PopupPosition.Right);
            builder.a(false);
            builder.asCustom(screenView);
            popupView = screenView;


        } else {
            screenView.getScreenAdapter().setNewData((screenBean.getCategorylist()));
        }


    }

    @Override
    public void initLoadStart() {
        // Set when a request starts; while true, loadGoods ignores refresh, load-more, tab and
        // search calls.
        loading = true;
    }

    @Override
    public void initLoadEnd() {
        // Cleared when a request ends, so the next loadGoods call goes through.
        loading = false;
    }

    /**
     * One handler for every clickable area listed here; the cases below branch on the view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_collect, R.id.btn_go_car, R.id.ll_all_goods, R.id.ll_recommend_goods, R.id.ll_about_our, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.ll_right, R.id.ll_right1, R.id.tv_cancel, R.id.img_area})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            //关注品牌
            case R.id.ll_collect:
                // Following needs a login token; without one the login screen opens instead.
                if (!MainActivity.mToken.isEmpty()) {
                    // brandBean is null until the base data arrives, so a tap before that does nothing.
                    if (brandBean == null) {
                        break;
                    }
                    // Unfollowing asks for confirmation first, while following is sent at once.
                    // Both send the same queryBrandPubStatus call, and the errcode in the reply
                    // tells which way it went.
                    if (brandBean.isIs_collect()) {
                        final ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.setCallBack(new ConfirmDialog.ConfirmCallBack() {
                            @Override
                            public void onConfirm() {
                                actionPresenter.queryBrandPubStatus(MainActivity.mToken, brandId);
                                dialog.dismiss();
                            }

                            @Override
                            public String getContent() {
                                return "确定要取消关注？";
                            }
                        });

                        dialog.show();
                    } else {
                        actionPresenter.queryBrandPubStatus(MainActivity.mToken, brandId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // 返回上一页面
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_go_car:
                if (!MainActivity.mToken.isEmpty()) {
                    // Opens MainActivity with isCar set and closes this page; without a token the
                    // login screen opens and this page stays.
                    Intent intent1 = new Intent(this, MainActivity.class);
                    intent1.putExtra("isCar", true);
                    startActivity(intent1);
                    finish();
                } else {

                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

            case R.id.img_area:
                if (brandBean != null && brandBean.getCat_image() != null) {
                    int goodsId = brandBean.getCat_image().getGoods_id();

                    // A goods id of 0 or less leaves the banner tap without effect.
                    if (goodsId > 0) {
                        Intent intent = new Intent(this, CommodityDetailsActivity.class);
                        intent.putExtra("id", goodsId);
                        this.startActivity(intent);
                    }
                }
                break;
            /**
             * 全部商品
             */
            case R.id.ll_all_goods:
                // All goods: type 1, first page, with iv2 shown checked.
                showingWebView = false;
                refreshTabVisibility();
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_1_white)).into(iv1);
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_2_checked)).into(iv2);
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_3_white)).into(iv3);
                typeId = 1;
                pageIndex = 0;
                loadGoods();
                break;

            /**
             * 推荐商品
             */
            case R.id.ll_recommend_goods:
                // Recommended goods: type 9, first page, with iv1 shown checked.
                showingWebView = false;
                refreshTabVisibility();
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_1_checked)).into(iv1);
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_2_white)).into(iv2);
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_3_white)).into(iv3);
                typeId = 9;
                pageIndex = 0;
                loadGoods();

                break;

            /**
             * 品牌介绍
             */
            case R.id.ll_about_our:
                // A repeat tap while the introduction is showing returns early; its content was
                // loaded with the brand detail, so no request is made here.
                if (showingWebView) {
                    return;
                }
                showingWebView = !showingWebView;
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_1_white)).into(iv1);
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_2_white)).into(iv2);
                com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.ic_brand_3_checked)).into(iv3);
                refreshTabVisibility();

                break;

            case R.id.ll_tab1:
                // Tab 1 has no direction toggle; selectTab gives it sort 2 on every tap.
                sortId = 0;
                selectTab(sortId, true);
                break;
            case R.id.ll_tab2:
                sortId = 1;
                // The tag holds the last direction and is flipped on each tap. E.g. the false set
                // in setupAdapter becomes true, so the first tap sends sort 2 and the second sends
                // sort 1. Other tabs keep their tags, so returning to a tab continues from its
                // last state.
                boolean type2 = !Boolean.parseBoolean(imgType2.getTag().toString().trim());
                imgType2.setTag(type2);
                selectTab(sortId, type2);
                break;
            case R.id.ll_tab3:
                sortId = 2;
                boolean type3 = !Boolean.parseBoolean(imgType3.getTag().toString().trim());
                imgType3.setTag(type3);
                selectTab(sortId, type3);

                break;
            case R.id.ll_tab4:
                sortId = 3;
                boolean type4 = !Boolean.parseBoolean(imgType4.getTag().toString().trim());
                imgType4.setTag(type4);
                selectTab(sortId, type4);

                break;
            case R.id.ll_tab5:
                // popupView is assigned only in setupScreen, so the filter tab does nothing until one
                // goods page has loaded successfully.
                if (popupView != null) {
                    popupView.show();
                }
                break;

            case R.id.ll_right:
                // Opens the search bar; no request is made until the keyboard action fires.
                searchMode = true;
                setSearchMode(searchMode);
                break;
            case R.id.ll_right1: {
                // Switches between one and two columns. A new adapter is built with the current
                // adapter data because DetailedGoodsAdapter takes spanCount in its constructor. Its
                // click listeners must be attached again, and unlike setupAdapter this one also
                // registers load-more.
                if (spanCount == 1) {
                    spanCount = 2;
                } else {
                    spanCount = 1;
                }
                rvMain.setLayoutManager(new GridLayoutManager(activity, spanCount));
                // getData of the old adapter carries the loaded goods over, so the list keeps its
                // items and pageIndex still points at the last loaded page.
                goodsAdapter = new DetailedGoodsAdapter(goodsAdapter.getData(), spanCount);

                View empty = View.inflate(activity, R.layout.item_empty, null);
                goodsAdapter.setEmptyView(empty);
                goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadGoods();
                    }
                }, rvMain);

                goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        List<PublicGoodSpageBean.DataBean.GoodslistBean> data = goodsAdapter.getData();
                        int goodsId = data.get(position).getGoods_id();
                        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                        intent.putExtra("id", goodsId);
                        activity.startActivity(intent);
                    }
                });

                /**
                 * 添加商品到购物车
                 */
                goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.tv_buy) {
                            List<PublicGoodSpageBean.DataBean.GoodslistBean> data = adapter.getData();
                            int goodsId = data.get(position).getGoods_id();
                            actionPresenter.loadGoodsItem(MainActivity.mToken, goodsId);
                        }
                    }
                });
                rvMain.setAdapter(goodsAdapter);
                // The icon shows the layout now in use: ico_pailie2 for one column, ico_pailie1
                // for two.
                com.bumptech.glide.Glide.with(activity).load((spanCount == 1) ? R.drawable.ico_pailie2 : R.drawable.ico_pailie1).into(ivR1);

                break;
            }
            case R.id.tv_cancel:
                // Cancel closes the search bar and reloads the first page of all goods with an
                // empty keyword; the sort and the category filter are kept.
                searchMode = false;
                setSearchMode(searchMode);
                keyword = "";
                etSearch.setText("");
                typeId = 1;
                pageIndex = 0;
                loadGoods();
                break;
        }

    }

    /**
     * Resets all five sort icons to their plain images, highlights the one at position, sets sort
     * and reloads page 1. The handlers in this class pass only positions 0 to 3; position 4 would
     * leave sort unchanged and skip the reload.
     */
    private void selectTab(int position, boolean isCheck) {
        //把图片设置为灰色
        imgType1.setImageResource(R.mipmap.ico_b1);
        imgType2.setImageResource(R.mipmap.ico_b3);
        imgType3.setImageResource(R.mipmap.ico_b3);
        imgType4.setImageResource(R.mipmap.ico_b3);
        imgType5.setImageResource(R.mipmap.ico_b1);
        switch (position) {
            case 0:
                //把选中的图片设置为亮色
                imgType1.setImageResource(R.mipmap.ico_b2);
                sort = 2;
                break;

            case 1:
                imgType2.setImageResource(isCheck ? R.mipmap.ico_b5 : R.mipmap.ico_b4);
                // isCheck true gives sort 2 and the ico_b5 image, false gives sort 1 and ico_b4.
                sort = (isCheck ? 2 : 1);
                break;
            case 2:
                imgType3.setImageResource(isCheck ? R.mipmap.ico_b5 : R.mipmap.ico_b4);
                sort = (isCheck ? 2 : 1);

                break;
            case 3:
                imgType4.setImageResource(isCheck ? R.mipmap.ico_b5 : R.mipmap.ico_b4);
                sort = (isCheck ? 2 : 1);

                break;
            case 4:
                imgType1.setImageResource(R.mipmap.ico_b1);
                break;
        }

        if (!(position == 4)) {
            pageIndex = 0;
            loadGoods();
        }


    }

    /**
     * 应用筛选
     */
    private void applyFilter(boolean b) {


        // Reads the check state straight from the popup's adapter, collects the checked ids,
        // stores them in goodsParam and reloads page 1.
        List<Integer> listLeaderId = new ArrayList<>();
        List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean> adList = screenView.getScreenAdapter().getData();
        hasCategoryChecked = false;
        hasBrandChecked = false;
        int ledaderId = 0;


        // When b is true, the category at index 0 holds brands: a checked entry there sets
        // hasBrandChecked and its id becomes ledaderId, with the last checked one winning. Checked
        // entries in every other category, and in all categories when b is false, go into
        // listLeaderId in list order.
        for (int i = 0; i < adList.size(); i++) {


            List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean> e = adList.get(i).getLeaderlist();

            for (PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean ee : e) {

                if (ee.isChecked()) {

                    hasCategoryChecked = true;

                    if (b) {

                        if (i == 0) {
                            hasBrandChecked = true;
                            ledaderId = ee.getId();

                        } else {
                            listLeaderId.add(ee.getId());
                        }

                    } else {
                        listLeaderId.add(ee.getId());
                    }

                }

            }


        }


        // hasCategoryChecked is true for any checked entry, including a brand alone, in which case
        // cat_id becomes an empty string.
        if (hasCategoryChecked) {
            imgType5.setImageResource(R.mipmap.ico_b2);
            // List.toString gives "[3, 7, 12]"; removing the brackets and turning ", " into "_"
            // leaves "3_7_12". An empty list gives an empty string.
            String leaderid = listLeaderId.toString();
            leaderid = leaderid.replace("[", "");
            leaderid = leaderid.replace("]", "");
            leaderid = leaderid.replace(", ", "_");
            goodsParam.setCat_id(leaderid);
            if (hasBrandChecked) {
                goodsParam.setBrand_id(ledaderId);
            } else {
                goodsParam.setBrand_id(0);
            }
        } else {
            imgType5.setImageResource(R.mipmap.ico_b1);
            // With nothing checked, both fields are cleared and the plain filter icon comes back.
            goodsParam.setBrand_id(0);
            goodsParam.setCat_id("");
        }
        pageIndex = 0;
        loadGoods();
        // popupView is set whenever this runs, since the callback that calls applyFilter is
        // attached in setupScreen, where popupView is assigned.
        popupView.dismiss();
    }

    /**
     * Sticky delivery means a refresh event posted before this activity subscribed is still
     * handled, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {

            /**
             * 刷新购物车数量
             */
            case 刷新商品详情:
                // cartPresenter is null until init runs, and the count is only fetched with a
                // non-empty token.
                if (cartPresenter != null && !MainActivity.mToken.isEmpty()) {
                    cartPresenter.loadCartNum();
                }
                break;

        }


    }
}
