/*
 * Builds and drives a shopping home screen. initViews sets up several RecyclerViews, a banner, a
 * vertically scrolling notice and a pull-to-refresh layout, then asks three presenters for index
 * data, a paged like-goods list and VIP info. initBindingView switches on each RequestResult type
 * and does one of three things: fill the banner, ad image, notice and section adapters from one
 * GetIndexDataBean; swap in a new page of brands; or replace or extend the like-goods list. The
 * shared state is indexData, the counters pageNo and brandPage, and the adapters, which must exist
 * before the matching results are handled. A sticky EventBus subscription reloads data or updates
 * the unread-message badge, and clicks go to detail, list, web, login or customer-service screens,
 * several of them only when MainActivity.mToken is non-empty.
 */
package com.quavifen.yalegou.view.aModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.operation.resultBean.GetBrandRefreshBean;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.quavifen.yalegou.presenter.BrandPresenter;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.util.StatusBarHelper;
import com.quavifen.yalegou.view.aModule.activity.AfficheListActivity;
import com.quavifen.yalegou.view.aModule.activity.AreaActivity;
import com.quavifen.yalegou.view.aModule.activity.BookActivity;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.DefectActivity;
import com.quavifen.yalegou.view.aModule.activity.EquipmentActivity;
import com.quavifen.yalegou.view.aModule.activity.FeedBackActivity;
import com.quavifen.yalegou.view.aModule.activity.LearningParkActivity;
import com.quavifen.yalegou.view.aModule.activity.LeleActivity;
import com.quavifen.yalegou.view.aModule.activity.SearchActivity;
import com.quavifen.yalegou.view.aModule.activity.WorkShopActivity;
import com.quavifen.yalegou.view.aModule.adapter.BigBrandAdapter;
import com.quavifen.yalegou.view.aModule.adapter.ImageAdapter;
import com.quavifen.yalegou.view.aModule.adapter.IndexModuleAdapter;
import com.quavifen.yalegou.view.aModule.adapter.LikeGoodsAdapter;
import com.quavifen.yalegou.view.aModule.adapter.NewProductAdapter;
import com.quavifen.yalegou.view.aModule.adapter.RecomCategoryAdapter;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.dModule.activity.BigBrandActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;

import common.base.fragment.BaseFragment;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.plugins.tbs.WebCoreLauncher;
import common.widget.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 首页
 */
