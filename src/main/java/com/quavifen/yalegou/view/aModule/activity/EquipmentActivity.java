/*
 * Collects one or more device repair entries, each a row in a list, lets the user choose a service
 * type, an address, an expected visit hour and photos for each row, then checks the rows and
 * submits them as one repair request. init starts three loads through ApiRequester. Their
 * responses come back through initBindingView, switched on the request type: repair categories go
 * to the adapter, a help page URL is stored, and a pickup address text is shown. Photos pass
 * through three steps that share selectedPosition: an image click in the adapter records the row
 * and opens the gallery, onActivityResult turns the picks into files and uploads them, and the
 * upload response replaces that row's URL list. On submit, the fields of every row are copied into
 * parallel lists, one index per row, before submitRepair is called.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.storage.CollectionUtil;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.operation.resultBean.EquipmentType;
import com.quavifen.yalegou.operation.resultBean.ImageUrl;
import com.quavifen.yalegou.operation.resultBean.RepairAddressBean;
import com.quavifen.yalegou.operation.resultBean.RepairCatBean;
import com.quavifen.yalegou.operation.resultBean.UrlBean;
import com.quavifen.yalegou.view.aModule.adapter.EquipmentAdapter;
import com.quavifen.yalegou.view.eModule.activity.MaintainOrderActivity;
import com.quavifen.yalegou.view.eModule.activity.MyAddressActivity;
import com.quavifen.yalegou.widget.MineItemView;
import com.quavifen.yalegou.widget.ServiceChoosePopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import common.tool.ValidateUtil;
import common.plugins.tbs.WebCoreActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import com.lxj.xpopup.XPopup;
import java.util.List;

public class EquipmentActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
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
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_door2door)
    LinearLayout llDoor2door;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_repair_type)
    LinearLayout llRepairType;
    @BindView(R.id.miv_address)
    MineItemView mivAddress;
    @BindView(R.id.miv_time)
    MineItemView mivTime;
    @BindView(R.id.ll_repair_order)
    LinearLayout llRepairOrder;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_server_type)
    TextView tvServerType;
    @BindView(R.id.et_user_note)
    EditText etUserNote;
    @BindView(R.id.tv_address_jj)
    TextView tvAddressJj;
    @BindView(R.id.ll_address_jj)
    LinearLayout llAddressJj;
    @BindView(R.id.ll_shangmen)
    LinearLayout llShangmen;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.mie_phone)
    LinearLayout miePhone;
    @BindView(R.id.tv_Consignee)
    TextView tvConsignee;
    /**
     * The list given to the adapter when it is built; btn_add appends to it and then calls
     * notifyDataSetChanged so the new row shows.
     */
    private ArrayList<EquipmentType> equipmentTypes;
    private EquipmentAdapter adapter;
    private ApiRequester presenter;
    /**
     * Empty until the service type popup reports a choice, and submit refuses to send while it is
     * empty. "1" and "2" switch which form blocks are visible, and only "1" also requires an
     * address, a phone number and a visit time.
     */
    private String serviceType = "";
    /**
     * Stays null until the popup URL response arrives, and is passed as it is to the web page
     * opened from ll_service.
     */
    private String repairUrl;
    /**
     * Filled during submit so that index i of each list describes row i; brand and model are
     * copied even though they are never checked.
     */
    private ArrayList<String> deviceTypes = new ArrayList<>();
    private ArrayList<String> deviceBrands = new ArrayList<>();
    private ArrayList<String> deviceModels = new ArrayList<>();
    private ArrayList<String> deviceNums = new ArrayList<>();
    private ArrayList<String> repairNames = new ArrayList<>();
    private ArrayList<String> userNotes = new ArrayList<>();
    private ArrayList<String> manuNumbers = new ArrayList<>();
    /**
     * Only rows whose image URL list is non-empty are added, so this list can be shorter than the
     * other parallel lists.
     */
    private ArrayList<List<String>> imageLists = new ArrayList<>();
    /**
     * Holds the chosen time as "yyyy-MM-dd HH:mm:ss" for the request; the empty string means no
     * time was chosen, and submit checks this only for service type "1".
     */
    private String appointmentTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_equipment;
    }

    /**
     * Shows a time picker and, on confirm, keeps two forms of the same Date: the full timestamp in
     * appointmentTime for the request, and an hour-precision text on mivTime for display.
     */
    public void DatePickerDialogSelect() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                appointmentTime = simpleDateFormat2.format(date);
                mivTime.setText(simpleDateFormat.format(date));
            }
        });
        // The six flags stand for year, month, day, hour, minute and second, so only the year to
        // hour columns are shown.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.c("期望上门时间");
        timePickerBuilder.b(true);
        timePickerBuilder.b(getResources().getColor(R.color.colorPrimary));
        timePickerBuilder.a(getResources().getColor(R.color.colorPrimary));
        timePickerBuilder.setCyclic(false);
        timePickerBuilder.build().show();
    }

    @Override
    public void init() {
        tvTitle.setText("设备维修");
        llBack.setOnClickListener(v -> finish());
        presenter = new ApiRequester(activity, this);
        presenter.loadRepairCategories();
        presenter.loadPopupUrl();
        presenter.loadRepairAddress();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvMain.setLayoutManager(linearLayoutManager);
        rvMain.setHasFixedSize(true);
        equipmentTypes = new ArrayList<>();
        equipmentTypes.add(new EquipmentType());
        adapter = new EquipmentAdapter(equipmentTypes);
        rvMain.setAdapter(adapter);
        adapter.setImageListener(new EquipmentAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position) {
                // The row index is stored before the gallery opens because the gallery result and
                // the upload response use selectedPosition to find the row they update.
                selectedPosition = position;
                photos(position);
            }
        });
    }

    /**
     * Index into the adapter data of the row whose photos are being picked or uploaded; it is 0
     * until an image is clicked.
     */
    int selectedPosition;

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {
        RequestResult requestResult = (RequestResult) object;
        switch (requestResult.getType()) {
            case 加载基础数据: {
                RepairCatBean repairCatBean = ((RepairCatBean) requestResult.getData());
                // Categories are passed to the adapter only when errcode is 1; any other code is
                // ignored and shows nothing.
                if (repairCatBean.getErrcode() == 1) {
                    List<RepairCatBean.DataBean> repaircats = repairCatBean.getData();
                    adapter.setRepairCats(repaircats);
                }
            }
            break;
            case 弹窗: {
                //存储弹窗链接
                UrlBean.DataBean urlBean = ((UrlBean) requestResult.getData()).getData();
                repairUrl = urlBean.getRepairurl();
            }
            break;
            case 获取用户信息:
                RepairAddressBean repairAddressBean = (RepairAddressBean) requestResult.getData();
                // This text sits inside llAddressJj, which is shown only after service type "2" is
                // chosen.
                tvAddressJj.setText(repairAddressBean.getData().getRepairaddress());
                break;
            case 维修提交: {
                // After a successful submit it opens the order list and finishes this screen, so
                // going back does not return to the filled form.
                Toasty.c(EquipmentActivity.this, "提交成功").show();
                startActivity(new Intent(activity, MaintainOrderActivity.class));
                finish();
            }
            break;
            case 提交: {
                ImageUrl uBean = ((ImageUrl) requestResult.getData());
                // The server sends the URLs as one comma-separated string, so "a,b" becomes
                // ["a","b"]; an empty string gives a single empty entry.
                String e = uBean.getData().getUrl();
                String[] split = e.split(",");
                List<String> pictureList = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    pictureList.add(split[i]);
                }
                // The row's URL list is replaced by this response instead of added to, and its
                // pending files are cleared, so the next pick uploads only newly added files.
                adapter.getData().get(selectedPosition).getImagestr().clear();
                adapter.getData().get(selectedPosition).getImages().clear();
                adapter.getData().get(selectedPosition).getImagestr().addAll(pictureList);
                adapter.notifyDataSetChanged(); //刷新适配器
            }
            break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_add, R.id.btn_buy, R.id.ll_repair_type, R.id.miv_time, R.id.ll_repair_order, R.id.ll_service, R.id.miv_address, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                equipmentTypes.add(new EquipmentType());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_buy:
                // 清除上次未通过校验时留下的数据
                deviceTypes.clear();
                deviceBrands.clear();
                deviceModels.clear();
                deviceNums.clear();
                repairNames.clear();
                userNotes.clear();
                manuNumbers.clear();
                imageLists.clear();
                // Rows are checked in order. The first missing name, type, SN or fault note shows
                // a toast and returns before any request is sent, leaving the lists partly filled
                // until the next attempt clears them.
                for (EquipmentType equipmentType : adapter.getData()) {
                    if (equipmentType.getRepair_name() == null || equipmentType.getRepair_name().isEmpty()) {
                        Toasty.c(activity, "请填写设备名称").show();
                        return;
                    }
                    if (equipmentType.getDevice_type() == null || equipmentType.getDevice_type().isEmpty()) {
                        Toasty.c(activity, "请选择设备信息").show();
                        return;
                    }
                    if (equipmentType.getManu_number() == null || equipmentType.getManu_number().isEmpty()) {
                        Toasty.c(activity, "请填写出厂编号/批号SN").show();
                        return;
                    }
                    if (equipmentType.getUser_note() == null || equipmentType.getUser_note().isEmpty()) {
                        Toasty.c(activity, "请填写故障原因").show();
                        return;
                    }
                    deviceTypes.add(equipmentType.getDevice_type());
                    deviceBrands.add(equipmentType.getDevice_brand());
                    deviceModels.add(equipmentType.getDevice_model());
                    // Appending "" turns each value into a String, and a null becomes the text
                    // "null".
                    deviceNums.add(equipmentType.getDevice_num() + "");
                    repairNames.add(equipmentType.getRepair_name() + "");
                    userNotes.add(equipmentType.getUser_note() + "");
                    manuNumbers.add(equipmentType.getManu_number() + "");
                    if (!CollectionUtil.isEmpty(equipmentType.getImagestr())) {
                        imageLists.add(equipmentType.getImagestr());
                    }
                }
                // These checks run once after every row has passed. Type "2" needs only a service
                // type; type "1" also needs an address, a phone number, a time and a mobile number
                // that passes ValidateUtil.isMobile.
                if (serviceType.isEmpty()) {
                    Toasty.c(activity, "请选择服务类型").show();
                    return;
                }
                // addressId is 0 until an address is returned from MyAddressActivity.
                if (serviceType.equals("1") && addressId == 0) {
                    Toasty.c(activity, "请选择寄件地址").show();
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                if (serviceType.equals("1") && phone.isEmpty()) {
                    Toasty.c(activity, "请输入手机号码").show();
                    return;
                }
                if (serviceType.equals("1") && appointmentTime.isEmpty()) {
                    Toasty.c(activity, "请选择期望上门时间").show();
                    return;
                }
                String storeName = etPhone.getText().toString().trim();
                if (serviceType.equals("1") && storeName.isEmpty()) {
                    Toasty.c(activity, "请输入联系电话").show();
                    return;
                }
                if (serviceType.equals("1") && !ValidateUtil.isMobile(storeName)) {
                    Toasty.c(activity, "请输入正确的联系电话").show();
                    return;
                }
                // addressId is sent as text, so "0" is sent when no address was chosen, which type
                // "2" allows.
                presenter.submitRepair(deviceTypes, deviceBrands, deviceModels, deviceNums, String.valueOf(addressId), serviceType, appointmentTime, userNotes, storeName, repairNames, manuNumbers, imageLists);
                deviceTypes.clear();
                deviceBrands.clear();
                deviceModels.clear();
                deviceNums.clear();
                repairNames.clear();
                userNotes.clear();
                manuNumbers.clear();
                imageLists.clear();
                break;
            case R.id.ll_repair_type:
                ServiceChoosePopup choosePopup = new ServiceChoosePopup(activity);
                choosePopup.setTitle("服务类型");
                choosePopup.setCallBack(new ServiceChoosePopup.ServiceChooseListener() {
                    @Override
                    public void onSelected(String serviceName, int serviceType) {
                        tvServerType.setText(serviceName);
                        // The int type from the popup is stored as text, and only "1" and "2"
                        // change which blocks are visible. Any other value is still stored but
                        // leaves the layout as it was.
                        EquipmentActivity.this.serviceType = serviceType + "";
                        switch (EquipmentActivity.this.serviceType) {
                            case "1":
                                llDoor2door.setVisibility(View.VISIBLE);
                                llShangmen.setVisibility(View.VISIBLE);
                                llAddressJj.setVisibility(View.GONE);
                                mivTime.setVisibility(View.VISIBLE);
                                miePhone.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                llDoor2door.setVisibility(View.VISIBLE);
                                llShangmen.setVisibility(View.GONE);
                                llAddressJj.setVisibility(View.VISIBLE);
                                mivTime.setVisibility(View.GONE);
                                miePhone.setVisibility(View.GONE);
                                break;
                        }
                    }
                });

                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.c(true);
                builder.asCustom(choosePopup);
                choosePopup.show();
                break;
            case R.id.miv_time:
                DatePickerDialogSelect();
                break;
            case R.id.ll_repair_order:
                startActivity(new Intent(activity, MaintainOrderActivity.class));
                break;
            case R.id.miv_address:
            case R.id.ll_address:
                // Both address views open the same picker with type 1, and request code 10003 is
                // what onActivityResult matches to read the chosen address.
                Intent intent = new Intent(getApplicationContext(), MyAddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10003);
                break;
            case R.id.ll_service:
                Intent it = new Intent(activity, WebCoreActivity.class);
                // repairUrl is still null if the popup URL response has not arrived yet.
                it.putExtra("inputurl", repairUrl);
                it.putExtra("title", "维修说明");
                startActivity(it);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003) {//获取地址信息
            if (resultCode == RESULT_OK) {
                // The chosen address hides the placeholder item and shows the consignee name, and
                // its id becomes the addressId sent on submit.
                AddressDetailsBean.DataBean dataBean = (AddressDetailsBean.DataBean) data.getSerializableExtra("dataAddress");
                mivAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                addressId = dataBean.getAddress_id();
                String name = dataBean.getConsignee();
                tvConsignee.setText(name);
                tvConsignee.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
            }
        } else if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // The picks are saved on the row so that photos() can pass them back as the
                // preselected media the next time the gallery opens.
                adapter.getData().get(selectedPosition).setmSelected(PictureSelector.obtainMultipleResult(data));
                if (adapter.getData().get(selectedPosition).getmSelected() != null) {
                    for (int i = 0; i < adapter.getData().get(selectedPosition).getmSelected().size(); i++) {
                        // The limit checks the row's uploaded URL count, which does not change
                        // inside the loop. For example, with 6 URLs already stored no file is
                        // added, yet the upload below still runs with the pending list.
                        if (adapter.getData().get(selectedPosition).getImagestr().size() < 6) {
                            adapter.getData().get(selectedPosition).getImages().add(new File(adapter.getData().get(selectedPosition).getmSelected().get(i).getCompressPath()));
                        }
                    }
                    // Uploads every pending file of the row; the URL response comes back to
                    // initBindingView under the upload case, where selectedPosition picks the row
                    // again.
                    presenter.uploadImages("repair", adapter.getData().get(selectedPosition).getImages());
                }
            }
        }
    }

    /**
     * Request code for the gallery. The requestCode parameter of onActivityResult hides this
     * field, which is why that method compares against this.requestCode.
     */
    int requestCode = 123;
    private int addressId;

    //调本地相册
    public void photos(int posotion) {
        PictureSelector.create(EquipmentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .maxSelectNum(5)
                .selectionMedia(adapter.getData().get(posotion).getmSelected())// 当前已选中的图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 图片加载大小比例
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .withAspectRatio(1, 1)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 是否可拖动裁剪框
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(50)// 最小压缩大小
                .synOrAsy(true)//同步true或异步false 压缩
                .cropWH(400, 400)// 裁剪宽高
                .scaleEnabled(true)
                .forResult(requestCode);
    }
}
