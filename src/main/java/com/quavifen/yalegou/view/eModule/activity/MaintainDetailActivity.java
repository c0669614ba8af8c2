/*
 * Shows one repair order, fetched by the order number from the launching intent, and offers the
 * actions its status allows. init sets up the goods and action lists and asks the ApiRequester for
 * the order. Results arrive in initBindingView, which fills the header fields, hands goods and
 * actions to the adapters and picks the visible buttons from order_status. The click handlers read
 * the shared repairOrder and ordersn, so those that use repairOrder assume the first load has
 * already set it. Any screen started for result with request code 101 triggers a reload when it
 * returns.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.helper.service.CustomerServiceHelper;
import com.quavifen.yalegou.operation.resultBean.RepairAddressBean;
import com.quavifen.yalegou.operation.resultBean.RepairInfoBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.storage.CollectionUtil;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.eModule.adapter.RepairActionAdapter;
import com.quavifen.yalegou.view.eModule.adapter.RepairEquipAdapter;

import common.base.activity.BaseActivity;
import common.base.dialog.ConfirmDialog;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

public class MaintainDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.rv_equipment)
    RecyclerView rvEquipment;
    @BindView(R.id.rv_maintain)
    RecyclerView rvMaintain;
    @BindView(R.id.tv_ordersn)
    TextView tvOrdersn;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.btn_phone)
    LinearLayout btnPhone;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_logo_address)
    TextView tvLogoAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_l)
    TextView tvL;

    /**
     * Rows come from repair_order_goods; the same data supplies the device images opened from a
     * row.
     */
    private RepairEquipAdapter equipmentAdapter;
    /**
     * Rows come from repair_order_action; only the upload button in the first row is handled.
     */
    private RepairActionAdapter maintainAdapter;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;


    /**
     * Replaced by each 加载基础数据 result and null before the first one; the click handlers read it to
     * get the order number, amount and service type.
     */
    private RepairInfoBean.DataBean.RepairOrder repairOrder;
    /**
     * Order number from the intent extra "ordersn"; it is reused for every reload and for the
     * logistics and comment screens.
     */
    private String ordersn;
    /**
     * Issues the order load, return address and order action requests of this screen.
     */
    private ApiRequester presenter;


    @Override
    public int setLayout() {
        return R.layout.activity_maintain_detail;
    }

    @Override
    public void init() {
        tvTitle.setText("维修详情");
        llBack.setOnClickListener(v -> finish());
        ordersn = getIntent().getStringExtra("ordersn");
        presenter = new ApiRequester(this.activity, this);
        // The request goes out before the adapters below exist, and initBindingView uses both
        // adapters, so its result must not be handled before init finishes.
        presenter.loadRepairInfo(ordersn);

        rvEquipment.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to its adapter do not alter its own size, so it can
        // skip a full layout pass on updates.
        rvEquipment.setHasFixedSize(true);
        equipmentAdapter = new RepairEquipAdapter(new ArrayList<>());
        rvEquipment.setAdapter(equipmentAdapter);
        // Only taps on a row's ll_img child are handled. A row with images opens
        // MaintainDetailImgActivity, and a row without images shows a toast.
        equipmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_img) {
                    if (!CollectionUtil.isEmpty(equipmentAdapter.getData().get(position).getDevice_image())) {
                        Intent intent = new Intent(activity, MaintainDetailImgActivity.class);
                        // The list is sent as a Serializable extra and read back with
                        // getStringArrayListExtra, so at runtime it must be an ArrayList;
                        // otherwise the image screen receives null.
                        intent.putExtra("imgData", (Serializable) equipmentAdapter.getData().get(position).getDevice_image());
                        startActivity(intent);
                    } else {
                        Toasty.c(activity, "未上传设备照片").show();
                    }
                }
            }
        });

        rvMaintain.setLayoutManager(new LinearLayoutManager(this));
        rvMaintain.setHasFixedSize(true);
        maintainAdapter = new RepairActionAdapter(new ArrayList<>());
        // Only the upload button in the first action row reacts, and taps in other rows are
        // ignored. Request code 101 makes onActivityResult reload the order afterwards.
        maintainAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (position == 0) {
                if (view.getId() == R.id.tv_up) {
                    Intent intent = new Intent(activity, UploadActivity.class);
                    intent.putExtra("ordersn", ordersn);
                    startActivityForResult(intent, 101);
                }
            }
        });
        rvMaintain.setAdapter(maintainAdapter);
    }


    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not place
     * the call, so no call permission is involved.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * Dispatches on the RequestResult type. The order load fills the whole screen, the address
     * result only relabels the address line, and 刷新 closes the screen.
     */
    @Override
    public void initBindingView(Object obj) {
        RequestResult result = (RequestResult) obj;
        switch (result.getType()) {
            case 加载基础数据:
                RepairInfoBean.DataBean data = ((RepairInfoBean) result.getData()).getData();
                repairOrder = data.getRepair_order();
                List<RepairInfoBean.DataBean.RepairOrderGoods> repairOrderGoods = data.getRepair_order_goods();
                List<RepairInfoBean.DataBean.RepairOrderAction> repairOrderActions = data.getRepair_order_action();


                // For "1", the visit phone and visit time are shown. For "2", phone and time are
                // hidden and the return address is requested. Any other value leaves these views
                // as the layout or an earlier load left them.
                String service_type = repairOrder.getService_type();
                if (service_type.equals("1")) {
                    tvType.setText("上门服务");
                    tvLogoAddress.setText("上门地址：");
                    tvPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(("联系电话：" + repairOrder.getContact_number()));
                    tvServiceTime.setText("上门时间：" + repairOrder.getService_time());

                } else if (service_type.equals("2")) {
                    tvPhone.setVisibility(View.GONE);
                    tvType.setText("寄件维修");
                    // The reply comes back as a 获取用户信息 result, which sets the address label.
                    presenter.loadRepairAddress();
                    tvServiceTime.setVisibility(View.GONE);
                }

                tvOrdersn.setText("订单编号：" + repairOrder.getOrdersn());
                tvAddTime.setText("下单时间：" + repairOrder.getAdd_time());
                // The order's own address is shown for both service types.
                tvAddress.setText(repairOrder.getAddress());

                // setNewData replaces each list's rows, so a reload shows the fresh order rather
                // than appending to the old rows.
                equipmentAdapter.setNewData(repairOrderGoods);
                maintainAdapter.setNewData(repairOrderActions);

                // A non-empty evaluation shows the comment block. Levels 0, 1 and 2 map to the
                // three rating labels, and any other level keeps the label's previous text.
                if (!repairOrder.getEvaluate().isEmpty()) {
                    llComment.setVisibility(View.VISIBLE);
                    int level = repairOrder.getLevel();
                    switch (level) {
                        case 0:
                            tvLevel.setText("差评");
                            break;
                        case 1:
                            tvLevel.setText("中评");
                            break;
                        case 2:
                            tvLevel.setText("好评");
                            break;
                    }
                    tvEvaluate.setText(repairOrder.getEvaluate());
                } else {
                    llComment.setVisibility(View.GONE);
                }
                // Every action button is hidden first and the bar is made visible, so a reload
                // after a status change never keeps buttons from the previous status.
                llBtn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvUp.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                tvWuliu.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                // Show the action buttons that fit the order status; unknown states hide the button bar
                switch (repairOrder.getOrder_status()) {
                    case 0:
                        tvCancel.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvComment.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                    case 5:
                    case 13:
                        // Delete is offered only for visit orders; mail-in orders (service_type
                        // "2") in these states get an empty bar.
                        if (repairOrder.getService_type().equals("2")) {
                            tvDel.setVisibility(View.GONE);
                        } else {
                            tvDel.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 6:
                        tvWuliu.setVisibility(View.VISIBLE);
                        tvChange.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvWuliu.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        break;
                    // Example: status 1 with service_type "2" shows upload and cancel, while
                    // status 1 with "1" shows only cancel.
                    case 1:
                        if (repairOrder.getService_type().equals("2")) {
                            tvUp.setVisibility(View.VISIBLE);
                        }
                        tvCancel.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // An unlisted status hides the whole bar, not just the buttons.
                        llBtn.setVisibility(View.GONE);
                        break;
                }
                break;
            // Only the label changes here; the address text stays the order's own address set
            // above.
            case 获取用户信息:
                RepairAddressBean data2 = (RepairAddressBean) result.getData();
                tvLogoAddress.setText("收货地址：");
                break;
            // A 刷新 result closes this screen rather than reloading it.
            case 刷新:
                finish();
                break;
        }
    }


    /**
     * Any return for request code 101, whatever its result code, reloads the order so that status,
     * lists and buttons reflect what the other screen changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            presenter.loadRepairInfo(ordersn);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_kefu, R.id.btn_phone, R.id.tv_cancel, R.id.tv_up, R.id.tv_wuliu, R.id.tv_pay, R.id.tv_confirm, R.id.tv_comment, R.id.tv_change, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kefu:
                // Customer service opens only while AppPaths.userInfo is set; otherwise the tap
                // does nothing.
                if (AppPaths.userInfo != null) {
                    CustomerServiceHelper.open(this);
                }
                break;
            case R.id.btn_phone:
                // Asks for confirmation before dialing the fixed service number through callPhone.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setCallBack(new ConfirmDialog.ConfirmCallBack() {
                    @Override
                    public void onConfirm() {
                        callPhone("4001234567");
                    }

                    @Override
                    public String getContent() {
                        return "是否拨打电话";
                    }
                });
                confirmDialog.show();
                break;
            case R.id.tv_cancel:
                new AlertDialog.Builder(activity, 5)
                        .setTitle("温馨提示")
                        .setMessage("确定要取消订单么？")
                        .setCancelable(true)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel sends action "1" and confirm receipt sends action "2"
                                // through handleOrderAction. The request fires only from the
                                // positive button, and the negative button just dismisses the
                                // dialog.
                                presenter.handleOrderAction(repairOrder.getOrdersn(), "1");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_up:
            case R.id.tv_change:
                // Upload and change both open UploadActivity for the loaded order, using code 101
                // so the order reloads on return.
                Intent intent = new Intent(activity, UploadActivity.class);
                intent.putExtra("ordersn", repairOrder.getOrdersn());
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_wuliu:
                // This screen is not started for result, so coming back from logistics does not
                // reload the order.
                Intent logIntent = new Intent(activity, LogisticsActivity.class);
                logIntent.putExtra("ordersn", ordersn);
                startActivity(logIntent);
                break;
            case R.id.tv_pay:
                Intent payIntent = new Intent(activity, PayActivity.class);
                // Type 5, the order number and the order amount go to PayActivity, and the order
                // reloads on return through code 101.
                payIntent.putExtra("type", 5);
                payIntent.putExtra("order_sn", repairOrder.getOrdersn());
                payIntent.putExtra("money", repairOrder.getOrder_amount());
                startActivityForResult(payIntent, 101);
                break;
            case R.id.tv_confirm:
                new AlertDialog.Builder(activity, 5)
                        .setTitle("温馨提示")
                        .setMessage("确定要确认收货么？")
                        .setCancelable(true)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.handleOrderAction(repairOrder.getOrdersn(), "2");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_comment:
                Intent evIntent = new Intent(activity, CommentActivity.class);
                evIntent.putExtra("ordersn", ordersn);
                startActivityForResult(evIntent, 101);
                break;
            case R.id.tv_del:
                new AlertDialog.Builder(activity, 5)
                        .setTitle("温馨提示")
                        .setMessage("确定要删除订单么？")
                        .setCancelable(true)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirm, the order number is sent through
                                // presenter.confirmReceipt.
                                presenter.confirmReceipt(repairOrder.getOrdersn());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }
}