public class ModuleAFragment extends BaseFragment {
    @BindView(R.id.vt_information)
    VerticalTextview vtInformation;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rv_module)
    RecyclerView rvModule;
    @BindView(R.id.img_advertising_2)
    ImageView imgAdvertising2;
    @BindView(R.id.img_advertising)
    ImageView imgAdvertising;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.tv_more_activity)
    LinearLayout tvMoreActivity;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.rv_entry)
    RecyclerView rvEntry;
    @BindView(R.id.rv_big)
    RecyclerView rvBig;
    @BindView(R.id.tv_more_new)
    LinearLayout tvMoreNew;
    @BindView(R.id.rv_new_product)
    RecyclerView rvNewProduct;
    @BindView(R.id.tv_more_major)
    LinearLayout tvMoreMajor;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.rv_Ulike)
    RecyclerView rvUlike;


    @BindView(R.id.cv_search)
    CardView cvSearch;
    Unbinder unbinder2;
    @BindView(R.id.v_has_mag)
    TextView vHasMag;
    @BindView(R.id.sv_main)
    NestedScrollView svMain;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.btn_totop)
    ImageView btnToTop;
    @BindView(R.id.btn_kefu)
    ImageView btnKefu;


    /**
     * Despite its name, this presenter loads both the home index data and the paged like-goods
     * list.
     */
    private LearningPresenter likePresenter;
    /**
     * Used only to fetch another page of brands when the ninth brand cell is tapped.
     */
    private BrandPresenter brandPresenter;
    private LikeGoodsAdapter likeAdapter;
    private BigBrandAdapter brandAdapter;

    private int brandPage=0;//当前大牌品牌展示页码
    private IndexModuleAdapter moduleAdapter;
    /**
     * Stays null until the first 加载基础数据 result arrives; showNotice, showAdIndex, initBanner and
     * initBrandList all read it without checking, so they run only after that point.
     */
    private GetIndexDataBean.DataBean indexData = null;
    private ImageAdapter entryAdapter;
    private NewProductAdapter activityAdapter;
    private NewProductAdapter newProductAdapter;
    private RecomCategoryAdapter hotAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Page number for the like-goods list: it starts at 1, onLoadMore raises it and refreshData
     * resets it.
     */
    private int pageNo=1;
    /**
     * Backing list for the like-goods grid; the 列表 result either clears and refills it or appends
     * to it.
     */
    List<LikegoodsBean.Likegoods> likeGoods=new ArrayList<>();

    /**
     * Holds the brand cells shown in the 3-column brand grid: the first inner brand list, with the
     * second appended when present.
     */
    private List<GetIndexDataBean.DataBean.BrandlistBean> brandList=new ArrayList<>();
    private List<GetIndexDataBean.DataBean.BrandlistBean> extraBrands=new ArrayList<>();
    /**
     * Loads VIP info on startup, on refresh and on the 刷新首页 event, and is also asked for it with
     * 会员分享日 when the share-type ad is tapped.
     */
    private UserPresenter sharePresenter;

    /**
     * Creates the like-goods adapter with no data yet; items arrive later through the 列表 result.
     * Nested scrolling is off because the grid sits inside svMain, which does the scrolling.
     */
    private void initLikeList(){
        likeAdapter = new LikeGoodsAdapter(null);
        rvUlike.setLayoutManager(new GridLayoutManager(activity,2));
        rvUlike.setHasFixedSize(true);
        rvUlike.setNestedScrollingEnabled(false);
        View view = View.inflate(getContext(), R.layout.item_like_header, null);
        likeAdapter.e(view);
        rvUlike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read from the adapter's current data at click time, so it
                // reflects the latest replace or append.
                LikegoodsBean.Likegoods likegoods = likeAdapter.getData().get(position);
                int id=likegoods.getGoods_id();
                // A goods id of 0 is treated as having no detail page, and the tap is ignored.
                if (id!=0) {
                    Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static ModuleAFragment newInstance() {
        Bundle args = new Bundle();
        ModuleAFragment fragment = new ModuleAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment1_layout;
    }


    /**
     * Collects the content of every index message into the notice. Example: with 3 messages the
     * notice scrolls through three lines; with 0 it shows the single line 暂无公告 without scrolling.
     */
    private void showNotice(){
        List<String> arrString = new ArrayList<String>();
        for (int i=0;i<indexData.getMessage().size();i++){
            arrString.add(indexData.getMessage().get(i).getContent());
        }
        if (arrString.size()==0) {
            arrString.add("暂无公告");
            vtInformation.setTextList(arrString);
            vtInformation.showCurrentText();
        }else {
            vtInformation.setTextList(arrString);
            vtInformation.startScrolling();
        }
    }

    /***
     * 接收刷新首页及用户信息刷新事件
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        // Sticky events are delivered on the main thread, and a sticky event already posted is
        // delivered as soon as initViews registers, so the presenters used here must already be
        // built by then.
        switch (event.getType()){

            case 刷新首页:
                // Reloads VIP info and index data but not the like-goods list, unlike refreshData,
                // which also resets pageNo and reloads page 1.
                sharePresenter.loadVipInfo((UserPresenter.ActionType) null);
                likePresenter.loadIndexData();
                break;
            case 通知设置界面数据刷新:
                // Updates the unread-message badge from the globally held user info. A null
                // userInfo leaves the badge as it was.
                GetUserInfoBean.DataBean userInfo = AppPaths.userInfo;
                if (userInfo!=null){
                    vHasMag.setVisibility(userInfo.isMsgcount()?View.VISIBLE:View.GONE);
                    vHasMag.setText(AppPaths.userInfo.getReadmsgcount());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void initBindingView(Object data) {
        // Every result from the three presenters comes through here; the case decides which bean
        // type getData is cast to, so a result whose data does not match its type would throw a
        // ClassCastException.
        RequestResult requestResult= (RequestResult) data;
        switch (requestResult.getType()){
            case 刷新:
                //更换大牌品牌
                GetBrandRefreshBean.DataBean brandBean = ((GetBrandRefreshBean) requestResult.getData()).getData();
                List<GetIndexDataBean.DataBean.BrandlistBean> lists = brandBean.getBrandlist();
                // Stores the page number returned by the server, overwriting the value that the
                // click handler in initBrandList just incremented.
                brandPage = brandBean.getP();
                // brandAdapter exists here because this result is only requested from a click on
                // that adapter's own items.
                brandAdapter.setNewData(lists);
                break;
            case 加载基础数据:
                srlRefresh.f(true);
                loadingDialog.dismiss();
                // A null data object skips every section below, so the previous content stays on
                // screen.
                indexData = ((GetIndexDataBean) requestResult.getData()).getData();
                srlRefresh.f(true);
                if (indexData!=null){
                    // The order matters only in that all of these read the indexData just
                    // assigned; each section adapter used here was created in initViews
                    // beforehand.
                    initBanner();
                    showAdIndex();
                    showNotice();
                    //加载普通模块
                    moduleAdapter.setNewData(indexData.getIndexrecom());
                    //加载活动和新品
                    activityAdapter.setNewData(indexData.getAdactivity());
                    newProductAdapter.setNewData(indexData.getAdnews());
                    // Rebuilds the brand grid and its adapter from this response every time index
                    // data arrives, including on pull-to-refresh.
                    initBrandList();
                    hotAdapter.setNewData(indexData.getRecomcategory());
                }
                break;
            case 列表:
                // In both branches the result data is read before success is checked.
                List<LikegoodsBean.Likegoods> datas = ((LikegoodsBean) requestResult.getData()).getData();
                // A successful result replaces the whole list. Otherwise a non-empty page is
                // appended; for example 20 shown items plus 10 give 30. An empty page ends
                // load-more with the no-more-data state instead.
                if (requestResult.isSuccess()) {
                    likeGoods.clear();
                    likeGoods.addAll(datas);
                    likeAdapter.setNewData(likeGoods);
                    srlRefresh.e(true);
                } else {
                    if (datas.size()>0) {
                        likeGoods.addAll(datas);
                        likeAdapter.notifyDataSetChanged();
                        srlRefresh.e(true);
                    } else {
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
                break;

        }
    }

    @Override
    public void initLoadEnd() {
        srlRefresh.f(false);
        loadingDialog.dismiss();
    }

    @Override
    public void initLoadStart() {
        // loadingDialog is created in initViews before any presenter, so it exists when this and
        // initLoadEnd run.
        loadingDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; binding must follow here so the @BindView fields point
        // into that view before initViews uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, not onDestroyView, so the subscription outlives a destroyed
        // view; the isRegistered check in initViews keeps a recreated view from registering twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound views must not be touched after
        // this.
        unbinder2.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        mainBanner.b();
    }

    @Override
    public void onStop() {
        super.onStop();
        mainBanner.c();
    }


    @OnClick({R.id.tv_more, R.id.iv_msg, R.id.tv_more_activity, R.id.tv_more_new, R.id.tv_more_major,
            R.id.cv_search,R.id.btn_kefu,R.id.btn_totop,R.id.img_advertising,R.id.img_advertising_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more://公告
                startActivity(new Intent(getActivity(), AfficheListActivity.class));
                break;
            case R.id.iv_msg:
                // The message list opens with typeid 2 only for a logged-in user, meaning a
                // non-empty token; otherwise the login screen opens.
                if (!MainActivity.mToken.isEmpty()) {
                    startActivity(new Intent(getActivity(), AfficheListActivity.class).putExtra("typeid", 2));
                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_more_activity:
                // AreaActivity is reused for several sections and told which one by the "type"
                // extra: 0 here, 3 for new products and 2 from the sixth entry tile.
                Intent intent = new Intent(activity, AreaActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.tv_more_new:
                Intent newsIntent = new Intent(activity, AreaActivity.class);
                newsIntent.putExtra("type",3);
                startActivity(newsIntent);
                break;
            case R.id.tv_more_major://品牌大牌
                // Posts a navigation event instead of starting an activity; the Event method in
                // this class falls to its default case for this type.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.底部导航_品牌, null));
                break;
            case R.id.cv_search:
                activity.startActivity(new Intent(activity,SearchActivity.class));
                break;
            case R.id.btn_kefu:
                // Without a token the login screen opens. With a token, customer service opens
                // only once AppPaths.userInfo has loaded; until then the tap does nothing.
                if (MainActivity.mToken.isEmpty()) {
                    startActivity(new Intent(activity, LoginActivity.class));
                }else if (AppPaths.userInfo!=null) {
                        CustomerServiceHelper.open(getActivity());
                }
                break;
            case R.id.btn_totop:
                // A zero-velocity fling is issued before scrolling back to the top. Once scrollY
                // reaches 0, the scroll listener from initViews hides this button again.
                svMain.fling(0);
                svMain.smoothScrollTo(0,0);
                break;
            case R.id.img_advertising:
                // This case runs only until showAdIndex sets its own OnClickListener on the same
                // view, which replaces the one attached through @OnClick.
                Intent signIntent = new Intent(activity, DetailedListActivity.class);
                signIntent.putExtra("Type",-1);
                startActivity(signIntent);
                break;
            case R.id.img_advertising_2:
                startActivity(new Intent(activity, WorkShopActivity.class));
                break;
        }
    }

    private void refreshData(){
        // The page counter is reset to 1 before the like-goods request, so the pull-to-refresh
        // result replaces the list instead of appending to it.
        pageNo=1;
        // These are the same three requests initViews makes at startup, so a pull-to-refresh
        // reloads the VIP info, every index section and the first like-goods page.
        sharePresenter.loadVipInfo((UserPresenter.ActionType) null);
        likePresenter.loadIndexData();
        likePresenter.loadLikeGoods(pageNo);
    }

    /**
     * Horizontal strip for the index adactivity items; data arrives in the 加载基础数据 result.
     */
    private void initActivityList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvActivity.setNestedScrollingEnabled(false);
        rvActivity.setLayoutManager(layoutManager);
        rvActivity.setHasFixedSize(true);
        activityAdapter = new NewProductAdapter(null,0);
        rvActivity.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetIndexDataBean.DataBean.AdnewsBean adNews = activityAdapter.getData().get(position);
                String typeid = adNews.getTypeid();
                // typeid "1" opens the goods page when goods_id is non-zero, "2" opens ad_link in
                // the web launcher, and any other value does nothing.
                switch (typeid) {
                    case "1":
                        int id = adNews.getGoods_id();
                        if (id != 0) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }
                        break;
                    case "2":
                        new WebCoreLauncher(getActivity(), adNews.getAd_link());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows the single index ad image only when the response contains one; otherwise the view is
     * hidden.
     */
    private void showAdIndex(){
        if (indexData.getAdindex() !=null) {
            imgAdvertising.setVisibility(View.VISIBLE);
            Picasso.get().load(indexData.getAdindex().getThumb()).into(imgAdvertising);
            // Setting this listener replaces the one ButterKnife attached for img_advertising, so
            // from here on a tap follows adindex's typeid instead of the img_advertising case in
            // onViewClicked.
            imgAdvertising.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is read from indexData at tap time rather than captured, so a later
                    // refresh changes what the tap opens.
                    GetIndexDataBean.DataBean.AdindexBean adindex=indexData.getAdindex();
                    //1商品页，2网页，3分享
                    switch(adindex.getTypeid()) {
                        case "1":
                            int id = adindex.getGoods_id();
                            if (id != 0) {
                                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                                intent.putExtra("id", id);
                                activity.startActivity(intent);
                            }
                            break;
                        case "2":
                            new WebCoreLauncher(getActivity(), adindex.getAd_link());
                            break;
                        // The share type requires a login: with a token it requests VIP info with
                        // the 会员分享日 action, without one it opens the login screen.
                        case "3":
                            if(!MainActivity.mToken.isEmpty()){
                                sharePresenter.loadVipInfo(UserPresenter.ActionType.会员分享日);
                            }else{
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                            break;

                    }
                }
            });
        }else{
            imgAdvertising.setVisibility(View.GONE);
        }
    }

    /**
     * The configuration calls are made first and the final no-argument call last, as the comment
     * below it requires. The image loader is set before the list is handed over.
     */
    private void initBanner(){
        //设置banner样式
        mainBanner.a(1);
        mainBanner.c(7);
        //设置图片加载器
        mainBanner.a(new com.youth.banner.h.a_2() {
            @Override
            public void a(Context context, Object o, final ImageView imageView) {
                // Each banner item object is a BannerlistBean from indexData; its thumbnail is
                // resized to 720x480 before being shown.
                final GetIndexDataBean.DataBean.BannerlistBean banner = (GetIndexDataBean.DataBean.BannerlistBean) o;
                Picasso.get().load(banner.getThumb()).resize(720,480).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null ad_link makes the whole banner tap do nothing, even for the
                        // goods-page type, which does not use the link.
                        if (banner.getAd_link()!=null) {
                            //1商品页，2网页
                            switch(banner.getTypeid()) {
                                case "1":
                                    int id = banner.getGoods_id();
                                    if (id != 0) {
                                        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                                        intent.putExtra("id", id);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                case "2":
                                    new WebCoreLauncher(getActivity(), banner.getAd_link());
                                    break;

                            }
                        }
                    }
                });
            }
        });
        // The list is taken from the current indexData, so each new index result rebuilds the
        // banner with fresh items.
        List<GetIndexDataBean.DataBean.BannerlistBean> bannerList = indexData.getBannerlist();
        mainBanner.a(bannerList);
        //设置轮播时间
        mainBanner.a(true);
        mainBanner.b(3000);
        //banner设置方法全部调用完毕时最后调用
        mainBanner.a();
    }
    /**
     * indexData's brand list holds inner lists. The first becomes the grid and the second, when
     * present, is appended; an empty outer list leaves rvBig without a new adapter.
     */
    private void initBrandList() {
        List<List<GetIndexDataBean.DataBean.BrandlistBean>> lists = indexData.getBrandlist();
        if (!lists.isEmpty()) {
            brandList = lists.get(0);
            if (lists.size()>1) {
                extraBrands = lists.get(1);
            }
            brandList.addAll(extraBrands);
            rvBig.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvBig.setHasFixedSize(true);
            brandAdapter = new BigBrandAdapter(brandList);
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The ninth cell, at index 8, does not open a brand; it requests another page
                    // of brands. The post-increment sends the current brandPage and then raises
                    // it. For example, with 0 the request asks for page 0 and the field becomes 1,
                    // until the 刷新 result overwrites it with the server's page.
                    if(position==8) {//点击位置8时请求下一页品牌
                        brandPresenter.loadRefreshBrands(MainActivity.mToken,brandPage++);
                    }else{
                        GetIndexDataBean.DataBean.BrandlistBean brandlist= (GetIndexDataBean.DataBean.BrandlistBean) adapter.getData().get(position);
                        int id = brandlist.getId();
                        // Only positive brand ids open the brand page; ids of 0 or less are
                        // ignored.
                        if (id > 0) {
                            Intent intent = new Intent(activity, BigBrandActivity.class);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }
                    }
                }
            });
            rvBig.setAdapter(brandAdapter);
        }
    }
    private void initEntryList() {
        // Six fixed local images; their order must match the position switch below, where tiles 1,
        // 2 and 4 require a token and the others open directly.
        List<Integer> data = new ArrayList<>();
        data.add(R.drawable.img_1);
        data.add(R.drawable.img_2);
        data.add(R.drawable.img_3);
        data.add(R.drawable.img_4);
        data.add(R.drawable.img_5);
        data.add(R.drawable.img_6);
        entryAdapter = new ImageAdapter(data);
        rvEntry.setLayoutManager(new GridLayoutManager(activity, 2));
        rvEntry.setNestedScrollingEnabled(false);
        rvEntry.setHasFixedSize(true);
        rvEntry.setAdapter(entryAdapter);
        entryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(getContext(), LearningParkActivity.class));
                        break;
                    case 2:
                        if(!MainActivity.mToken.isEmpty()){
                            startActivity(new Intent(getContext(), FeedBackActivity.class));
                        }else{
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case 4:
                        if(!MainActivity.mToken.isEmpty()){
                            startActivity(new Intent(getContext(), EquipmentActivity.class));
                        }else{
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case 1:
                        if(!MainActivity.mToken.isEmpty()){
                            startActivity(new Intent(getContext(), DefectActivity.class));
                        }else{
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), BookActivity.class));
                        break;
                    case 5:
                        // The sixth tile opens the shared AreaActivity with type 2.
                        Intent intent = new Intent(activity, AreaActivity.class);
                        intent.putExtra("type",2);
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    private void initHotList() {
        // The adapter starts empty and is filled with recomcategory by the 加载基础数据 result.
        hotAdapter = new RecomCategoryAdapter(null);
        rvHot.setLayoutManager(new LinearLayoutManager(activity));
        rvHot.setHasFixedSize(true);
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setAdapter(hotAdapter);
    }

    /**
     * Styles the notice once at startup; showNotice later supplies its text and decides between
     * scrolling and a static line.
     */
    private void initNoticeView() { //公告
        vtInformation.setTextStyle(14, 5, getResources().getColor(R.color.black));
        vtInformation.setTextStillTime(2000);
        vtInformation.setAnimTime(1000);
        vtInformation.setAlpha(1);
    }
    /**
     * 5-column grid for the index recommendation modules, with an item decoration added for 5
     * columns; the adapter starts empty until index data arrives.
     */
    private void initModuleList() {
        moduleAdapter = new IndexModuleAdapter(null);
        rvModule.setLayoutManager(new GridLayoutManager(activity, 5));
        rvModule.setNestedScrollingEnabled(false);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(5, 10, false);
        rvModule.addItemDecoration(gridSpacingItemDecoration);
        rvModule.setAdapter(moduleAdapter);
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetIndexDataBean.DataBean.IndexrecomBean indexrecom = moduleAdapter.getData().get(position);
                // The module's type picks the target. 0 opens a category list with Type -4 and
                // level 1, 1 opens LeleActivity, 2 and 3 post bottom-navigation events, and any
                // other value is ignored.
                switch (indexrecom.getType()){
                    case 0:
                        Intent intent = new Intent(activity,DetailedListActivity.class);
                        intent.putExtra("cat_id",indexrecom.getId());
                        intent.putExtra("Type",-4);
                        intent.putExtra("level",1);
                        intent.putExtra("name",indexrecom.getName());
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), LeleActivity.class));
                        break;
                    case 2:
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.底部导航_品牌, null));
                        break;
                    case 3:
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.底部导航_分类, null));
                        break;
                }
            }
        });
    }
    /**
     * Same setup and click routing as initActivityList, but fed from the index adnews list.
     */
    private void initNewProductList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNewProduct.setNestedScrollingEnabled(false);
        rvNewProduct.setLayoutManager(layoutManager);
        rvNewProduct.setHasFixedSize(true);
        newProductAdapter = new NewProductAdapter(null,0);
        rvNewProduct.setAdapter(newProductAdapter);
        newProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetIndexDataBean.DataBean.AdnewsBean adNews = newProductAdapter.getData().get(position);
                String typeid = adNews.getTypeid();
                switch (typeid) {
                    case "1":
                        int id = adNews.getGoods_id();
                        if (id != 0) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("id", id);
                            activity.startActivity(intent);
                        }
                        break;
                    case "2":
                        new WebCoreLauncher(getActivity(), adNews.getAd_link());
                        break;
                    default:
                        break;
                }
            }
        });
    }
    

    @Override
    public void initViews() {
        StatusBarHelper.fitStatusBar(activity,rlSearch);
        // The guard matters because onDestroyView does not unregister, so a recreated view calls
        // initViews again while the old registration is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The activity, new-product and hot adapters are created before index data is requested,
        // because the 加载基础数据 result calls setNewData on them.
        initNoticeView();
        initActivityList();
        initNewProductList();
        initHotList();
        // Built before any presenter, since initLoadStart, initLoadEnd and the 加载基础数据 result all
        // use it without a null check.
        loadingDialog = new LoadingDialog(getActivity(), LoadingStyle.覆盖显示,true);
        likePresenter = new LearningPresenter(getActivity(), this);
        likePresenter.loadIndexData();
        brandPresenter = new BrandPresenter(activity, this);
        // The like-goods adapter has to exist before the first like-goods result is handled.
        initLikeList();
        // The first like-goods request uses page 1, matching the reset in refreshData.
        likePresenter.loadLikeGoods(pageNo);
        sharePresenter = new UserPresenter(getActivity(), this);
        sharePresenter.loadVipInfo((UserPresenter.ActionType) null);

        initModuleList();
        initEntryList();
        srlRefresh.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each load-more asks for the next page. pageNo is only reset to 1 by refreshData.
                pageNo ++;
                likePresenter.loadLikeGoods(pageNo);
            }
        });
        // The button starts hidden. The listener below shows it past 50 pixels and hides it only
        // at 0, so positions from 1 to 50 keep the previous state: scrolling down from 0 to 30
        // leaves it hidden, and scrolling up from 100 to 30 leaves it visible.
        btnToTop.setVisibility(View.INVISIBLE);
        svMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
               if (scrollY==0){
                   btnToTop.setVisibility(View.INVISIBLE);
               }else if (scrollY>50){
                   btnToTop.setVisibility(View.VISIBLE);
               }
            }
        });

    }


}
