/*
 * Shows a paged, sortable and filterable grid of goods whose request kind depends on the "Type"
 * extra, and keeps a cart-count badge in step with the server. init reads the extras, sends the
 * first page request and builds the list. Every later reload goes through loadGoodsPage, which
 * fills the shared requestParam from the current sort, page, level and filter fields. Responses
 * arrive in initBindingView: list pages fill or extend goodsList, a goods item opens a
 * model-selection popup, and a cart-count result updates the badge. The sort tabs, the filter
 * popup and pull-to-refresh each reset page to 0 before reloading, and the loading flag set by
 * initLoadStart and cleared by initLoadEnd drops requests made while one is in flight.
 */
package com.quavifen.yalegou.view.bModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.operation.parameterBean.ParPublicGoodSpage;
import com.quavifen.yalegou.operation.resultBean.CartNumBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.adapter.ModelSelectionPopup;
import com.quavifen.yalegou.view.aModule.fragment.CommodityFragment;
import com.quavifen.yalegou.view.bModule.adapter.DetailedGoodsAdapter;
import com.quavifen.yalegou.view.cModule.activity.CarActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.base.activity.BaseActivity;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.widget.ScreenPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.Subscribe;

public class DetailedListActivity extends BaseActivity {
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.img_type1)
    ImageView imgType1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.img_type2)
    ImageView imgType2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.img_type3)
    ImageView imgType3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.img_type4)
    ImageView imgType4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.img_type5)
    ImageView imgType5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.btn_go_car)
    RelativeLayout btnGoCar;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sbs_main)
    RelativeLayout sbsMain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Built once, on the first successful list page, by bindScreen. popupView holds the same
     * object as the XPopup view, so ll_tab5 and applyFilter can show and dismiss it.
     */
    private ScreenPopup screenPopup;
    private BasePopupView popupView;

    /**
     * Backing list shared by both adapter instances. The grid/list toggle passes this same list to
     * the new adapter, and the tv_buy handler there reads positions from it directly.
     */
    private List<PublicGoodSpageBean.DataBean.GoodslistBean> goodsList = new ArrayList<>();
    private DetailedGoodsAdapter goodsListAdapter;
    private int spanCount = 2;//展示列数
    /**
     * Set and cleared only by initLoadStart and initLoadEnd. While it is true, loadGoodsPage
     * returns before touching page or the request.
     */
    private boolean loading;//是否正在加载
    private boolean hasFilter;//是否有筛选
    /**
     * Both defaults are 2, which matches what tab 1 restores in selectSortTab. sort becomes 2 or 1
     * depending on a tab's toggle state.
     */
    private int sortId = 2;
    private int sort = 2;
    private int type = 0;   // -1会员分享日商品 -2推荐商品 -3搜索结果
    private int page = 0;   //页数
    /**
     * Derived from type on every loadGoodsPage call, so setting it elsewhere has no lasting
     * effect.
     */
    private int typeId = 0; //请求类型id

    private int catId;  //栏目id
    private String title;   //标题

    private boolean brandSelected; //筛选栏品牌是否选择
    /**
     * Mutated in place and reused for every request. Cat_id, brand, keyword and coupon values set
     * once carry over to later pages and reloads until they are overwritten.
     */
    private ParPublicGoodSpage requestParam = new ParPublicGoodSpage();
    private PublicGoodSpageBean.DataBean.ScreenBean screenBean;//筛选栏
    private String keyword; //搜索内容关键字
    /**
     * intentLevel keeps the "level" extra, while currentLevel is the value actually sent.
     * currentLevel drops to 0 while a category filter is active and is restored otherwise.
     */
    private int intentLevel, currentLevel;
    private ApiRequester goodsListPresenter;
    private ShopApiPresenter goodsDetailPresenter;

    private int couponId;

    @Override
    public int setLayout() {
        return R.layout.activity_detailedlist;
    }

    /**
     * Sticky subscriber on the main thread that handles only the 刷新商品详情 event. It reloads the cart
     * count when the presenter exists and a login token is present.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        switch (message.getType()) {
            case 刷新商品详情:
                if (goodsDetailPresenter == null) {
                    return;
                }
                if (!MainActivity.mToken.isEmpty()) {
                    goodsDetailPresenter.loadCartNum();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        // Missing extras fall back to 0, or to null for strings. A plain launch therefore takes
        // the default branch with no category and a title from "name".
        type = getIntent().getIntExtra("Type", 0);
        intentLevel = getIntent().getIntExtra("level", 0);
        catId = getIntent().getIntExtra("cat_id", 0);
        couponId = getIntent().getIntExtra("couponid", 0);
        title = getIntent().getStringExtra("name");
        currentLevel = intentLevel;

        switch (type) {
            case -1:
                tvTitle.setText("会员分享日商品");
                break;
            case -2:
                tvTitle.setText("推荐商品");
                break;
            case -3:
                tvTitle.setText("搜索结果");
                // Only the search type reads a keyword, and loadGoodsPage copies it into the
                // request on every page.
                keyword = getIntent().getStringExtra("keyword");
                break;
            default:
                tvTitle.setText(title);
                break;
        }
        goodsListPresenter = new ApiRequester(this, this);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ico_pailie1).into(ivR);
        goodsDetailPresenter = new ShopApiPresenter(activity, this);
        // The cart-count request is skipped for an empty token. Its answer arrives as the 下架
        // result in initBindingView.
        if (!MainActivity.mToken.isEmpty()) {
            goodsDetailPresenter.loadCartNum();
        }

        // A catId of 0 leaves cat_id unset, so the first request is not narrowed by category.
        if (catId != 0) {
            requestParam.setCat_id(String.valueOf(catId));
        }
        // Requests the first page; page goes from 0 to 1 inside loadGoodsPage.
        loadGoodsPage();

        initGoodsList();
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void initLoadEnd() {
        loading = false;
    }

    @Override
    public void initBindingView(Object object) {
        // Each presenter callback delivers a RequestResult whose type decides how getData() is
        // cast. A mismatched cast would throw.
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                PublicGoodSpageBean publicGoodSpageBean = (PublicGoodSpageBean) result.getData();
                if (publicGoodSpageBean.getData() != null) {
                    // A success result replaces the whole list, stops the pull-to-refresh spinner,
                    // scrolls to the top and refreshes the filter popup from the returned screen
                    // data.
                    if (result.isSuccess()) {
                        goodsList.clear();
                        refreshLayout.finishRefresh();
                        goodsList.addAll(publicGoodSpageBean.getData().getGoodslist());

                        screenBean = publicGoodSpageBean.getData().getScreen();
                        goodsListAdapter.setNewData(goodsList);
                        rvMain.scrollToPosition(0);
                        bindScreen(screenBean);
                    } else {
                        if (!publicGoodSpageBean.getData().getGoodslist().isEmpty()) {
                            goodsList.addAll(publicGoodSpageBean.getData().getGoodslist());
                            goodsListAdapter.setNewData(goodsList);
                            goodsListAdapter.loadMoreComplete();
                        } else {
                            goodsListAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    // With no data block at all, loading more stops, and on the first page the
                    // empty view is set instead.
                    goodsListAdapter.loadMoreEnd();
                    if (page == 1) {
                        //展示空
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.tv_content);

                        goodsListAdapter.setEmptyView(emptyView);
                    }
                }
                break;
            case 弹窗:
                // Answer to a tv_buy tap. The fetched goods item opens a model-selection popup set
                // to the add-to-cart action, with its own ShopApiPresenter.
                GetGoodsItemBean getGoodsItemBean = (GetGoodsItemBean) result.getData();
                GetGoodsItemBean.GetGoodsItem getGoodsItem = getGoodsItemBean.getData();
                BasePopupView basePopupView = new ModelSelectionPopup(activity, getGoodsItem, CommodityFragment.PurchaseAction.加入购物车, new ShopApiPresenter(activity, activity));
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.c(true);
                builder.asCustom(basePopupView);
                basePopupView.show();
                break;
            case 下架:
                CartNumBean cartNumBean1 = (CartNumBean) result.getData();
                // Only errcode 1 touches the badge. A count such as "3" is shown, while null or
                // "0" hides it; any other errcode leaves the badge as it was.
                if (cartNumBean1.getErrcode() == 1) {
                    String cartnum = cartNumBean1.getData().getCartnum();
                    if (cartnum != null && !cartnum.equals("0")) {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(cartnum);
                    } else {
                        tvCartNum.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void loadGoodsPage() {
        // Returning here also leaves page unchanged. A reset to 0 followed by a dropped call
        // therefore still requests page 1 on the next call.
        if (loading) {
            return;
        }
        // Page numbers start at 1. After a reset to 0 the first request sends p=1, and each
        // load-more adds one, giving 1, 2, 3.
        page++;
        // Maps the screen type to the server type id: -1 to 10, -3 to 3 with the keyword, -4 to 2,
        // -5 to 12 with the coupon id, and -2 or anything else to 0.
        switch (type) {
            case -1:
                typeId = 10;
                break;
            case -2:
                typeId = 0;
                break;

            case -3:
                typeId = 3;
                requestParam.setKeyword(keyword);
                break;
            case -4:
                typeId = 2;
                break;
            case -5:
                typeId = 12;
                requestParam.setCouponid(couponId);
                break;
            default:
                typeId = 0;
                break;
        }
        // Sort, page and level are written on every call, so the request reflects the current tab
        // and filter state.
        requestParam.setTypeid(typeId);
        requestParam.setSort_id(sortId);
        requestParam.setSort(sort);
        requestParam.setP(page);
        requestParam.setLevel(currentLevel);
        goodsListPresenter.loadPublicGoods(requestParam);
    }

    private void bindScreen(final PublicGoodSpageBean.DataBean.ScreenBean screenBean2) {
        // The popup and its confirm callback are made only once; later pages just swap the
        // category data. The callback therefore keeps the is_brand flag of the first screen bean
        // it captured.
        if (screenPopup == null) {
            screenPopup = new ScreenPopup(this, screenBean2.getCategorylist());
            screenPopup.setCallBack(new ScreenPopup.ScreenConfirmListener() {
                @Override
                public void onConfirm() {
                    boolean isFlag = screenBean2.isIs_brand();
                    applyFilter(isFlag);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.b(true);
            builder.popupPosition(com.lxj.xpopup.enums.PopupPosition.Right);
            builder.a(false);
            // popupView is assigned while this argument is evaluated, which is what lets ll_tab5
            // open the popup afterwards.
            builder.asCustom(popupView = screenPopup);
        } else {
            screenPopup.getScreenAdapter().setNewData(screenBean2.getCategorylist());
        }
    }

    void initGoodsList() {
        // The adapter starts with no data and is filled by the first list result. spanCount is
        // passed in so the item layout matches the column count.
        rvMain.setLayoutManager(new GridLayoutManager(activity, spanCount));
        rvMain.setHasFixedSize(true);
        goodsListAdapter = new DetailedGoodsAdapter(null, spanCount);
        //展示空
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
        ImageView emptyImageView = (ImageView) emptyView.findViewById(R.id.img);
        com.bumptech.glide.Glide.with(activity).load(getResources().getDrawable(R.drawable.img_empty_search)).into(emptyImageView);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.tv_content);
        // Only the search screen changes the empty text; other types keep the layout's own text.
        if (type == -3) {
            emptyTextView.setText("搜索结果为空");
        }
        goodsListAdapter.setEmptyView(emptyView);
        refreshLayout.h(false);
        // Pull-to-refresh resets page to 0, so the reload fetches page 1 and the success branch
        // replaces the list.
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                loadGoodsPage();
            }
        });
        // Load-more is bound to rvMain and simply asks for the next page. Overlapping triggers are
        // dropped by the loading flag.
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadGoodsPage();
            }
        }, rvMain);
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Opens the detail screen with the list type and the tapped goods id.
                int goodsId = goodsListAdapter.getData().get(position).getGoods_id();
                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                intent.putExtra("Type", type);
                intent.putExtra("id", goodsId);
                activity.startActivity(intent);
            }
        });
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The buy button fetches the goods item with the current token. The popup
                    // opens when the 弹窗 result returns.
                    case R.id.tv_buy:
                        int goodsId = ((PublicGoodSpageBean.DataBean.GoodslistBean) adapter.getData().get(position)).getGoods_id();
                        goodsListPresenter.loadGoodsItem(MainActivity.mToken, goodsId);
                        break;
                }
            }
        });

        rvMain.setAdapter(goodsListAdapter);
        // Tabs 2 to 4 keep their toggle state as a Boolean tag, which onViewClicked parses through
        // toString. These tags must be set before any tab is tapped.
        imgType2.setTag(false);
        imgType3.setTag(false);
        imgType4.setTag(false);
        imgType5.setTag(false);
    }


    @OnClick({R.id.ll_back, R.id.ll_right, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.btn_go_car, R.id.top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_go_car:
                // An empty token sends the user to login; otherwise the cart opens for a result
                // with request code 10001.
                if (MainActivity.mToken.isEmpty()) {
                    startActivity(new Intent(DetailedListActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, CarActivity.class);
                    startActivityForResult(intent, 10001);
                }
                break;

            case R.id.top:
                rvMain.scrollToPosition(0);
                break;
            case R.id.ll_tab1:
                // Tab 1 sets sortId to 0 here, but selectSortTab then overrides it to 2, with sort
                // 2.
                sortId = 0;
                selectSortTab(0, true);
                break;
            case R.id.ll_tab2:
                sortId = 1;
                // Each of tabs 2 to 4 flips its tag and passes the new state. The first tap turns
                // false into true, which selectSortTab maps to sort 2; the next tap gives false
                // and sort 1.
                boolean selectTab2 = Boolean.parseBoolean(imgType2.getTag().toString().trim());
                imgType2.setTag(!selectTab2);
                selectSortTab(1, !selectTab2);
                break;
            case R.id.ll_tab3:
                sortId = 2;
                boolean selectTab3 = Boolean.parseBoolean(imgType3.getTag().toString().trim());
                imgType3.setTag(!selectTab3);
                selectSortTab(2, !selectTab3);
                break;
            case R.id.ll_tab4:
                sortId = 3;
                boolean selectTab4 = Boolean.parseBoolean(imgType4.getTag().toString().trim());
                imgType4.setTag(!selectTab4);
                selectSortTab(3, !selectTab4);
                break;
            case R.id.ll_tab5: //筛选
                // the filter popup only exists once the first page has been loaded
                if (popupView != null) {
                    popupView.show();
                }
                break;
            case R.id.ll_right:
                // Toggles between one and two columns.
                if (spanCount == 1) {
                    spanCount = 2;
                } else {
                    spanCount = 1;
                }
                rvMain.setLayoutManager(new GridLayoutManager(activity, spanCount));
                // A new adapter is built for the new column count over the same goodsList. A fresh
                // adapter carries none of the earlier listeners or the empty view, so each is
                // registered again below.
                goodsListAdapter = new DetailedGoodsAdapter(goodsList, spanCount);
                goodsListAdapter.setMode(type);
                View emptyView = View.inflate(activity, R.layout.item_empty, null);
                goodsListAdapter.setEmptyView(emptyView);
                goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadGoodsPage();
                    }
                }, rvMain);
                goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                        int goodsId = goodsListAdapter.getData().get(position).getGoods_id();
                        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                        intent.putExtra("Type", type);
                        intent.putExtra("id", goodsId);
                        activity.startActivity(intent);
                    }

                });
                goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_buy:
                                int goodsId = goodsList.get(position).getGoods_id();
                                goodsListPresenter.loadGoodsItem(MainActivity.mToken, goodsId);
                                break;
                        }
                    }
                });
                rvMain.setAdapter(goodsListAdapter);
                // The toolbar icon follows the layout: ico_pailie2 for one column, ico_pailie1 for
                // two.
                com.bumptech.glide.Glide.with(activity).load(spanCount == 1 ? R.drawable.ico_pailie2 : R.drawable.ico_pailie1).into(ivR);
                break;
        }
    }

    private void selectSortTab(int i, boolean sortType) {
        // All five icons are reset first, so only the chosen tab shows its selected icon.
        int iconId = R.mipmap.ico_b5;
        imgType1.setImageResource(R.mipmap.ico_b1);
        imgType2.setImageResource(R.mipmap.ico_b3);
        imgType3.setImageResource(R.mipmap.ico_b3);
        imgType4.setImageResource(R.mipmap.ico_b3);
        imgType5.setImageResource(R.mipmap.ico_b1);
        switch (i) {
            case 0:
                // Tab 1 restores the defaults, sortId 2 and sort 2.
                imgType1.setImageResource(R.mipmap.ico_b2);
                sortId = 2;
                sort = 2;
                break;
            case 1:
                // For tabs 2 to 4, true selects icon ico_b5 and sort 2, and false selects ico_b4
                // and sort 1.
                imgType2.setImageResource(sortType ? iconId : R.mipmap.ico_b4);
                sort = sortType ? 2 : 1;

                break;
            case 2:
                imgType3.setImageResource(sortType ? iconId : R.mipmap.ico_b4);
                sort = sortType ? 2 : 1;
                break;
            case 3:
                imgType4.setImageResource(sortType ? iconId : R.mipmap.ico_b4);
                sort = sortType ? 2 : 1;
                break;
            case 4:
                imgType1.setImageResource(R.mipmap.ico_b1);
                break;
            default:
                break;
        }
        // Index 4 only resets icons. Every other index restarts from page 1 with the new sort.
        if (i != 4) {
            page = 0;
            loadGoodsPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after the base class's onCreate; the @BindView fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    private void applyFilter(boolean isFlag) {
        List<Integer> catList = new ArrayList<>();//分类
        // Reads the check state straight from the popup's adapter, so it reflects the user's
        // current choices.
        List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean> categorylist = screenPopup.getScreenAdapter().getData();
        hasFilter = false;

        brandSelected = false;//品牌

        String catIds;
        int brandId = 0;
        // When isFlag is true, group 0 holds brands and its last checked entry becomes brandId.
        // Checked entries in every other group are collected as category ids, and so are those in
        // all groups when isFlag is false.
        for (int i = 0; i < categorylist.size(); i++) {
            for (PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean leaderlistBean : categorylist.get(i).getLeaderlist()) {
                if (leaderlistBean.isChecked()) {
                    hasFilter = true;
                    if (isFlag) {
                        if (i == 0) {
                            brandSelected = true;
                            brandId = leaderlistBean.getId();
                        } else {
                            catList.add(leaderlistBean.getId());
                            categorylist.get(i).getName();
                        }
                    } else {
                        catList.add(leaderlistBean.getId());
                        categorylist.get(i).getName();
                    }
                }
            }
        }
        if (hasFilter) { //是否有筛选
            tvTitle.setText("筛选结果");
            imgType5.setImageResource(R.mipmap.ico_b2);
            // Joins the ids with underscores, so [12, 7] becomes "12_7". If only a brand was
            // checked the result is empty, and the original catId and level are used instead.
            catIds = catList.toString().replace("[", "").replace("]", "").replace(", ", "_");
            if (catIds.isEmpty()) {
                requestParam.setCat_id(String.valueOf(catId));
                currentLevel = intentLevel;
            } else {
                // A category filter sends level 0, so the chosen ids are not limited by the launch
                // level.
                currentLevel = 0;
                requestParam.setCat_id(catIds);
            }
            if (brandSelected) {
                requestParam.setBrand_id(brandId);
            } else {
                requestParam.setBrand_id(0);
            }
        } else {
            // With nothing checked, brandSelected stays false, so the brand id is reset to 0. The
            // launch title, level and category also return.
            tvTitle.setText(title);
            currentLevel = intentLevel;
            imgType5.setImageResource(R.mipmap.ico_b1);
            if (brandSelected) {
                requestParam.setBrand_id(brandId);
            } else {
                requestParam.setBrand_id(0);
            }
            requestParam.setCat_id(String.valueOf(catId));
        }
        // Types -1 and -2 keep their fixed titles whatever the filter.
        switch (type) {
            case -1:
                tvTitle.setText("会员分享日商品");
                break;
            case -2:
                tvTitle.setText("推荐商品");
                break;
            default:
                break;
        }
        // The filtered list restarts at page 1 before the popup closes.
        page = 0;
        loadGoodsPage();
        popupView.dismiss();
    }
}
