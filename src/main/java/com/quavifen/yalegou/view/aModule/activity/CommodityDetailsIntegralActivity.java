/*
 * Shows one points-exchange goods and lets the user collect, share or exchange it. init reads the
 * goods id and fires three requests; their replies arrive in any order through initBindingView,
 * keyed by the reply's type. The details reply sets goodsInfo, the item reply sets goodsItem and
 * the detail reply loads the web view. Clicks that need goodsInfo or goodsItem check for null
 * first, since the user can tap before the replies arrive.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;
import com.quavifen.yalegou.operation.resultBean.GetGoodsItemBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.storage.ToastUtil;
import com.quavifen.yalegou.storage.WeChatShare;
import com.quavifen.yalegou.view.aModule.adapter.ModelSelectionPopup;
import com.quavifen.yalegou.view.aModule.adapter.ViewPagerAdapter;
import com.quavifen.yalegou.view.aModule.fragment.CommodityFragment;
import com.quavifen.yalegou.view.eModule.activity.MyFavoriteActivity;
import com.quavifen.yalegou.view.userModule.LoginActivity;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page of a points goods: images (and video), name, points price and the detail web page;
 * "exchange" opens the spec popup in points mode, which leads to OrderFillIntegralActivity.
 */
public class CommodityDetailsIntegralActivity extends BaseActivity {

