/*
 * Shows one product's detail page inside a host CommodityDetailsActivity. initViews fires requests
 * for user info, the purchase item and the goods details, and each reply comes back through
 * initBindingView, which dispatches on the RequestResult type. The details reply rebuilds the
 * swipeable media pager (an optional video first, then images) and fills the text, coupon, brand
 * and list views through bindGoodsData, switching to a points layout for integral goods. The
 * fields goodsDetail, goodsItem and authStatus are shared state that later clicks and EventBus
 * events read, so collect, purchase and share actions depend on the matching replies having
 * arrived. Several clicks and the pull-up gesture only post MessageEvents and leave the reaction
 * to other subscribers.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.ImageViewLoader;
import com.quavifen.yalegou.storage.WeChatShare;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.operation.resultBean.GetSpecGoodsBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.activity.PhotoviewActivity;
import com.quavifen.yalegou.view.aModule.activity.QueActivity;
import com.quavifen.yalegou.view.aModule.adapter.EvaluateAdapter;
import com.quavifen.yalegou.view.aModule.adapter.ActivityListAdapter;
import com.quavifen.yalegou.view.aModule.adapter.GoodsSpecPopup;
import com.quavifen.yalegou.view.aModule.adapter.ModelSelectionPopup;
import com.quavifen.yalegou.view.aModule.adapter.ViewPagerAdapter;
import com.quavifen.yalegou.view.dModule.activity.BigBrandActivity;
import com.quavifen.yalegou.view.eModule.activity.CenterCouponsActivity;
import com.quavifen.yalegou.view.eModule.activity.QualificationAuthenticationActivity;
import com.quavifen.yalegou.view.pubModule.activity.RegionSelectActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import com.quavifen.yalegou.widget.ConfirmPopup;
import com.quavifen.yalegou.widget.QualAuthPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.base.fragment.BaseFragment;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import es.dmoral.toasty.Toasty;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityFragment extends BaseFragment{
    /**
     * Qualification state supplied through setAuthStatus and 0 until then. A logged-in user
     * reaches the purchase popup only with the value 1. The values 1, 3 and 4 are the ones for
     * which the qualification popup's second button opens the authentication screen.
     */
    int authStatus;
    /**
     * Kept from onCreateView so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder4;
    @BindView(R.id.smr_main)
    SmartRefreshLayout smrMain;
    @BindView(R.id.vps_layout)
    ViewPagerSlide vpsLayout;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_have)
    TextView tvHave;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.iv_icon_vip)
    ImageView ivIconVip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.logo)
    TextView logo;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_applause_rate)
    TextView tvApplauseRate;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_shop_details)
    TextView tvShopDetails;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_other)
    TextView tvCompanyOther;
    @BindView(R.id.ll_activitys)
    LinearLayout llActivitys;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_activity_btn)
    TextView tvActivityBtn;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_brand_goods_num)
    TextView tvBrandGoodsNum;
    @BindView(R.id.iv_brand_logo)
    ImageView ivBrandLogo;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_effective_date)
    TextView tvEffectiveDate;
    @BindView(R.id.tv_production_company)
    TextView tvProductionCompany;
    @BindView(R.id.tv_reg_number)
    TextView tvRegNumber;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_que)
    LinearLayout llQue;
    @BindView(R.id.rv_que)
    RecyclerView rvQue;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.sbs_main)
    LinearLayout sbsMain;
    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.tv_coupon_list)
    TextView tvCouponList;
    @BindView(R.id.tv_coupon_list2)
    TextView tvCouponList2;
    @BindView(R.id.tv_goods_coupon)
    TextView tvGoodsCoupon;
    @BindView(R.id.tv_goods_coupon_2)
    TextView tvGoodsCoupon2;
    @BindView(R.id.ll_manjian)
    LinearLayout llManjian;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * One overlay dialog, shown in initLoadStart and dismissed in initLoadEnd.
     */
    private LoadingDialog loadingView;
    /**
     * Null until the 加载基础数据 reply is bound. The collect, spec, brand, model, purchase and share
     * handlers all dereference it without a null check, so they rely on that reply having been
     * handled first.
     */
    private GetGoodsDetailsBean.DataBean goodsDetail;
    private ShopApiPresenter cartPresenter;
    private UserPresenter detailPresenter;
    private ApiRequester goodsPresenter;
    /**
     * Pages of the media pager, rebuilt from scratch on each details reply: the video page first
     * when the goods has a video, then one page per image.
     */
    List<View> pageViews = new ArrayList<>();
    /**
     * Out-of-stock spec popup opened by the 加入购物车 event. It is kept so that popup's own confirm
     * callback can dismiss it.
     */
    private BasePopupView cartPopup;
    private EvaluateAdapter commentAdapter;
    private ActivityListAdapter activityAdapter;
    /**
     * Read from the "id" argument in onCreate, 0 if the argument is absent. It is used for every
     * goods request, for the collect request and for the question screen.
     */
    private int goodsId;
    /**
     * Latest ModelSelectionPopup opened by handlePurchase. onDestroy dismisses it so it does not
     * stay on screen after the fragment is gone.
     */
    private BasePopupView purchasePopup;
    /**
     * Filled by the 弹窗 reply to loadGoodsItem and handed to the purchase and out-of-stock popups.
     * It stays null until that reply arrives.
     */
    private GetGoodsItemBean.GetGoodsItem goodsItem;

    /**
     * Non-null only while the current goods has a video page. The page listener and onDestroyView
     * use it to decide whether to release playback.
     */
    private JzvdStd videoPlayer;

    /**
     * Kept so a later details reply can remove the old listener before adding a new one, which
     * leaves exactly one listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private AskAdapter queAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commodity;
    }

    @BindView(R.id.ll_right_pop)
    LinearLayout llRightPop;

    /**
     * handlePurchase and checkAuthAndShowDialog read the field at click time, so a later call
     * changes their next decision but not a popup that is already open.
     */
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Asks for confirmation before removing the goods from the collection. Confirm sends the same
     * queryPubStatus request that a plain collect click sends, so both directions use one call.
     * Cancel changes nothing.
     */
    public void showCancelCollectDialog() {
        XPopup.Builder builder = new XPopup.Builder(activity);
        BasePopupView basePopupView =new com.quavifen.yalegou.widget.ConfirmPopup(activity,"确定要取消收藏？", new ConfirmPopup.ConfirmListener() {//取消收藏
            @Override
            public void onConfirm() {
                goodsPresenter.queryPubStatus(goodsId,MainActivity.mToken);
            }

            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(basePopupView);
        basePopupView.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle. A missing "id" falls back to 0.
        goodsId = getArguments().getInt("id", 0);
        int type = getArguments().getInt("Type", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from the view inflated by the base class. The
        // returned Unbinder is released in onDestroyView.
        unbinder4 = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so the check lets initViews run
        // again safely. Registering also delivers any sticky MessageEvent that was posted earlier.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingView = new LoadingDialog(getActivity(), LoadingStyle.覆盖显示, true);
        cartPresenter = new ShopApiPresenter(getActivity(), this);
        goodsPresenter = new ApiRequester(getActivity(), this);
        detailPresenter = new UserPresenter(getActivity(), this);
        // The three requests are independent. The 弹窗 reply stores goodsItem, and the 加载基础数据 reply
        // drives the rest of the page.
        detailPresenter.loadUserInfo((UserPresenter.UserInfoListener) null);
        goodsPresenter.loadGoodsItem(MainActivity.mToken, goodsId);
        goodsPresenter.loadGoodsDetails(MainActivity.mToken, goodsId);

        // Strikes through the cost price once for the life of the view, so bindGoodsData only has
        // to set its text.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        smrMain.c(false);
        smrMain.h(false);
        smrMain.j(true);
        smrMain.i(true);
        smrMain.b(true);
        smrMain.a(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void a(RefreshFooter refreshLayout, int headerHeight, int extendHeight) {

            }

            @Override
            public void a(RefreshHeader refreshLayout, int footerHeight, int extendHeight) {

            }

            @Override
            public void a(RefreshFooter refreshLayout, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // 拖动超过阈值时进入商品详情
                if (offset > 210) {
                    // Each callback whose offset exceeds 210 posts the event again. Nothing here
                    // records that it was already sent.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.进入商品详情, null));
                }
            }

            @Override
            public void a(RefreshHeader refreshLayout, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void a(RefreshLayout refreshFooter, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void a(RefreshHeader refreshLayout, boolean success) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshFooter) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshFooter) {

            }

            @Override
            public void a(RefreshFooter refreshLayout, boolean success) {

            }

            @Override
            public void b(RefreshHeader refreshLayout, int footerHeight, int extendHeight) {

            }

            @Override
            public void b(RefreshFooter refreshLayout, int headerHeight, int extendHeight) {

            }
        });

        initRecyclerViews();
    }

    /**
     * Sets up the question, comment and activity lists with empty adapters so bindGoodsData can
     * later swap in data with setNewData. Nested scrolling is turned off on each list so it
     * scrolls with the enclosing layout instead of on its own.
     */
    private void initRecyclerViews() {
        rvQue.setLayoutManager(new LinearLayoutManager(activity));
        rvQue.setHasFixedSize(true);
        rvQue.setNestedScrollingEnabled(false);
        queAdapter = new AskAdapter(null);
        rvQue.setAdapter(queAdapter);

        rvComment.setLayoutManager(new LinearLayoutManager(activity));
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        commentAdapter = new EvaluateAdapter(null);
        rvComment.setAdapter(commentAdapter);
        rvActivity.setLayoutManager(new LinearLayoutManager(activity));
        rvActivity.setHasFixedSize(true);
        rvActivity.setNestedScrollingEnabled(false);
        activityAdapter = new ActivityListAdapter(null, false);
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter  adapter, View view, int position) {
                // The spec popup opens only when polist has more than one entry, the same rule
                // that shows llRightPop. With zero or one entry a click does nothing.
                if (goodsDetail.getGoodsinfo().getPolist().size() > 1) {
                    BasePopupView comment = new common.widget.GoodsSpecPopup(getContext(),goodsDetail.getGoodsinfo().getPolist() );
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    builder.c(false);
                    builder.popupPosition(PopupPosition.Bottom);
                    builder.asCustom(comment);
                    comment.show();
                }
            }


        });
        rvActivity.setAdapter(activityAdapter);
    }

    /**
     * Receives each presenter reply as a RequestResult and dispatches on its type. Types without a
     * case here have no effect.
     */
    @Override
    public void initBindingView(Object result) {
        RequestResult rRes = (RequestResult) result;
        switch (rRes.getType()) {
            case 加载基础数据:
                // The host must be a CommodityDetailsActivity. Its bottom bar is revealed only
                // once the details exist.
                CommodityDetailsActivity activity = (CommodityDetailsActivity) this.activity;
                activity.bottom.setVisibility(View.VISIBLE);
                goodsDetail = ((GetGoodsDetailsBean)rRes.getData()).getData();
                // Clearing first lets a repeated details reply rebuild the pager instead of
                // appending duplicate pages. Resetting videoPlayer means a goods without a video
                // leaves it null.
                pageViews.clear();
                videoPlayer = null;
                View videoView = LayoutInflater.from(this.activity).inflate(R.layout.layout_video, null);

                // An empty video URL means there is no video page, so the pager starts with the
                // first image.
                if (videoView != null&&!goodsDetail.getGoodsinfo().getVideo().isEmpty()) {
                    if (pageViews.size() == 0)
                    pageViews.add(videoView);
                    videoPlayer = videoView.findViewById(R.id.jz_video);
                    videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    RequestOptions 视频默认图片 = new RequestOptions().placeholder(R.mipmap.img_default1);
                    // The thumbnail is loaded from the video URL itself, and setUp then hands the
                    // same URL to the player.
                    ImageViewLoader.loadImage(videoPlayer.thumbImageView, goodsDetail.getGoodsinfo().getVideo(), this.activity);
                    videoPlayer.setUp(goodsDetail.getGoodsinfo().getVideo(), "");
                }

                List<String> goodsimage = goodsDetail.getGoodsimage();
                for (int i = 0; i < goodsimage.size(); i++) {
                    View imageView1 = LayoutInflater.from(this.activity).inflate(R.layout.layout_image, null);
                    // finalI is the index in the image list, not in the pager. With a video page
                    // present, the third pager page is image 1, so the viewer opens at index 1.
                    int finalI = i;
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, PhotoviewActivity.class);
                            // The viewer gets the whole image list plus the start index, so it can
                            // page through every image. The cast requires getGoodsimage to return
                            // an ArrayList.
                            intent.putStringArrayListExtra("url", (ArrayList<String>) (ArrayList<String>) goodsDetail.getGoodsimage());
                            intent.putExtra("switch", finalI);
                            startActivity(intent);
                        }
                    });
                    pageViews.add(imageView1);
                    ImageView imageView2 = imageView1.findViewById(R.id.iv);
                    // Placeholder, error and null-URL fallback all show the same default image.
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default1)
                            .error(R.mipmap.img_default1)
                            .fallback(R.mipmap.img_default1);
                    RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(activity)
                            .load(goodsimage.get(i));
                    drawableRequestBuilder.apply(options);
                    drawableRequestBuilder.into(imageView2);
                }
                // One video and three images give four pages and the text 1/4. A single page hides
                // the counter instead.
                if (pageViews.size() == 1) {
                    tvPage.setVisibility(View.GONE);
                } else {
                    tvPage.setText("1/" + pageViews.size());
                }
                ViewPagerAdapter adapter = new ViewPagerAdapter(activity, pageViews);
                vpsLayout.setAdapter(adapter);
                // Keeps every page alive off screen, so swiping back does not reload images or the
                // player. For four pages the limit is 3.
                vpsLayout.setOffscreenPageLimit(pageViews.size() - 1);
                // Without removing the old listener, each reload would add another one and the
                // counter would be updated more than once per swipe.
                if (pageChangeListener != null) {
                    vpsLayout.removeOnPageChangeListener(pageChangeListener);
                }
                vpsLayout.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onPageSelected(int i) {
                        // The counter is 1-based: selecting index 2 of 4 pages shows 3/4.
                        if (pageViews.size() == 1) {
                            tvPage.setVisibility(View.GONE);
                        } else {
                            tvPage.setText((i + 1) + "/" + pageViews.size());
                        }
                        // Any page change stops all Jzvd players, so leaving the video page ends
                        // its playback. With no video page this step is skipped.
                        if (videoPlayer != null) {
                            Jzvd.releaseAllVideos();
                        }
                    }

                    @Override
                    public void onPageScrolled(int i, float v, int i1) {



                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // bindGoodsData runs before showIntegralMode so the points layout can hide and
                // overwrite what the normal binding just set.
                bindGoodsData();
                if (goodsDetail.getGoodsinfo().isIs_integral()) {
                    showIntegralMode();
                }
                // Posted for every goods, whether or not it is integral, with goodsinfo as the
                // payload.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.积分商品, goodsDetail.getGoodsinfo()));
                break;
            case 刷新规格:
                ((GetSpecGoodsBean)rRes.getData()).getData().getItem_id();
                break;
            case 提交://收藏
                PubStatusBean pubStatus = (PubStatusBean) rRes.getData();
                // The errcode decides the new state. Code 1 marks the goods as not collected with
                // the empty star, and code 2 marks it as collected with the filled star. Any other
                // code leaves the flag and the icons untouched.
                if (pubStatus.getErrcode() == 1) {
                    Toasty.c(getContext(), "已取消收藏").show();
                    // Updating is_collect makes the next ll_collection click choose the right path
                    // between the confirm dialog and a direct request.
                    goodsDetail.getGoodsinfo().setIs_collect(false);
                    ivCollection.setImageResource(R.mipmap.ico_star4);
                    tvCollection.setText("收藏");
                }
                if (pubStatus.getErrcode() == 2) {
                    Toasty.c(getContext(), "收藏成功").show();
                    goodsDetail.getGoodsinfo().setIs_collect(true);
                    ivCollection.setImageResource(R.mipmap.ico_star3);
                    tvCollection.setText("已收藏");
                }
                break;
            case 弹窗:
                // goodsItem is what both purchase popups and the out-of-stock popup read.
                goodsItem = ((GetGoodsItemBean) rRes.getData()).getData();
                break;
            // Only forwards the 下架 event. This fragment changes none of its own views here.
            case 下架:
                //商品下架
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.下架, null));
                break;
        }
    }


    /**
     * 积分模式
     */
    private void showIntegralMode() {
        // Switches to a points display. tvVipPrice alone shows the exchange amount followed by the
        // 积分 suffix, so 500 becomes 500积分. The coupon, activity, spec, brand, comment, question
        // and bottom sections are hidden.
        tvPrice.setVisibility(View.GONE);
        tvVipPrice.setVisibility(View.VISIBLE);
        tvOriginalPrice.setVisibility(View.GONE);
        ivIconVip.setVisibility(View.GONE);
        logo.setVisibility(View.GONE);
        tvVipPrice.setText(goodsDetail.getGoodsinfo().getExchange_integral() + "积分");
        tvGoodsCoupon.setVisibility(View.GONE);
        tvGoodsCoupon2.setVisibility(View.GONE);

        llDesc.setVisibility(View.GONE);
        llManjian.setVisibility(View.GONE);
        llActivity.setVisibility(View.GONE);
        llActivitys.setVisibility(View.GONE);
        tvCompany.setVisibility(View.GONE);
        tvCompanyOther.setVisibility( View.GONE);
        ll1.setVisibility(View.GONE);
        llModel.setVisibility(View.GONE);
        llBrand.setVisibility( View.GONE);
        llEvaluate.setVisibility( View.GONE);
        rvComment.setVisibility( View.GONE);
        llQue.setVisibility(View.GONE);
        rvQue.setVisibility(View.GONE);
        llComment.setVisibility(View.GONE);
        llBottom.setVisibility( View.GONE);

        // The host is switched to its inquiry state, and the integral details are requested as a
        // separate call.
        CommodityDetailsActivity activity = (CommodityDetailsActivity) this.activity;
        activity.setInquiry();
        goodsPresenter.getIntegralInfo(MainActivity.mToken,goodsId);

    }

    /**
     * Loading hooks from BaseFragment: the single overlay dialog is shown when a request starts
     * and dismissed when it ends.
     */
    @Override
    public void initLoadStart() {
        loadingView.show();
    }

    @Override
    public void initLoadEnd() {
        loadingView.dismiss();
    }

    /**
     * Sticky subscription delivered on the main thread. A sticky 加入购物车, 立即购买 or 分享 event posted
     * before registration arrives as soon as initViews registers. The purchase events carry an
     * Integer code as their data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 加入购物车:
                // Without filterspec nothing happens. A store_count of 0 opens the out-of-stock
                // spec popup instead of a purchase. Otherwise a payload of 4 selects the points
                // variant of add-to-cart.
                if (goodsDetail.getFilterspec() != null) {
                    if (goodsDetail.getGoodsinfo().getStore_count() == 0) {
                        GoodsSpecPopup certificatePopup = new GoodsSpecPopup(getContext(),goodsItem);
                        certificatePopup.setCallBack(new GoodsSpecPopup.OnConfirmListener() {
                            @Override
                            public void onConfirm(String dialogname1, String dialogname2, String dialogname3, String spec_value_id) {
                                cartPresenter.submitOutOfStockRecord(MainActivity.mToken,"1",dialogname1,dialogname2,dialogname3,spec_value_id);
                                // cartPopup is assigned right after show, before any confirm can
                                // happen, so it refers to this same popup.
                                cartPopup.dismiss();
                            }
                        });
                        XPopup.Builder builder = new XPopup.Builder(getContext());
                        builder.c(true);
                        builder.asCustom(certificatePopup);
                        certificatePopup.show();
                        cartPopup = certificatePopup;

                    }else {
                        // The cast unboxes the payload. Any value other than 4 leads to the
                        // ordinary 加入购物车 action.
                        if ((int)messageEvent.getData() == 4){
                            handlePurchase(PurchaseAction.加入购物车积分);
                        }else {
                            handlePurchase(PurchaseAction.加入购物车);
                        }



                    }


                }
                break;
            case 立即购买:
            if (goodsDetail.getFilterspec() != null) {
                // A payload of 4 picks the points purchase. The value 1 and every other value map
                // to the ordinary 立即购买 action.
                int is_inquiry = (int)messageEvent.getData();
                if (is_inquiry==1) {
                    //弹窗选择规格
                    handlePurchase(PurchaseAction.立即购买);
                }else if (is_inquiry==4){
                    //积分形式
                    handlePurchase(PurchaseAction.立即购买积分);
                } else {
                    handlePurchase(PurchaseAction.立即购买);
                }
            }
                break;


            case 分享:
                // Shares the goods share URL, name and thumbnail with a fixed subtitle. Nothing is
                // shared when goodsinfo is null.
                if(goodsDetail.getGoodsinfo()!=null){
                    WeChatShare.showShareDialog(getContext(),goodsDetail.getGoodsinfo().getShareurl(),goodsDetail.getGoodsinfo().getGoods_name(),"你的专属牙齿养生之处",goodsDetail.getGoodsinfo().getThumb());

                }
                break;
        }
    }

    /**
     * Value passed unchanged from the purchase triggers to ModelSelectionPopup.
     */
    public enum PurchaseAction {
        加入购物车,加入购物车积分,立即购买,立即购买积分, VIP
    }

    /**
     * A logged-out user, or one with authStatus 1, gets the purchase selection popup built from
     * goodsItem, the action and the cart presenter. Every other logged-in user gets the
     * qualification popup instead. For example, authStatus 3 with a token shows the qualification
     * popup, whose second button then opens authentication.
     */
    private void handlePurchase(PurchaseAction action) {
        if (MainActivity.mToken.isEmpty() ||  authStatus == 1) {
            ModelSelectionPopup modelSelectionPopup = new  ModelSelectionPopup(getContext(),goodsItem,action,cartPresenter,getActivity().getWindow());
            XPopup.Builder builder1 = new XPopup.Builder(getContext());
            builder1.c(true);
            builder1.asCustom(modelSelectionPopup);
            modelSelectionPopup.show();
            // Only this popup is remembered for dismissal in onDestroy.
            purchasePopup = modelSelectionPopup;
                    return;
        }
       else  {
        QualAuthPopup  qualAuthPopup = new QualAuthPopup(activity, authStatus);
            qualAuthPopup.setCallBack(new QualAuthPopup.QualAuthListener(){
                @Override
                public void onPrimaryClick(){
                    // Customer service opens only once AppPaths.userInfo is loaded. Otherwise the
                    // first button does nothing.
                    if(AppPaths.userInfo!=null){
                        CustomerServiceHelper.open(CommodityFragment.this.activity);
                    }
                }

                @Override
                public void onSecondaryClick() {
                    // Statuses 1, 3 and 4 open the authentication screen with type 0 and close the
                    // popup. With any other status the button leaves the popup open.
                    if(authStatus==1||authStatus==3||authStatus==4){
                        Intent intent = new Intent(CommodityFragment.this.activity, QualificationAuthenticationActivity.class);
                        intent.putExtra("type",0);
                        CommodityFragment.this.startActivity(intent);
                        qualAuthPopup.dismiss();
                    }
                }
            });
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.asCustom(qualAuthPopup);
            qualAuthPopup.show();
    }}

    /**
     * Uses the same test as handlePurchase: a logged-in user whose authStatus is not 1 sees the
     * qualification popup. In the passing case, a logged-out user or status 1 goes straight to
     * customer service when user info is loaded, instead of to a purchase popup.
     */
    private void checkAuthAndShowDialog() {
        if (!MainActivity.mToken.isEmpty() && authStatus != 1) {
            QualAuthPopup qualAuthPopup = new QualAuthPopup(activity, authStatus);
            qualAuthPopup.setCallBack(new QualAuthPopup.QualAuthListener() {
                @Override
                public void onPrimaryClick() {
                    if (AppPaths.userInfo != null) {
                        CustomerServiceHelper.open(CommodityFragment.this.activity);
                    }
                }

                @Override
                public void onSecondaryClick() {
                    if (authStatus == 1 || authStatus == 3 || authStatus == 4) {
                        Intent intent = new Intent(CommodityFragment.this.activity, QualificationAuthenticationActivity.class);
                        intent.putExtra("type", 0);
                        CommodityFragment.this.startActivity(intent);
                        qualAuthPopup.dismiss();
                    }
                }
            });
            new XPopup.Builder(activity).asCustom(qualAuthPopup);
            qualAuthPopup.show();
        } else if (AppPaths.userInfo != null) {
            CustomerServiceHelper.open(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10001. The "name" extra then becomes
        // the location text and the stock label is made visible.
        if (requestCode == 10001 && resultCode == 10001) {
            String name = data.getStringExtra("name");
            tvWhere.setText(name);
            tvHave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for all the bound clicks, dispatched on the view id. Ids not listed in the
     * annotation never reach it.
     */
    @OnClick({R.id.ll_collection, R.id.tv_shop_details, R.id.ll_desc, R.id.ll_que, R.id.ll_comment, R.id.ll_evaluate, R.id.ll_activity, R.id.ll_model, R.id.ll_brand, R.id.ll_manjian, R.id.ll_right_pop})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_collection:
                // Logged-out users are sent to login. Otherwise an already collected goods asks
                // for confirmation first, while an uncollected one sends the request at once.
                if (!MainActivity.mToken.isEmpty()) {
                    boolean is_collect = goodsDetail.getGoodsinfo().isIs_collect();
                    if (is_collect) {
                        showCancelCollectDialog();
                    }else{
                        goodsPresenter.queryPubStatus(goodsId,MainActivity.mToken);
                    }

                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_manjian:
                //满减券
                intent = new Intent(getActivity(), CenterCouponsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_comment:
                // This row opens region selection for a result, which is handled in
                // onActivityResult with the code 10001.
                intent = new Intent(getActivity(), RegionSelectActivity.class);
                startActivityForResult(intent, 10001);
                break;


            case R.id.ll_evaluate://评论
                // This fragment does not subscribe to these three event types, so the reaction to
                // them happens elsewhere.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.进入商品详情评价列表, null));
                break;
            case R.id.tv_shop_details://进入商品详情
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.进入商品详情, null));
                break;
            case R.id.ll_desc:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.进入商品详情产品参数, null));
                break;

            case R.id.ll_que:
                intent = new Intent(getActivity(), QueActivity.class);
                intent.putExtra("", goodsId);
                startActivity(intent);
                break;
            case R.id.ll_activity:
                break;
            case R.id.ll_model:
                // Inquiry goods go through the qualification check with a customer service
                // fallback. Other goods open the add-to-cart popup through handlePurchase.
                if(goodsDetail.getGoodsinfo().isIs_inquiry()){
                    checkAuthAndShowDialog();
                }else{
                    handlePurchase(PurchaseAction.加入购物车);
                }

                break;
            case R.id.ll_brand:
               intent = new Intent(activity, BigBrandActivity.class);
                // The brand id is passed as the "id" extra, and the screen is started from the
                // host activity.
                intent.putExtra("id", goodsDetail.getGoodsinfo().getBrand_id());
               activity.startActivity(intent);
                break;
            case R.id.ll_right_pop:
                // Uses the same more-than-one rule as the activity list click, and llRightPop is
                // only visible in that case.
                if (goodsDetail.getGoodsinfo().getPolist().size() > 1) {
                    BasePopupView comment = new common.widget.GoodsSpecPopup(getContext(),goodsDetail.getGoodsinfo().getPolist() );
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    builder.c(false);
                    builder.popupPosition(PopupPosition.Bottom);
                    builder.asCustom(comment);
                    comment.show();

                }
                break;
        }
    }

    /**
     * Fills the normal, non-points view of the goods from goodsDetail. Price views depend on the
     * login state and the goods type. Then the coupons, brand, attributes, stock, collect state,
     * lists and spec entry point are filled in turn.
     */
    private void bindGoodsData() {

        //判断登陆状态
        if (MainActivity.mToken.isEmpty()) {
            // With no token no price view is shown at all.
            tvPrice.setVisibility(View.GONE);
            tvVipPrice.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);
            ivIconVip.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);

        }else  {//登录过的
            if (goodsDetail.getGoodsinfo().isIs_inquiry()){//询价商品
                // Inquiry goods replace the price with the inquiry text in tvVipPrice and hide
                // every other price view.
                tvVipPrice.setText("询价");
                logo.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvOriginalPrice.setVisibility(View.GONE);
                ivIconVip.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);

            }
            else if (goodsDetail.getGoodsinfo().isIs_userfield()) {//vip商品，显示vip图标
                // VIP goods show three prices: the vip price without a prefix beside the VIP icon,
                // and the regular price and struck-through cost price each prefixed with ¥.
                ivIconVip.setVisibility(View.VISIBLE);
                    tvVipPrice.setText(goodsDetail.getGoodsinfo().getVipprice());
                tvPrice.setText("¥" + goodsDetail.getGoodsinfo().getPrice());
                tvOriginalPrice.setText("¥" + goodsDetail.getGoodsinfo().getCostprice());
            } else {//非vip商品
                // Other goods put the regular price in tvVipPrice, so that view is the main price
                // slot in each logged-in case.
                tvVipPrice.setText(goodsDetail.getGoodsinfo().getPrice());
                tvPrice.setVisibility(View.GONE);
                ivIconVip.setVisibility(View.GONE);
                tvOriginalPrice.setText("¥" + goodsDetail.getGoodsinfo().getCostprice());

            }
        }

        llBrand.setVisibility(goodsDetail.getGoodsinfo().getIs_brand() == 1 ? View.VISIBLE : View.GONE);

        List<GetGoodsDetailsBean.DataBean.GoodsCoupon> goods_coupon = goodsDetail.getGoods_coupon();
        // Only the first goods coupon is used, once as a label and once inside the after-receipt
        // notice.
        if (goods_coupon.size() > 0) {
            tvGoodsCoupon.setText(goods_coupon.get(0).getDesc());
            tvGoodsCoupon2.setText("确认收货后" + goods_coupon.get(0).getDesc() + "，请在“我的券包”查收");
        } else {
            tvGoodsCoupon.setVisibility(View.GONE);
            tvGoodsCoupon2.setVisibility(View.GONE);
        }
        List<GetGoodsDetailsBean.DataBean.CouponList> coupon_list = goodsDetail.getCoupon_list();

        // At most two coupon descriptions are shown. Zero coupons hide the section, one coupon
        // hides the second line, and with three coupons the third is not displayed.
        if (coupon_list.size() == 0) {
            llManjian.setVisibility(View.GONE);
        } else if (coupon_list.size() == 1) {
            tvCouponList2.setVisibility(View.GONE);
            tvCouponList.setText(coupon_list.get(0).getDesc());
        } else {
            tvCouponList.setText(coupon_list.get(0).getDesc());
            tvCouponList2.setText(coupon_list.get(1).getDesc());

        }

        tvBrandName.setText(goodsDetail.getGoodsinfo().getBrand_name());
        // tvProductionDate receives the brand label, not a date.
        tvProductionDate.setText("品牌：" + goodsDetail.getGoodsinfo().getBrand_name());
        tvBrandGoodsNum.setText(goodsDetail.getGoodsinfo().getBrand_goods_num() + "个在售商品");
        Glide.with(activity).load(goodsDetail.getGoodsinfo().getBrand_logo()).into(ivBrandLogo);

        tvEffectiveDate.setText("有效期：" + goodsDetail.getGoods_attr().getEffective_date());
        tvProductionCompany.setText("生产企业：" + goodsDetail.getGoods_attr().getCompany());
        tvRegNumber.setText("注册证号：" + goodsDetail.getGoods_attr().getReg_number());
        boolean goodstock = goodsDetail.getGoodsinfo().isGoodstock();
        tvHave.setText(goodstock ? "有货" : "无货");

        boolean is_collect = goodsDetail.getGoodsinfo().isIs_collect();
        // The collect flag from the details sets the star and label here. The 提交 reply updates
        // them after later toggles.
        ivCollection.setImageResource(is_collect ? R.mipmap.ico_star3 : R.mipmap.ico_star4);
        tvCollection.setText(is_collect ? "已收藏" : "收藏");
        tvTitle.setText(goodsDetail.getGoodsinfo().getGoods_name());
        tvOrigin.setText(goodsDetail.getGoodsinfo().getReg_number());
        tvApplauseRate.setText(goodsDetail.getGoodsinfo().getRate_desc());
        tvCommentNum.setText(goodsDetail.getGoodsinfo().getComment_count());
        tvCompany.setText(goodsDetail.getGoodsinfo().getCompany_desc());
        tvCompanyOther.setText(goodsDetail.getGoodsinfo().getCompany_number());
        tvActivity.setText(goodsDetail.getGoodsinfo().getFullgive_desc());
        llActivity.setVisibility(goodsDetail.getGoodsinfo().isIs_fullgive() ? View.VISIBLE : View.GONE);
        // setNewData replaces the whole list on each reply rather than appending to it.
        commentAdapter.setNewData(goodsDetail.getComment());

        // llRightPop appears only with more than one polist entry, which matches the rule in both
        // places that open the spec popup.
        if(goodsDetail.getGoodsinfo().getPolist().size()>1){
            llRightPop.setVisibility(View.VISIBLE);
        }else{
            llRightPop.setVisibility(View.GONE);
        }
        activityAdapter.setNewData(goodsDetail.getGoodsinfo().getPolist());
        queAdapter.setNewData(goodsDetail.getAsklist());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the purchase popup before the EventBus registration made in initViews is
        // undone.
        if (purchasePopup != null) {
            purchasePopup.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    // Android中通常需要在Fragment中的onDestroyView方法中解除绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases all Jzvd players only when this goods had a video. The ButterKnife bindings are
        // then dropped so the bound fields no longer point at the destroyed view.
        if (videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
        unbinder4.unbind();  // ButterKnife
    }
}
