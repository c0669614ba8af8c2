/*
 * Shows a paged goods grid for one of five zones, chosen by the launching intent's type extra,
 * with a header banner, sort tabs, a side filter popup and a cart badge. init requests the zone's
 * banner data and the first page through ApiRequester. Replies come back through initBindingView,
 * which branches on the result type to fill the banner, replace or append the list, open a spec
 * popup or update the cart count. loadGoods is the single path for list requests; it reads the
 * shared queryParams, page, sortId and sort, and the loading flag toggled by initLoadStart and
 * initLoadEnd keeps requests from overlapping. Sort tabs and the filter popup change those fields,
 * reset page to 0 and reload, so paging continues under the current sort and filter.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.operation.parameterBean.ParPublicGoodSpage;
import com.quavifen.yalegou.operation.resultBean.ActiveEventsBean;
import com.quavifen.yalegou.operation.resultBean.CartNumBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean.DataBean.GoodslistBean;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean.DataBean.ScreenBean;
import com.quavifen.yalegou.view.aModule.adapter.ModelSelectionPopup;
import com.quavifen.yalegou.view.aModule.fragment.CommodityFragment;
import com.quavifen.yalegou.view.bModule.adapter.DetailedGoodsAdapter;
import com.quavifen.yalegou.view.cModule.activity.CarActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import common.base.activity.BaseActivity;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.plugins.tbs.WebCoreLauncher;
import common.widget.ScreenPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//专区商品列表
public class AreaActivity extends BaseActivity {
    /**
     * Fetches the cart count. It is created in init after the first list request, so it stays null
     * until then.
     */
    private ShopApiPresenter cartPresenter;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.img_area)
    ImageView imgArea;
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
    @BindView(R.id.sbsMain)
    LinearLayout sbsMain;
    @BindView(R.id.btn_go_car)
    RelativeLayout btnGoCar;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    /**
     * Replaced with a new instance whenever the layout is toggled between one and two columns.
     */
    private DetailedGoodsAdapter adapter;
    /**
     * Zone index 0 to 4 read from the intent. It indexes typeIcons and typeNames and picks the
     * typeid sent in loadGoods.
     */
    private int type = 0;
    /**
     * Header icons, index-aligned with typeNames and with the zone index.
     */
    private Integer[] typeIcons = new Integer[]{
            R.mipmap.img_r, R.mipmap.img_t, R.mipmap.img_s, R.mipmap.img_u, R.mipmap.img_v
    };
    private String[] typeNames = new String[]{
            "活动专场", "钻石专享", "设备专场", "新品上线", "积分兑换"
    };
    /**
     * Set by initLoadStart and cleared by initLoadEnd. While it is true, loadGoods sends nothing,
     * so repeated load-more callbacks do not stack requests.
     */
    private boolean loading;//标示是否正在加载
    /**
     * Last page requested. loadGoods increments it before sending, so after a reset to 0 the
     * request asks for page 1.
     */
    private int page = 0;
    private int sortId = 2;//排序字段
    private int sort = 2;//排序方向
    /**
     * Shared by all list requests, so the cat_id and brand_id set by applyFilter stay in force for
     * later paging and sort changes until the filter is changed again.
     */
    private ParPublicGoodSpage queryParams = new ParPublicGoodSpage();//查询参数

    @Override
    public int setLayout() {
        return R.layout.activity_area;
    }

    /**
     * Sticky subscription, so an event posted before this activity subscribes is still delivered.
     * The null check covers an event handled before init assigns cartPresenter, and the count is
     * only requested when a token is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(MessageEvent event) {
        switch (event.getType()) {
            case 刷新商品详情:
                if (cartPresenter != null && !MainActivity.mToken.isEmpty()) {
                    cartPresenter.loadCartNum();
                }
                break;
            default:
                break;
        }
    }

    //布局初始化 获取type 显示对应的icon和title
    @Override
    public void init() {
        // Without a type extra the zone defaults to 1, and a value outside 0 to 4 would index past
        // typeIcons and typeNames. The banner request uses type + 1, so zone 0 asks for events of
        // 1. goodsPresenter must be set before initRecycler and loadGoods, because loadGoods and
        // the buy button call it.
        type = getIntent().getIntExtra("type",1);
        String stringExtra = getIntent().getStringExtra("title");
        Picasso.get().load(typeIcons[type]).into(imgArea);
        tvTitle.setText(typeNames[type]);
        ApiRequester requester = new ApiRequester(this, this);
        requester.loadActiveEvents(type + 1);
        this.goodsPresenter = requester;

        //初始化排除风格
        Glide.with(activity).load(R.drawable.ico_pailie1).into(ivR);

        initRecycler();
        loadGoods();
        cartPresenter = new ShopApiPresenter(activity,this);
        // Zone 4 skips the cart count; loadGoods also hides the cart button for that zone.
        if (!MainActivity.mToken.isEmpty() && type != 4){
            cartPresenter.loadCartNum();
        }
    }

    /**
     * Receives the replies of requests started here. Each branch casts getData to the bean that
     * its request returns, so a case label and its cast must stay paired.
     */
    @Override
    public void initBindingView(Object o) {
        RequestResult result = (RequestResult) o;
        switch (result.getType()) {
            case 加载基础数据:
                ActiveEventsBean goodlist = (ActiveEventsBean) result.getData();
                if (goodlist.getData() != null) {
                    // The header switches from the zone icon to the ad image only when the reply
                    // carries an ad action.
                    this.adAction = goodlist.getData().getAdaction();
                    if (adAction != null) {
                        showAd();
                    }
                }
                break;
            case 列表:
                PublicGoodSpageBean pubGoodList = (PublicGoodSpageBean) result.getData();
                if (pubGoodList.getData() != null) {
                    //筛选状态
                    screen = pubGoodList.getData().getScreen();
                    //当成功才是加载数据示  不成功只是加载更多时
                    if (result.isSuccess()) {
                        // A successful result is treated as a fresh query: the list is replaced,
                        // the grid scrolls to the top and the filter popup gets the latest
                        // categories. Any other result is treated as a later page and appended,
                        // and an empty page ends load-more.
                        goodsList.clear();
                        goodsList.addAll(pubGoodList.getData().getGoodslist());
                        adapter.setNewData(goodsList);
                        rvMain.scrollToPosition(0);
                        //筛选
                        showScreen(screen);

                    } else {
                        if (pubGoodList.getData().getGoodslist().size() > 0) {
                            goodsList.addAll(pubGoodList.getData().getGoodslist());
                            adapter.setNewData(goodsList);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    // Missing data also ends load-more, so the adapter stops asking for further
                    // pages.
                    adapter.loadMoreEnd();
                }
                break;
            case 弹窗:
                GetGoodsItemBean goodsBean = (GetGoodsItemBean) result.getData();
                GetGoodsItemBean.GetGoodsItem data = goodsBean.getData();
                // Shows the spec selection popup for the goods fetched by the buy button, preset
                // to the add-to-cart action, with its own presenter for that request.
                ShopApiPresenter shopApiPresenter = new ShopApiPresenter(activity, activity);
                ModelSelectionPopup modelSelectionPopup = new ModelSelectionPopup(activity, data, CommodityFragment.PurchaseAction.加入购物车, shopApiPresenter);
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.c(true);
                builder.asCustom(modelSelectionPopup);
                modelSelectionPopup.show();
                break;
            case 下架://更新购物车数量
                CartNumBean cartNumBean = (CartNumBean) result.getData();
                // The badge changes only when errcode is 1. A null count or "0" hides it, and any
                // other value is shown as text.
                if (cartNumBean.getErrcode() ==1){
                    String cartnum = cartNumBean.getData().getCartnum();
                    if (cartnum == null || cartnum.equals("0")){
                        tvCartNum.setVisibility(View.GONE);
                    }else {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(cartnum);
                    }
                }
                break;
        }
    }

    @Override
    public void initLoadEnd() {
        // Called around each request; clearing the flag lets the next loadGoods call go through.
        loading = false;
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }//实例化的全局view要放到onCreate 之后 否则会报空指针
    /**
     * Sends the banner, list and goods-detail requests; assigned in init.
     */
    private ApiRequester goodsPresenter;

    /**
     * img_area falls to the default case here. Once showAd runs, its own listener takes over that
     * view, since a view holds one click listener.
     */
    @OnClick({R.id.img_area, R.id.img_back, R.id.rl_title_bg, R.id.tv_l, R.id.top, R.id.ll_back, R.id.ll_right,
            R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.tv_r, R.id.btn_go_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_car: //购物车
                startActivity(new Intent(activity, CarActivity.class));
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                Log.i("mdata", goodsList.toString());
                // Toggles between one and two columns. Example: starting from 2, one tap gives 1
                // and shows ico_pailie2; a second tap gives 2 and shows ico_pailie1, which matches
                // the icon init loads.
                if (spanCount == 1) {
                    spanCount = 2;
                } else {
                    spanCount = 1;
                }
                /**
                 * 1是设置行列数量的，2是设置换行排版的
                 */
                rvMain.setLayoutManager(new GridLayoutManager(activity, spanCount));
                // The new adapter is built on the same goodsList, so the loaded pages survive. The
                // load-more, item and child listeners from initRecycler are attached again because
                // they belong to the old adapter. The empty view here uses item_empty rather than
                // item_empty2.
                adapter = new DetailedGoodsAdapter(goodsList,spanCount);
                adapter.setMode(type);

                //空view的适配
                View emptyView = View.inflate(activity, R.layout.item_empty, null);
                adapter.setEmptyView(emptyView);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadGoods();
                    }
                }, rvMain);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        int goodsId = AreaActivity.this.adapter.getData().get(position).getGoods_id();
                        if (AreaActivity.this.adapter.getData().get(position).getIs_integral() == 1) {
                            Intent intent = new Intent(activity, CommodityDetailsIntegralActivity.class);
                            intent.putExtra("Type",type);
                            intent.putExtra("id",goodsId);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("Type",type);
                            intent.putExtra("id",goodsId);
                            activity.startActivity(intent);
                        }
                    }
                });
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_buy://立即购买
                                    int goodsId = goodsList.get(position).getGoods_id();
                                goodsPresenter.loadGoodsItem(MainActivity.mToken, goodsId);//根据商品id获取商品详情
                                break;
                        }
                    }
                });
                rvMain.setAdapter(adapter);
                Glide.with(activity).load(spanCount == 1?R.drawable.ico_pailie2:R.drawable.ico_pailie1).into(ivR);
                break;

            case R.id.ll_tab1:
                // selectTab case 0 overwrites this sortId with 2 and also fixes sort at 2.
                sortId = 0;
                selectTab(0, true);
                break;
            case R.id.ll_tab2:
                sortId = 1;
                // Each sort tab keeps its own direction in its image's tag, which initRecycler
                // seeds with false, and every tap flips it. Example: the first tap on tab 2 turns
                // false into true, so selectTab shows ico_b5 and sends sort 2; the next tap gives
                // false, ico_b4 and sort 1.
                boolean tag = !Boolean.parseBoolean(imgType2.getTag().toString().trim());
                imgType2.setTag(tag);
                selectTab(sortId, tag);
                break;
            case R.id.ll_tab3:
                sortId = 2;
                boolean tag1 = !Boolean.parseBoolean(imgType3.getTag().toString().trim());
                imgType3.setTag(tag1);
                selectTab(sortId, tag1);
                break;
            case R.id.ll_tab4:
                sortId = 3;
                boolean tag2 = !Boolean.parseBoolean(imgType4.getTag().toString().trim());
                imgType4.setTag(tag2);
                selectTab(sortId, tag2);
                break;
            case R.id.ll_tab5:
                // The filter popup exists only after a successful list reply has run showScreen,
                // so a tap before that does nothing.
                if (popupView != null) {
                    popupView.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Grid column count: 2 at start, toggled by the right title button.
     */
    private int spanCount = 2;
    private void loadGoods() {
        // A call made while a request is in flight is dropped, not queued. page is incremented
        // only when a request is actually sent.
        if (!loading) {
            page++;
            int typeId =0;
            // Maps zones 0 to 4 onto typeid 4 to 8; for example zone 3 sends typeid 7. Any other
            // zone leaves typeid at 0.
            switch (type) {
                case 0://活动专场
                    typeId = 4;
                    break;
                case 1://钻石专享
                    typeId = 5;
                    break;
                case 2://设备专场
                    typeId = 6;
                    break;
                case 3://新品上线
                    typeId = 7;
                    break;
                case 4://积分兑换
                    // The integral zone hides the cart button each time a page is requested.
                    btnGoCar.setVisibility(View.GONE);
                    typeId = 8;
                    break;
            }
            queryParams.setTypeid(typeId);
            queryParams.setSort_id(sortId);
            queryParams.setSort(sort);
            queryParams.setP(page);
            // The reply arrives in initBindingView under the list result type.
            goodsPresenter.loadPublicGoods(queryParams);
        }
    }
    //广告单独处理
    private ActiveEventsBean.DataBean.AdactionBean adAction;//广告
    /**
     * Loads the ad thumbnail over the zone icon and makes the header clickable. typeid 1 opens the
     * goods detail page when goods_id is positive, typeid 2 opens a web page when the link is
     * non-empty, and any other typeid does nothing. The listener reads adAction at click time, so
     * a later banner reply changes the target.
     */
    private void showAd() {
        Picasso.get().load(adAction.getThumb()).into(imgArea);
        imgArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //商品的引导跳转
                if (adAction.getTypeid() == 1) {
                    int goodId = adAction.getGoods_id();
                    if (goodId > 0) {
                        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                        intent.putExtra("Type",type);
                        intent.putExtra("id",goodId);
                        activity.startActivity(intent);
                    }
                }
                //网页的引导跳转
                if (adAction.getTypeid() == 2) {
                    if (!adAction.getAd_link().isEmpty()) {
                        new WebCoreLauncher(getApplicationContext(), adAction.getAd_link());
                    }
                }
            }
        });

    }

    /**
     * Filter data from the latest list reply.
     */
    private  ScreenBean screen ; //筛选数据源
    private List<GoodslistBean> goodsList = new ArrayList<>();
    private ScreenPopup filterPopup; //筛选界面
    /**
     * Sets up the initial grid with an empty adapter; rows arrive later through setNewData in
     * initBindingView. It also seeds tabs 2 to 5 with a false tag, which the click handler parses
     * as the current direction, so this must run before any sort tab is tapped.
     */
    void initRecycler() {
        rvMain.setLayoutManager(new GridLayoutManager(activity, spanCount));
        rvMain.setHasFixedSize(true);
        adapter = new DetailedGoodsAdapter(null,spanCount);
        adapter.setMode(type);
        View empty = getLayoutInflater().inflate(R.layout.item_empty2, null);
        adapter.setEmptyView(empty);
        //加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Calls loadGoods, which sends the next page unless a request is still running.
                loadGoods();
            }
        }, rvMain);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int goodsId = AreaActivity.this.adapter.getData().get(position).getGoods_id();
                // Goods with is_integral 1 open the integral detail screen and all others open the
                // regular detail screen. Both receive the zone as Type and the goods id as id.
                if (AreaActivity.this.adapter.getData().get(position).getIs_integral() == 1) {
                    Intent intent = new Intent(activity, CommodityDetailsIntegralActivity.class);
                    intent.putExtra("Type",type);
                    intent.putExtra("id",goodsId);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                    intent.putExtra("Type",type);
                    intent.putExtra("id",goodsId);
                    activity.startActivity(intent);
                }
            }
        });

        //为recyclerview 添加按钮项点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_buy://立即购买
                        // Fetches full goods detail for the tapped row; the reply opens the spec
                        // popup in initBindingView.
                        final GoodslistBean massItem = (GoodslistBean) adapter.getData().get(position);
                        int goodsId = massItem.getGoods_id();
                        goodsPresenter.loadGoodsItem(MainActivity.mToken, goodsId);//根据商品id获取商品详情
                        break;
                }
            }
        });
        rvMain.setAdapter(adapter);
        imgType2.setTag(false);
        imgType3.setTag(false);
        imgType4.setTag(false);
        imgType5.setTag(false);
    }

    /**
     * 选择tab
     */
    private void selectTab(int postion, boolean tag) {
        // Position 4 only logs. Positions 0 to 3 reset the four sort icons, highlight the chosen
        // one, set sort and reload from page 1, because page is reset before loadGoods. Tab 1
        // forces sortId and sort to 2; tabs 2 to 4 map tag true to sort 2 and false to sort 1.
        if (postion != 4) {//筛选得另外判断
            imgType1.setImageResource(R.mipmap.ico_b1);
            imgType2.setImageResource(R.mipmap.ico_b3);
            imgType3.setImageResource(R.mipmap.ico_b3);
            imgType4.setImageResource(R.mipmap.ico_b3);
            switch (postion) {
                case 0:
                    imgType1.setImageResource(R.mipmap.ico_b2);
                    sortId = 2;
                    sort = 2;
                    break;
                case 1:
                    imgType2.setImageResource(tag ? R.mipmap.ico_b5 : R.mipmap.ico_b4);
                    sort = tag ? 2 : 1;
                    break;
                case 2:
                    imgType3.setImageResource(tag ? R.mipmap.ico_b5 : R.mipmap.ico_b4);
                    sort = tag ? 2 : 1;
                    break;
                case 3:
                    imgType4.setImageResource(tag ? R.mipmap.ico_b5 : R.mipmap.ico_b4);
                    sort = tag ? 2 : 1;
                    break;
            }
            //切换后由于新的排列顺序 要重数据
            page = 0;
            loadGoods();
        } else {
            Logger.d("筛选");
        }
    }
    private boolean hasFilter;// 是否有筛选
    private boolean hasBrand; // 包含品牌
    private BasePopupView popupView ;

    //右边栏筛选的 popup
    private void showScreen(ScreenBean screen) {
        // Builds the right-side popup once, on the first call, and later calls only replace its
        // category data. The confirm callback reads is_brand from the ScreenBean passed on that
        // first call.
        if (filterPopup == null) {
            filterPopup = new ScreenPopup(this, screen.getCategorylist());
            filterPopup.setCallBack(new ScreenPopup.ScreenConfirmListener() {
                @Override
                public void onConfirm() {
                    boolean brand = screen.isIs_brand();
                    applyFilter(brand);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.b(true);
            builder.popupPosition(PopupPosition.Right);
            builder.a(false);
            popupView = filterPopup;
            builder.asCustom(popupView);
        } else {
            filterPopup.getScreenAdapter().setNewData(screen.getCategorylist());
        }
    }

    //应用筛选
    private void applyFilter(boolean isBrand) {
        // Walks every checked option in every category. When isBrand is true the first category
        // holds brands: a checked option there sets brandId, with the last checked one winning,
        // and checked options in other categories join filterList. Example: brand 9 checked in
        // category 0 and options 3 and 12 checked elsewhere give brand_id 9 and cat_id "3_12".
        List<Integer> filterList = new ArrayList<>();
        List<ScreenBean.CategorylistBean> categorylist = filterPopup.getScreenAdapter().getData();
        hasFilter = false;
        hasBrand = false;
        int brandId = 0;
        for (int j = 0; j < categorylist.size(); j++) {
            List<ScreenBean.CategorylistBean.LeaderlistBean> leaderlist = categorylist.get(j).getLeaderlist();
            for (ScreenBean.CategorylistBean.LeaderlistBean one : leaderlist) {
                if (one.isChecked()) {
                    hasFilter = true;
                    //仅当brand的时候
                    if (isBrand) {
                        if (j == 0) {
                            hasBrand = true;
                            brandId = one.getId();
                        } else {
                            filterList.add(one.getId());
                        }
                    } else {
                        filterList.add(one.getId());
                    }
                }
            }
        }

        //list->str
        if (hasFilter) {
            imgType5.setImageResource(R.mipmap.ico_b2);
            // The list's toString form, such as "[3, 12]", becomes "3_12" once the brackets are
            // removed and each ", " is replaced with "_".
            String listString = filterList.toString().replace("[", "").replace("]", "").replace(", ", "_");
            queryParams.setCat_id(listString);
            if (hasBrand) {
                queryParams.setBrand_id(brandId);
            } else {
                queryParams.setBrand_id(0);
            }
        } else {//恢复成无筛选状态
            // With no option checked, both cat_id and brand_id in the shared params are cleared
            // and the filter icon returns to ico_b1.
            imgType5.setImageResource(R.mipmap.ico_b1);
            queryParams.setBrand_id(0);
            queryParams.setCat_id("");
        }
        //请求筛选数据
        page = 0;
        // Like a sort change, a new filter restarts at page 1. popupView is the same object as
        // filterPopup, so the popup closes after the request is sent.
        loadGoods();
        popupView.dismiss(); //隐藏
    }



}