    @BindView(R.id.ll_back_empty)
    LinearLayout llBackEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_r)
    LinearLayout llR;
    @BindView(R.id.ll_r2)
    LinearLayout llR2;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.vps_layout)
    ViewPagerSlide vpsLayout;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.btn_phone)
    ImageView btnPhone;
    @BindView(R.id.rv_main)
    RelativeLayout rvMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video)
    JzvdStd video;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.smr_main)
    SmartRefreshLayout smrMain;

    /**
     * Comes from the "id" extra; it reads 0 when the extra is missing, and the requests are still
     * sent with that id.
     */
    private int goodsId;
    private ApiRequester goodsPresenter;
    /**
     * Handed to the spec popup, which uses it for the exchange step.
     */
    private ShopApiPresenter cartPresenter;
    /**
     * Null until the details reply arrives; showCollect and the share click depend on it.
     */
    private GetGoodsDetailsBean.DataBean.GoodsinfoBean goodsInfo;
    /**
     * Null until the item reply arrives, and the exchange button waits for it.
     */
    private GetGoodsItemBean.GetGoodsItem goodsItem;

    @Override
    public int setLayout() {
        return R.layout.activity_commodity_details_integral;
    }

    @Override
    public void init() {
        // init relies on the bound views already being set, since it writes to tvTitle.
        goodsId = getIntent().getIntExtra("id", 0);
        tvTitle.setText("积分商品");
        // The back button of the empty state is wired here instead of in the @OnClick list.
        llBackEmpty.setOnClickListener(v -> finish());
        goodsPresenter = new ApiRequester(this, this);
        cartPresenter = new ShopApiPresenter(this, this);
        // All three requests go out at once with the shared static token, which is an empty string
        // when the user is not logged in.
        goodsPresenter.loadGoodsDetails(MainActivity.mToken, goodsId);
        goodsPresenter.loadGoodsItem(MainActivity.mToken, goodsId);
        goodsPresenter.loadGoodsDetailsMore(MainActivity.mToken, goodsId);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                showGoods(((GetGoodsDetailsBean) result.getData()).getData());
                break;
            case 加载基础数据2:
                // The goods detail is a web page URL, as on the normal goods page.
                webview.loadUrl(((GetGoodsDetailsMoreBean) result.getData()).getData().getGoodsinfo().getDetail());
                break;
            case 弹窗:
                // Only stored; it has no visible effect until the user opens the spec popup.
                goodsItem = ((GetGoodsItemBean) result.getData()).getData();
                break;
            case 下架:
                // For goods taken off the shelf the main view and bottom bar are hidden, leaving
                // the empty state and its back button.
                rvMain.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                tvContent.setText("商品已下架");
                break;
            case 提交:
                // The collect call toggles: errcode 1 = removed, 2 = added.
                int errcode = ((PubStatusBean) result.getData()).getErrcode();
                // Other error codes are ignored, as is a reply that arrives before goodsInfo is
                // set.
                if (goodsInfo != null && (errcode == 1 || errcode == 2)) {
                    // Sets the local flag from the reply instead of reloading the details: errcode
                    // 2 gives true.
                    goodsInfo.setIs_collect(errcode == 2);
                    showCollect();
                }
                break;
        }
    }

    private void showGoods(GetGoodsDetailsBean.DataBean data) {
        goodsInfo = data.getGoodsinfo();
        tvGoodsTitle.setText(goodsInfo.getGoods_name());
        // The points amount is shown with the 积分 unit appended, for example 300 shows as "300积分".
        tvVipPrice.setText(goodsInfo.getExchange_integral() + "积分");
        // tvOrigin shows the reg_number field.
        tvOrigin.setText(goodsInfo.getReg_number());
        showCollect();
        // The video block is shown only for a non-empty video URL; otherwise rlVideo keeps its
        // layout visibility.
        if (!goodsInfo.getVideo().isEmpty()) {
            rlVideo.setVisibility(View.VISIBLE);
            video.setUp(goodsInfo.getVideo(), "");
            // The goods thumbnail serves as the video's cover image.
            Glide.with(this).load(goodsInfo.getThumb()).into(video.thumbImageView);
        }
        // One ImageView per image URL; the listener below keeps this list to read its size.
        List<View> pages = new ArrayList<>();
        for (String url : data.getGoodsimage()) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(url).into(imageView);
            pages.add(imageView);
        }
        vpsLayout.setAdapter(new ViewPagerAdapter(this, pages));
        // The counter starts at page 1; with no images it reads "1/0".
        tvPage.setText("1/" + pages.size());
        vpsLayout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so selecting position 2 of 5 shows "3/5".
                tvPage.setText((position + 1) + "/" + pages.size());
            }
        });
    }

    private void showCollect() {
        // The star icon and label both come from the same is_collect flag.
        ivCollection.setImageResource(goodsInfo.isIs_collect() ? R.mipmap.ico_star3 : R.mipmap.ico_star4);
        tvCollection.setText(goodsInfo.isIs_collect() ? "已收藏" : "收藏");
    }

    @OnClick({R.id.ll_back, R.id.ll_r, R.id.ll_r2, R.id.ll_collection, R.id.ll_service, R.id.ll_favorite, R.id.tv_add_car, R.id.btn_phone})
    public void onViewClicked(View view) {
        // Favourites, sharing and exchanging need a login.
        boolean loginNeeded = view.getId() == R.id.ll_collection || view.getId() == R.id.ll_favorite
                || view.getId() == R.id.ll_r || view.getId() == R.id.tv_add_car;
        // With an empty token, those clicks open the login screen and do nothing else.
        if (loginNeeded && MainActivity.mToken.isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_r:
                // Sharing waits for the details reply, since the share URL, name and thumbnail
                // come from goodsInfo.
                if (goodsInfo != null)
                    WeChatShare.showShareDialog(this, goodsInfo.getShareurl(), goodsInfo.getGoods_name(), "你的专属牙齿养生之处", goodsInfo.getThumb());
                break;
            case R.id.ll_r2:
                // The isHome extra is passed to MainActivity.
                startActivity(new Intent(this, MainActivity.class).putExtra("isHome", true));
                break;
            case R.id.ll_collection:
                // The collect toggle's reply comes back under the 提交 case, which updates the star.
                goodsPresenter.queryPubStatus(goodsId, MainActivity.mToken);
                break;
            case R.id.ll_service:
                // Customer service opens only when AppPaths.userInfo is loaded; otherwise the tap
                // does nothing.
                if (AppPaths.userInfo != null) CustomerServiceHelper.open(this);
                break;
            case R.id.ll_favorite:
                startActivity(new Intent(this, MyFavoriteActivity.class));
                break;
            case R.id.tv_add_car:
                // The spec popup needs the goods item, which arrives with its own request.
                if (goodsItem == null) {
                    ToastUtil.show(this, "商品信息加载中", 0);
                    break;
                }
                // The 立即购买积分 action puts the popup in points mode; cartPresenter and the window go
                // with it.
                ModelSelectionPopup popup = new ModelSelectionPopup(this, goodsItem, CommodityFragment.PurchaseAction.立即购买积分, cartPresenter, getWindow());
                // asCustom attaches the builder's settings to the popup, so it must run before
                // show().
                new XPopup.Builder(this).asCustom(popup);
                popup.show();
                break;
            case R.id.btn_phone:
                // The dial only happens after a confirm.
                new AlertDialog.Builder(this).setMessage("是否拨打电话")
                        .setPositiveButton("确定", (dialog, which) -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))))
                        .setNegativeButton("取消", null).show();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * The load start and end hooks are empty, so no loading indicator is shown for these requests.
     */
    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
