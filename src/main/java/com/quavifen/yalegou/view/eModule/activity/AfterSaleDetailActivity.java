/*
 * Shows one after-sale request. The id from the "id" extra is used to load its details through
 * ShopApiPresenter, and the answer comes back through initBindingView as a RequestResult. A 列表
 * result fills the goods fields, the log list and the bottom buttons, and stores detailData and
 * subStatus; a 提交 or 下架 result closes the screen. onViewClicked and the log list's tv_up handler
 * act on those stored values. They call OrderOperator for the cancel, delete and receipt actions,
 * or start the upload, logistics and reapply screens, so they rely on a 列表 result having arrived
 * first.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.resultBean.ReturnDetailBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.logistics.OrderOperator;
import com.quavifen.yalegou.view.eModule.adapter.LogisticsAdapter;

import common.base.activity.BaseActivity;
import common.base.dialog.ConfirmDialog;
import common.base.request.event.RequestResult;

import java.util.List;

public class AfterSaleDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shop_pic)
    ImageView ivShopPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.tv_goodsnum)
    TextView tvGoodsnum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.btn_phone)
    LinearLayout btnPhone;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.btn_del)
    TextView btnDel;
    @BindView(R.id.btn_wuliu)
    TextView btnWuliu;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private ShopApiPresenter detailPresenter;
    private OrderOperator actionPresenter;

    /**
     * Taken from the launching intent, and 0 when the extra is missing. It is both the key of the
     * detail request and a constructor argument of LogisticsAdapter.
     */
    private int returnId;
    private ReturnDetailBean returnDetail;
    /**
     * Copy of the detail's int sub_status. It picks the bottom buttons' labels and, in
     * onViewClicked, which action btn and btn_del perform.
     */
    private int subStatus;
    private ReturnDetailBean.Data detailData;
    private LogisticsAdapter logisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void init() {
        tvTitle.setText("售后详情");
        returnId = getIntent().getIntExtra("id", 0);
        detailPresenter = new ShopApiPresenter(this, this);
        // With an empty token no detail is requested, so the fields stay unfilled.
        if (!MainActivity.mToken.isEmpty()) {
            detailPresenter.loadReturnDetail(MainActivity.mToken, returnId);
        }
        // Its confirm calls carry out the cancel, delete and receipt actions for both the bottom
        // buttons and the log entries.
        actionPresenter = new OrderOperator(activity, this);
    }

    @Override
    public void initBindingView(Object result) {
        RequestResult result1 = (RequestResult) result;
        // The result type decides the branch: 列表 carries the detail to render, 提交 and 下架 close the
        // screen, and any other type is ignored.
        switch (result1.getType()) {
            case 列表:
                returnDetail = (ReturnDetailBean) result1.getData();
                detailData = returnDetail.getData();
                // Glide is given the application context, so the image load is not tied to this
                // activity's lifecycle.
                com.bumptech.glide.Glide.with(getApplicationContext()).load(detailData.getThumb()).into(ivShopPic);
                tvName.setText(detailData.getGoods_name());
                tvTypename.setText(detailData.getSpecname());
                tvPrice.setText(String.format("¥%s", detailData.getPrice()));
                tvGoodsnum.setText(detailData.getGoods_name());
                tvType.setText(detailData.getType());
                tvReason.setText(detailData.getReason());
                tvGoodsnum.setText(detailData.getGoodsnum());
                List<ReturnDetailBean.Loglist> logs = returnDetail.getLoglist();
                // The layout manager, list settings, adapter and click handler are set up only on
                // the first result. Later results just hand the new log list to the existing
                // adapter, so the handler is registered once.
                if (logisticsAdapter == null) {
                    rvMain.setLayoutManager(new LinearLayoutManager(this));
                    rvMain.setHasFixedSize(true);
                    // Nested scrolling is turned off so the list does not run its own nested
                    // scroll with a scrolling parent.
                    rvMain.setNestedScrollingEnabled(false);
                    logisticsAdapter = new LogisticsAdapter(logs, returnId);
                    logisticsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // Only taps on an entry's tv_up child act. A log entry's sub_status is a
                        // String here, unlike the int sub_status on the detail itself.
                        if (view.getId() == R.id.tv_up) {
                            String subStatus = ((ReturnDetailBean.Loglist) adapter.getData().get(position)).getSub_status();
                            // maps the log entry's status to the action of its button
                            int action = -1;
                            // For example, an entry with "6" maps to action 2, which opens
                            // UploadActivity with type 2. Any value outside "2" to "6" leaves
                            // action at -1, which no case below handles, so the tap does nothing.
                            switch (subStatus) {
                                case "2":
                                    action = 0;
                                    break;
                                case "3":
                                    action = 1;
                                    break;
                                case "4":
                                    action = 3;
                                    break;
                                case "5":
                                    action = 4;
                                    break;
                                case "6":
                                    action = 2;
                                    break;
                                default:
                                    break;
                            }
                            switch (action) {
                                case 0:
                                    //取消售后
                                    actionPresenter.confirmCancelAfterSale(returnDetail.getData().getId());
                                    break;
                                case 1:
                                    //上传单号
                                    Intent intent = new Intent(activity, UploadActivity.class);
                                    // UploadActivity gets the id as an Integer, while
                                    // LogisticsActivity gets it as a String; the two screens
                                    // expect different extra types.
                                    intent.putExtra("id", Integer.valueOf(returnDetail.getData().getId()));
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    //更改单号
                                    intent = new Intent(activity, UploadActivity.class);
                                    intent.putExtra("id", Integer.valueOf(returnDetail.getData().getId()));
                                    intent.putExtra("type", 2);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    //查看物流
                                    intent = new Intent(activity, LogisticsActivity.class);
                                    // LogisticsActivity gets typeid 2 and the id as a String, the
                                    // same extras the btn and btn_wuliu clicks send.
                                    intent.putExtra("typeid", 2);
                                    intent.putExtra("id", String.valueOf(returnDetail.getData().getId()));
                                    startActivity(intent);
                                    break;
                                case 4:
                                    //确认收货
                                    actionPresenter.confirmReceipt(String.valueOf(returnDetail.getData().getId()));
                                    break;
                            }
                        }
                    });
                    rvMain.setAdapter(logisticsAdapter);
                } else {
                    logisticsAdapter.setNewData(logs);
                }
                subStatus = detailData.getSub_status();
                // Visibility is reset before the switch so each result starts with the bottom bar
                // and btn shown and btn_del hidden, and each status then adjusts that baseline.
                llBottom.setVisibility(View.VISIBLE);
                btn.setVisibility(View.VISIBLE);
                btnDel.setVisibility(View.GONE);
                // Statuses 1 to 8 each get their own button set, and any other value hides the
                // whole bottom bar. Status 1 shows only btn_del, and status 8 adds btn_del while
                // btn keeps whatever text it already has.
                switch (detailData.getSub_status()) {
                    case 1:
                        btnDel.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.GONE);
                        break;
                    case 2:
                        //取消售后
                        btn.setText("取消售后");
                        break;
                    case 3:
                        //上传单号
                        btnDel.setText("取消售后");
                        btnDel.setVisibility(View.VISIBLE);
                        btn.setText("上传单号");
                        break;
                    case 4:
                        //查看物流
                        btn.setText("查看物流");
                        btn.setTextColor(getResources().getColor(R.color.color_666666));
                        btn.setBackground(getResources().getDrawable(R.drawable.frame_gray2_angle_15));
                        break;
                    case 5:
                        //确认收货
                        btn.setText("确认收货");
                        // Statuses 5 and 6 also show btn_wuliu, so logistics can be opened next to
                        // the main action.
                        btnWuliu.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        //更改单号
                        btn.setText("更改单号");
                        btnWuliu.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        //再次申请
                        btn.setText("再次申请");
                        btnDel.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        //删除
                        btnDel.setVisibility(View.VISIBLE);
                        break;
                    default:
                        llBottom.setVisibility(View.GONE);
                }
                break;
            case 提交:
            case 下架:
                finish();
                break;
        }
    }


    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_left, R.id.btn_kefu, R.id.btn_phone, R.id.btn_del, R.id.btn, R.id.btn_wuliu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_kefu:
                // Customer service opens only when AppPaths.userInfo is set; otherwise the tap
                // does nothing.
                if (AppPaths.userInfo != null) {
                    CustomerServiceHelper.open(this);
                }
                break;
            case R.id.btn_phone:
                // The dial intent is started only after the dialog is confirmed.
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setCallBack(new ConfirmDialog.ConfirmCallBack() {
                    @Override
                    public String getContent() {
                        return "是否拨打电话";
                    }

                    @Override
                    public void onConfirm() {
                        callPhone("4000000000");
                    }
                });
                dialog.show();
                break;
            case R.id.btn_del:
                // Every other status that shows btn_del (1, 7 and 8) deletes the order, passing
                // the id as a String.
                if (subStatus == 3) {
                    actionPresenter.confirmCancelAfterSale(detailData.getId());
                } else {
                    actionPresenter.confirmDeleteOrder(String.valueOf(detailData.getId()));
                }
                break;
            case R.id.btn:
                // btn's action follows the same subStatus codes that chose its label, so label and
                // action stay paired. Status 8 and unknown values have no case here and do
                // nothing.
                switch (subStatus) {
                    case 2:
                        //取消售后
                        actionPresenter.confirmCancelAfterSale(detailData.getId());
                        break;
                    case 3:
                        //上传单号
                        Intent intent = new Intent(activity, UploadActivity.class);
                        intent.putExtra("id", detailData.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 4:
                        //查看物流
                        intent = new Intent(activity, LogisticsActivity.class);
                        intent.putExtra("typeid", 2);
                        intent.putExtra("id", String.valueOf(detailData.getId()));
                        startActivity(intent);
                        break;
                    case 5:
                        //确认收货
                        actionPresenter.confirmReceipt(String.valueOf(detailData.getId()));
                        break;
                    case 6:
                        //更改单号
                        intent = new Intent(activity, UploadActivity.class);
                        intent.putExtra("id", detailData.getId());
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 7:
                        //再次申请
                        intent = new Intent(getApplicationContext(), ApplyAfterSaleActivity.class);
                        intent.putExtra("rec_id", detailData.getRecid());
                        // The order type for reapplying is orderstatus minus 1, floored at 0. For
                        // example, orderstatus 3 sends typeid 2, while orderstatus 0 would give -1
                        // and is sent as 0.
                        int ordertype = detailData.getOrderstatus() - 1;
                        intent.putExtra("typeid", ordertype < 0 ? 0 : ordertype);
                        startActivityForResult(intent, 101);
                        break;
                }
                break;
            case R.id.btn_wuliu:
                //查看物流
                Intent logisticsIntent = new Intent(activity, LogisticsActivity.class);
                logisticsIntent.putExtra("typeid", 2);
                logisticsIntent.putExtra("id", String.valueOf(detailData.getId()));
                startActivity(logisticsIntent);
                break;
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so no call permission is needed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
