/*
 * Shows a paged, searchable order list for one order category, chosen by the "typeid" argument,
 * and maps each order's buttons to actions or screens. loadData asks ShopApiPresenter for the
 * current page, type and keyword. Replies come back into initBindingView, which fills the adapter,
 * reloads page 1 after 提交 or 下架 replies, or opens MainActivity on 分类列表. Button taps go through the
 * clicked view id and, via handleOrderAction, the order's orderstatus to OrderOperator,
 * ShopApiPresenter or another activity. An image chosen and cropped in the picker is uploaded for
 * the order remembered in currentOrderSn. page, keyword and loading are shared by all reload
 * paths.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.logistics.OrderOperator;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;
import com.quavifen.yalegou.operation.resultBean.PubStatusBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsIntegralActivity;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.eModule.activity.AllOrderDetailsActivity;
import com.quavifen.yalegou.view.eModule.activity.ApplyAfterSaleActivity;
import com.quavifen.yalegou.view.eModule.activity.ApplyAfterSaleListActivity;
import com.quavifen.yalegou.view.eModule.activity.FillEvaluationActivity;
import com.quavifen.yalegou.view.eModule.activity.LogisticsActivity;
import com.quavifen.yalegou.view.eModule.adapter.AllOrderAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.io.File;
import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

public class AllOederFragment extends BaseFragment {
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder10;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;


    /**
     * Order category read from the "typeid" argument and sent with every list request.
     */
    private int typeId;
    private int page = 1;
    private AllOrderAdapter adapter;
    private ShopApiPresenter dataPresenter;
    private String keyword = "";
    private OrderOperator orderPresenter;
    private boolean loading;
    /**
     * Order chosen through tv_line_1. It is kept across the image picker so onActivityResult knows
     * which order the picked image belongs to.
     */
    private String currentOrderSn;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    public void initBindingView(Object data) {

        RequestResult result = (RequestResult) data;
        switch (result.getType()) {
            case 列表:
                List<OrderListBean.DataBean> orders = ((OrderListBean) result.getData()).getData();
                if (result.isSuccess()) {
                    // On success, a null or empty list installs the empty placeholder with its
                    // image and text. setNewData then replaces the items, so null also clears
                    // them.
                    if (orders == null || orders.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        ImageView imageView = emptyView.findViewById(R.id.img);
                        Glide.with(activity).load(getResources().getDrawable(R.drawable.img_empty_order)).into(imageView);
                        TextView textView = emptyView.findViewById(R.id.tv_content);
                        textView.setText("暂无订单");
                        adapter.setEmptyView(emptyView);
                    }

                    adapter.setNewData(orders);
                } else {
                    // orders is used without a null check on this branch.
                    if (orders.size() > 0) {
                        adapter.addData(orders);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                break;
            case 提交:
                // A 提交 reply reloads only when its errcode is 1 and no request is running. The
                // items are cleared first so the list restarts at page 1.
                if (((PubStatusBean) result.getData()).getErrcode() == 1) {
                    if (!loading) {
                        adapter.setNewData((List<OrderListBean.DataBean>) null);
                        page = 1;
                        loadData();
                    }
                }
                break;

            // A 分类列表 reply opens MainActivity with "isCar" set to true.
            case 分类列表:
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("isCar", true);
                startActivity(intent);
                break;
            // A 下架 reply reloads page 1 the same way as 提交, but without checking an errcode.
            case 下架:
                if (!loading) {
                    adapter.setNewData((List<OrderListBean.DataBean>) null);
                    page = 1;
                    loadData();
                }
                break;
            default:
                break;


        }
    }


    @Override
    public void initLoadEnd() {
        loading = false;
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled. If the user cancels, nothing
        // happens. Only the first selected item is used, and it is uploaded only when it was
        // cropped.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //如果图片是裁剪过的，path为已裁剪图片路径
            if (selectList.get(0).isCut()) {
                File img = new File(selectList.get(0).getCutPath());
                // The cropped file is uploaded against the order remembered before the picker
                // opened.
                dataPresenter.uploadCertificate(img, currentOrderSn);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() must not be null. A missing "typeid" key yields 0.
        typeId = bundle.getInt("typeid");
        dataPresenter = new ShopApiPresenter(getActivity(), this);
        // No list request is made here; the first page is requested in initViews.
        orderPresenter = new OrderOperator(getActivity(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView( inflater, container, savedInstanceState);
        // Binds the fields onto the view built by the base class. The Unbinder is kept so
        // onDestroyView can release it.
        unbinder10 = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder10.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume waits until the list and adapter exist and no request is running.
        // Unlike 提交, the items are not cleared first.
        if (rvOrder != null) {
            if (adapter != null) {
                if (!loading) {
                    page = 1;
                    loadData();
                }
            }
        }
    }

    private void loadData() {
        // No request is made while the shared token is empty.
        if (MainActivity.mToken.isEmpty()) return;
        dataPresenter.loadOrderList(MainActivity.mToken, typeId, page, keyword);
    }

    private void openImagePicker() {
        // Opens the gallery for one image with a 1:1, 200×200 crop and compression. The result
        // comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f) // 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .cropWH(200, 200)// 裁剪宽高
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .maxSelectNum(1)// 可选择图片的数量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    public void initViews() {
        // The first page is requested here, before the adapter below is created.
        loadData();
        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        rvOrder.setHasFixedSize(true);

        adapter = new AllOrderAdapter(null);
        rvOrder.setAdapter(adapter);
        // Tapping a row opens the order details, keyed by order_sn.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AllOrderDetailsActivity.class);
                OrderListBean.DataBean itemData = adapter.getData().get(position);
                intent.putExtra("order_sn", itemData.getOrder_sn());
                startActivity(intent);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.tv_click_del:
                        int code = adapter.getData().get(position).getOrderstatus();
                        // For orderstatus 2 or 4, tv_click_del sends status action 4. Otherwise it
                        // opens an after-sale application: the list screen for more than one goods
                        // item, the single-item screen with its rec_id for exactly one, and
                        // nothing for none.
                        if (code == 2 || code == 4) {
                            orderPresenter.confirmOrderStatus(4, adapter.getData().get(position).getOrder_sn());
                        } else {
                            OrderListBean.DataBean itemData = adapter.getData().get(position);
                            List<OrderListBean.DataBean.GoodslistBean> goodslist = itemData.getGoodslist();
                            if (goodslist.size() > 1) {
                                Intent intent = new Intent(getContext(), ApplyAfterSaleListActivity.class);
                                // The cast throws ClassCastException unless getGoodslist() returns
                                // an ArrayList.
                                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) adapter.getData().get(position).getGoodslist());
                                // typeid is orderstatus minus one, clamped at 0. For example,
                                // orderstatus 3 gives 2.
                                int typeId = itemData.getOrderstatus() - 1;
                                intent.putExtra("typeid", typeId < 0 ? 0 : typeId);
                                startActivity(intent);
                            } else if (goodslist.size() == 1) {
                                Intent intent = new Intent(getContext(), ApplyAfterSaleActivity.class);
                                intent.putExtra("rec_id", adapter.getData().get(position).getGoodslist().get(0).getRec_id());
                                int typeId = itemData.getOrderstatus() - 1;
                                intent.putExtra("typeid", typeId < 0 ? 0 : typeId);
                                startActivity(intent);
                            }
                        }

                        break;
                    case R.id.tv_line_1:
                        // Remembers the order before opening the picker, because the picked image
                        // is handled later in onActivityResult.
                        OrderListBean.DataBean itemData = adapter.getData().get(position);
                        currentOrderSn = itemData.getOrder_sn();
                        openImagePicker();
                        break;
                    case R.id.tv_click_left:
                        handleOrderAction(1, adapter.getData().get(position));
                        break;

                    case R.id.tv_click_right:
                        handleOrderAction(2, adapter.getData().get(position));
                        break;
                    // btn_del and btn_confirm send status actions 4 and 3 directly, without going
                    // through handleOrderAction.
                    case R.id.btn_del:
                        orderPresenter.confirmOrderStatus(4, adapter.getData().get(position).getOrder_sn());
                        break;
                    case R.id.btn_logistics:
                        // btn_logistics behaves exactly like the left button for the same order.
                        handleOrderAction(1, adapter.getData().get(position));
                        break;
                    case R.id.btn_confirm:
                        orderPresenter.confirmOrderStatus(3, adapter.getData().get(position).getOrder_sn());
                        break;
                    case R.id.btn_buy_again:
                        // Buy-again opens the product screen for the first goods item's id only.
                        List<OrderListBean.DataBean.GoodslistBean> goodslist = adapter.getData().get(position).getGoodslist();
                        int goodsId = goodslist.get(0).getGoods_id();
                        Intent intent1 = new Intent(activity, CommodityDetailsIntegralActivity.class);
                        intent1.putExtra("id", goodsId);
                        activity.startActivity(intent1);

                        break;

                }
            }
        });


        // No RecyclerView is passed here. page advances before the request, so each trigger asks
        // for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!loading) {
                    page++;
                    loadData();
                }
            }
        });

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!loading) {
                    page = 1;
                    loadData();
                }
            }
        });
    }


    /**
     * @param cateId      1 左边按钮，2 右边按钮
     * @param goodsDetail 订单对象
     * @description 左边和右边按钮事件
     */
    private void handleOrderAction(int cateId, OrderListBean.DataBean goodsDetail) {

        // The order's orderstatus picks the action. The two if blocks are independent, and a
        // cateId other than 1 or 2 does nothing.
        int handleTypeId = goodsDetail.getOrderstatus();
        // Left button: status 1 and 2 send action 1, 3 opens logistics with typeid 1 and the
        // order_sn, 4 calls confirmOrderAction, and 5, 6 and 7 send action 4. Other statuses do
        // nothing.
        if (cateId == 1) {
            switch (handleTypeId) {
                case 1:
                    orderPresenter.confirmOrderStatus(1, goodsDetail.getOrder_sn());
                    break;
                case 2:
                    // 提醒发货
                    orderPresenter.confirmOrderStatus(1, goodsDetail.getOrder_sn());
                    break;
                case 3:
                    // 查看物流
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    intent.putExtra("typeid", 1);
                    intent.putExtra("id", goodsDetail.getOrder_sn());
                    startActivity(intent);
                    break;
                case 4:
                    //再次购买
                    dataPresenter.confirmOrderAction(MainActivity.mToken, goodsDetail.getOrder_sn());
                    break;
                case 5:
                    orderPresenter.confirmOrderStatus(4, goodsDetail.getOrder_sn());
                    break;
                case 6:
                case 7:
                    orderPresenter.confirmOrderStatus(4, goodsDetail.getOrder_sn());
                    break;

            }
        }
        // Right button: status 1 opens PayActivity with type 1, the order_sn and the total amount;
        // 2 sends action 2; 3 sends action 3; 4 opens evaluation; 5, 6 and 7 call
        // confirmOrderAction. Other statuses do nothing.
        if (cateId == 2) {
            switch (handleTypeId) {
                case 1:
                    //立即支付
                    Intent intent = new Intent(activity, PayActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("order_sn", goodsDetail.getOrder_sn());
                    intent.putExtra("money", goodsDetail.getTotal_amount());
                    startActivity(intent);

                    break;
                case 2:
                    //取消订单
                    orderPresenter.confirmOrderStatus(2, goodsDetail.getOrder_sn());
                    break;
                case 3:
                    orderPresenter.confirmOrderStatus(3, goodsDetail.getOrder_sn());
                    break;
                case 4:
                    //评价
                    Intent submit_intent = new Intent(getActivity(), FillEvaluationActivity.class);
                    submit_intent.putExtra("order_sn", goodsDetail.getOrder_sn());
                    startActivity(submit_intent);
                    break;
                case 5:
                    //再次购买
                    dataPresenter.confirmOrderAction(MainActivity.mToken, goodsDetail.getOrder_sn());
                    break;
                case 6:
                case 7:
                    //再次购买
                    dataPresenter.confirmOrderAction(MainActivity.mToken, goodsDetail.getOrder_sn());
                    break;

            }
        }
    }

    public void search(String keyword) {
        // A search before onCreate and initViews have run is dropped, because the presenter, list
        // or adapter is still null.
        if (dataPresenter == null || rvOrder == null || adapter == null) return;
        if (MainActivity.mToken.isEmpty())
            return;
        // The keyword is stored so later refreshes and load-more pages keep filtering by it. Page
        // 1 is then requested without checking loading or clearing the current items.
        this.keyword = keyword;
        page = 1;
        dataPresenter.loadOrderList(MainActivity.mToken, typeId, 1, keyword);

    }
}
