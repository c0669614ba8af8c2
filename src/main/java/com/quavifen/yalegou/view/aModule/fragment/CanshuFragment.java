/*
 * Shows one of three panels of a product page, picked by the tab index that newInstance stores
 * with the product data: an attribute list, an optional video above a web-rendered detail page, or
 * a two-column grid of recommended goods. onCreate reads the arguments, and initViews hands the
 * tab to showTab, which fills the bound views. Only tab 1 with a video creates the sensor manager
 * and the orientation listener. onResume registers the listener, and releaseVideo unregisters it
 * and calls Jzvd.goOnPlayOnPause; releaseVideo runs on pause and from the pull-down listener.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;
import com.quavifen.yalegou.storage.ImageViewLoader;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.aModule.adapter.ParameterAdapter;
import com.quavifen.yalegou.view.aModule.adapter.RecommendGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;

import common.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.base.request.event.MessageEvent;

/**
 * 商品参数、详情与推荐商品页
 */
public class CanshuFragment extends BaseFragment {

    @BindView(R.id.smr_main)
    SmartRefreshLayout smrMain;
    @BindView(R.id.rv_parameter)
    RecyclerView rvParameter;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.video)
    JzvdStd video;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    //视频横竖屏自动切换的方向感应
    SensorManager sensorManager;
    /**
     * Stays null, like sensorManager, unless showTab set up a video; the null checks in
     * releaseVideo and onResume depend on that.
     */
    Jzvd.JZAutoFullscreenListener orientationListener;
    /**
     * Returned by ButterKnife.bind in onCreateView and consumed in onDestroyView; a second unbind
     * would throw.
     */
    Unbinder unbinder3;
    private RecommendGoodsAdapter recordAdapter;
    private ParameterAdapter attrAdapter;

    /**
     * Filled from the arguments in onCreate; tabIndex 0, 1 or 2 selects a panel in showTab, and
     * for any other value showTab configures no view.
     */
    private GetGoodsDetailsMoreBean.DataBean goodsDetails;
    private int tabIndex;

    /**
     * The sensor unregister and the progress clearing run only when a video was set up, while
     * Jzvd.goOnPlayOnPause runs on every call; both onPause and the pull-down listener call this,
     * so it can run several times.
     */
    public void releaseVideo() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationListener);
            Jzvd.clearSavedProgress(getContext(), null);
        }

        Jzvd.goOnPlayOnPause();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null unless arguments were set, as newInstance does, and this line
        // then throws; the keys must match the ones newInstance writes.
        Bundle bundle = getArguments();
        goodsDetails = bundle.getParcelable("data");
        tabIndex = bundle.getInt("tab");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields are filled only after the base class has produced the view and the bind
        // call below has run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (video != null) {
            // goodsDetails and its goodsinfo must be non-null here, and a non-empty video_detail
            // on tab 1 selects the Jzvd.B call; a null video_detail would throw.
            if (tabIndex == 1 && !goodsDetails.getGoodsinfo().getVideo_detail().isEmpty()) {
                Jzvd.releaseAllVideos();
            }
        }
        // Must come after the release check, since unbinding nulls video and the other bound
        // fields.
        unbinder3.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume later restores only the sensor registration, not playback.
        releaseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balances the unregister that releaseVideo does during onPause, so each resume re-adds
        // the listener that the previous pause removed.
        if (sensorManager != null) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(orientationListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Writes the product data and the tab under "data" and "tab", the keys that onCreate reads
     * back.
     */
    public static Fragment newInstance(GetGoodsDetailsMoreBean.DataBean goodsDetails, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", goodsDetails);
        bundle.putInt("tab", tabIndex);
        Fragment fragment = new CanshuFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_canshu;
    }

    @Override
    public void initViews() {
        showTab(tabIndex);

        smrMain.c(false);
        smrMain.h(false);
        smrMain.j(true);
        smrMain.i(true);
        smrMain.b(true);
        // Only the header-offset callback below has a body; every other override is empty.
        smrMain.a(new SimpleMultiPurposeListener() {
            @Override
            public void a(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // 下拉超过阈值时通知返回商品页并释放视频
                if (offset > 210) {
                    // Every call with an offset above 210 posts a new event and releases the video
                    // again, so repeated calls past the threshold deliver several events.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.进入商品页, null));
                    releaseVideo();
                }

            }

            @Override
            public void a(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void b(RefreshFooter footer, int offset, int footerHeight) {

            }

            @Override
            public void b(RefreshHeader header, int offset, int headerHeight) {

            }

            @Override
            public void a(RefreshFooter footer, int offset, int footerHeight) {

            }

            @Override
            public void a(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void a(RefreshHeader refreshHeader, boolean isDragging) {

            }

            @Override
            public void a(RefreshFooter footer, boolean isDragging) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void a(RefreshLayout refreshlayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {

    }

    void showTab(int tabIndex) {
        switch (tabIndex) {
            // Tab 0 hides the video container, the player and the web view, and lists the goods
            // attributes in one column; rvParameter keeps the visibility the layout gives it.
            case 0:
                rlVideo.setVisibility(View.GONE);
                video.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);

                attrAdapter = new ParameterAdapter(goodsDetails.getGoodsattr());
                rvParameter.setAdapter(attrAdapter);
                rvParameter.setHasFixedSize(true);
                rvParameter.setLayoutManager(new GridLayoutManager(activity, 1));
                break;
            case 1:
                // With an empty video_detail the player stays hidden. Otherwise the same string
                // serves as both the thumbnail image source and the video source, and creating
                // sensorManager here is what enables the sensor code in onResume and releaseVideo.
                if (goodsDetails.getGoodsinfo().getVideo_detail().isEmpty()) {
                    video.setVisibility(View.GONE);
                    rlVideo.setVisibility(View.GONE);
                } else {
                    ImageViewLoader.loadImage(video.thumbImageView, goodsDetails.getGoodsinfo().getVideo_detail(), activity);
                    rlVideo.setVisibility(View.VISIBLE);
                    video.setVisibility(View.VISIBLE);
                    video.setUp(goodsDetails.getGoodsinfo().getVideo_detail(), "");
                    sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
                    orientationListener = new Jzvd.JZAutoFullscreenListener();
                }

                // Reached whether or not a video exists: the web view always loads the detail page
                // and the list is hidden.
                webView.setVisibility(View.VISIBLE);
                rvParameter.setVisibility(View.GONE);
                webView.loadUrl(goodsDetails.getGoodsinfo().getDetail());
                break;
            // Tab 2 lists the recommended goods in a two-column grid, reusing rvParameter with a
            // new adapter.
            case 2:
                rlVideo.setVisibility(View.GONE);
                video.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);

                recordAdapter = new RecommendGoodsAdapter(goodsDetails.getRecord());
                recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The adapter position indexes the adapter's data list, so tapping
                        // position 3 opens CommodityDetailsActivity with the goods_id of the
                        // fourth record under "id".
                        int id = recordAdapter.getData().get(position).getGoods_id();
                        Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                        intent.putExtra("id", id);
                        activity.startActivity(intent);
                    }
                });
                rvParameter.setAdapter(recordAdapter);
                rvParameter.setHasFixedSize(true);
                rvParameter.setLayoutManager(new GridLayoutManager(activity, 2));

                break;
        }
    }
}
