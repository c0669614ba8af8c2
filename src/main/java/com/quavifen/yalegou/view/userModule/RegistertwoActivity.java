/*
 * Handles the second registration step: it collects a clinic's qualification details and registers
 * the account with them, together with the mobile number, SMS code, password and invitation code
 * forwarded in the starting intent. Date fields are filled through DatePickerDialogSelect, the
 * region through RegionSelectActivity, and the two license images through PictureSelector; each
 * result lands in fields that submitQualification later reads. submitQualification checks the
 * dates and the required fields, builds a UserregBean and passes it to UserPresenter.register. A
 * reply with errcode 1 stores the token and opens MainActivity. The two tabs set isPractice, which
 * decides which due-time property the permit date fills.
 */
package com.quavifen.yalegou.view.userModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.GetRegLoginSucceedBean;
import com.quavifen.yalegou.operation.resultBean.UserregBean;
import com.quavifen.yalegou.view.pubModule.activity.RegionSelectActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import common.base.activity.BaseActivity;
import common.tool.JsonUtil;

import com.quavifen.yalegou.storage.ToastUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RegistertwoActivity extends BaseActivity {

    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.et_clinic_name)
    EditText etClinicName;
    @BindView(R.id.et_chair_number)
    EditText etChairNumber;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.et_licencecode)
    EditText etLicencecode;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_lic)
    ImageView ivLic;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.iv_businesslicense)
    ImageView ivBusinesslicense;
    @BindView(R.id.ll_business_license)
    LinearLayout llBusinessLicense;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.et_yyzzcode)
    EditText etYyzzcode;
    @BindView(R.id.tv_click)
    TextView tvClick;

    @BindView(R.id.iv_register)
    ImageView ivRegister;
    private UserregBean registerBean;
    private UserPresenter presenter;
    private LoadingDialog loadingDialog;
    private String permitExpiry = "";//营业执照到期日期，长期有效时为"100"
    private Date licenseDueDate;
    private Date permitDueDate;
    /**
     * Region ids start at 0, which submitQualification treats as "not chosen"; only a region
     * result sets them.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Shown in tvRegion once a region result arrives.
     */
    private String regionName;
    /**
     * Compressed copies of the picked images, null until an image is chosen; licenseFile holds the
     * permit and businessLicenseFile the business license.
     */
    private File licenseFile;
    private File businessLicenseFile;
    /**
     * Copied from the starting intent in init and sent unchanged in the UserregBean.
     */
    private String mobile, smsCode, password, invitationCode;
    /**
     * Time left until each due date, kept between submit attempts; 0 and positive values pass the
     * date checks, negative values fail them.
     */
    private long licenseLeftMillis = 0;
    private long permitLeftMillis = 0;
    /**
     * True for the left tab and false for the right; it decides whether the permit date goes to
     * practduetime or operduetime.
     */
    private boolean isPractice = true;
    /**
     * While this stays 0, both license images are required at submit.
     */
    private int fileStatus;


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Shows a year-month-day picker and writes the chosen date as yyyy-MM-dd into tvDate. With
     * isLoncRange true, the date is also stored in permitExpiry, and the cancel button becomes a
     * long-term choice that stores "100" and shows 长期有效. With false, cancel leaves the text
     * unchanged.
     */
    public void DatePickerDialogSelect(TextView tvDate, boolean isLoncRange) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(RegistertwoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // E.g. 1 March 2030 is shown as 2030-03-01, the same pattern submitQualification
                // parses back.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String str = format.format(date);
                tvDate.setText(str);

                if (isLoncRange) {
                    permitExpiry = str;
                }
            }
        });
        // Cancel acts as the long-term choice only for the long-range picker; otherwise it just
        // closes.
        timePickerBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoncRange) {
                    permitExpiry = "100";
                    tvDate.setText("长期有效");
                }
            }
        });
        //年月日时分秒
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // The label matches what the listener does: the long-term label appears only where cancel
        // sets long-term.
        String tip = isLoncRange ? "长期有效" : "取消";
        timePickerBuilder.setCancelText(tip);
        timePickerBuilder.setSubmitText("确定");
        // Non-cyclic wheels stop at their ends instead of wrapping around.
        timePickerBuilder.setCyclic(false);
        timePickerBuilder.build().show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        tvTitle.setText("资质认证");

        // Overlay style with an extra true argument; because the dialog is created here, the
        // loading hooks check it for null.
        loadingDialog = new LoadingDialog(this, LoadingStyle.覆盖显示, true);
        presenter = new UserPresenter(RegistertwoActivity.this, this);

        // Reads the extras under the keys RegisterActivity writes; a missing key gives null.
        mobile = getIntent().getStringExtra("mobile");
        smsCode = getIntent().getStringExtra("smscode");
        password = getIntent().getStringExtra("password");
        invitationCode = getIntent().getStringExtra("invitationCode");

        etPhone.setText(mobile);
        // Shows the registering mobile number and blocks focus, so the number cannot be edited
        // here.
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);


    }

    @Override
    public void initLoadStart() {
        // Does nothing if init has not yet created the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void initLoadEnd() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //注册成功后保存token并跳到主界面
    @Override
    public void initBindingView(Object bindingView) {
        // The reply is turned into a string and parsed as GetRegLoginSucceedBean; only errcode 1
        // is acted on, and any other code leaves the form open with no message.
        GetRegLoginSucceedBean bean = JsonUtil.fromJson(bindingView.toString().trim(), GetRegLoginSucceedBean.class);
        if (bean.getErrcode() == 1) {
            ToastUtil.show(activity, "提交成功", 0);
            String token = bean.getData().getToken();
            // The token is kept in MainActivity's static field and also passed as an extra, along
            // with isLogin set to 1.
            MainActivity.mToken = token;
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("isLogin",1);
            intent.putExtra("token",token);
            startActivity(intent);
            // Closes this form, so going back from MainActivity does not return to it.
            finish();
        }
    }

    /**
     * Request codes given to PictureSelector.forResult and matched in onActivityResult.
     */
    public static final int CHOOSE_ZHENG = 1000;
    public static final int CHOOSE_FAN = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is required for image results; the region result below uses the result code
        // 10001, so it never enters this block.
        if (resultCode == RESULT_OK) {
            //// 图片选择结果回调
            List<LocalMedia> images = null;
            // Only the first selected item is used, and only when the picker produced a compressed
            // copy; the stored file points at that compressed path.
            images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case CHOOSE_ZHENG://营业执照
                    if (images.get(0).isCompressed()) {
                        // Hides the placeholder icon and hint so only the preview shows; previews
                        // load at 200x200.
                        ivBusinesslicense.setVisibility(View.GONE);
                        tvBusinessLicense.setVisibility(View.GONE);

                        businessLicenseFile = new File(images.get(0).getCompressPath());
                        Picasso.get().load(businessLicenseFile).resize(200, 200).into(ivBusinessLicense);

                    }
                    break;
                case CHOOSE_FAN://医疗机构或器械许可证
                    // Same handling as the business license, but filling licenseFile and
                    // ivLicense.
                    if (images.get(0).isCompressed()) {
                        ivLic.setVisibility(View.GONE);
                        tvLicense.setVisibility(View.GONE);

                        licenseFile = new File(images.get(0).getCompressPath());
                        Picasso.get().load(licenseFile).resize(200, 200).into(ivLicense);

                    }

                    break;

            }
        }


        // Region results need both request and result code 10001; ids missing from the data
        // default to 0, which fails the region check at submit.
        if (requestCode == 10001 && resultCode == 10001) {

            // 地区名称
            regionName = data.getStringExtra("name");
            // 地区id
            provinceId = data.getIntExtra("province", 0);
            cityId = data.getIntExtra("city",0);
            districtId = data.getIntExtra("district",0);

            tvRegion.setText(regionName);
        }
    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.tv_region, R.id.tv_date2, R.id.ll_business_license, R.id.ll_license, R.id.ll_left,
             R.id.tv_click, R.id.ll_time, R.id.tv_date3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Each tab swaps the header image, the green background and the text colours, and
                // sets isPractice; e.g. tapping the right tab sends a later permit date to
                // operduetime.
                Glide.with(activity).load(getResources().getDrawable(R.drawable.img_register_2)).into(ivRegister);
                isPractice = true;
                btnLeft.setBackground(getResources().getDrawable(R.drawable.bg_green));
                btnLeft.setTextColor(Color.parseColor("#0D6B36"));
                btnRight.setTextColor(Color.BLACK);
                btnRight.setBackground(null);

                break;
            case R.id.btn_right:
                Glide.with(activity).load(getResources().getDrawable(R.drawable.img_register_3)).into(ivRegister);
                isPractice = false;
                btnRight.setBackground(getResources().getDrawable(R.drawable.bg_green));
                btnRight.setTextColor(Color.parseColor("#0D6B36"));
                btnLeft.setTextColor(Color.BLACK);
                btnLeft.setBackground(null);
                break;
            case R.id.tv_region:
                Intent intent = new Intent(this, RegionSelectActivity.class);
                startActivityForResult(intent, 10001);
                break;
            // Only the business license date uses the long-range picker, so only it can become
            // long-term and set permitExpiry.
            case R.id.tv_date2:
                //营业执照期限
                DatePickerDialogSelect(tvDate2, true);
                break;
            // true requests CHOOSE_ZHENG and false requests CHOOSE_FAN, so each result lands in
            // its matching file field and preview.
            case R.id.ll_business_license:
                //营业执照
                openPictureSelector(true);

                break;
            case R.id.ll_license:
                openPictureSelector(false);

                break;
            case R.id.tv_click:
                submitQualification();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_date3:
                //许可证期限
                DatePickerDialogSelect(tvDate3, false);
                break;
            // The birthday uses the ordinary picker, with tvTime as its target.
            case R.id.ll_time:
                DatePickerDialogSelect(tvTime, false);
                break;
        }
    }

    /**
     * Reads the form, checks the due dates first and then each required field in order, stopping
     * at the first failure with a toast; only then does it build and send the UserregBean.
     */
    private void submitQualification() {
        String chairNumber = etChairNumber.getText().toString().trim();
        String clinicName = etClinicName.getText().toString().trim();
        String contactName = etName.getText().toString().trim();
        String street = etAddress.getText().toString().trim();
        String yyzzCode = etYyzzcode.getText().toString().trim();
        String licenseDueTime = tvDate2.getText().toString().trim();
        String licenseCode = etLicencecode.getText().toString().trim();
        String permitDueTime = tvDate3.getText().toString().trim();
        String birthday = tvTime.getText().toString().trim();

        // A due date parses to midnight at the start of that day in the default time zone, so
        // today's date already gives a negative gap; e.g. choosing tomorrow at 15:00 today leaves
        // about 9 hours.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(System.currentTimeMillis());

        try {
            if (!licenseDueTime.isEmpty()) {
                // The long-term text sets 100, which is not negative, so the check passes; an
                // empty date keeps the value from the previous attempt, which starts at 0.
                if (licenseDueTime.equals("长期有效")) {
                    licenseLeftMillis = 100;
                } else {
                    licenseDueDate = sdf.parse(licenseDueTime);
                    licenseLeftMillis = licenseDueDate.getTime() - currentDate.getTime();
                }
            }
            if (!permitDueTime.isEmpty()) {
                permitDueDate = sdf.parse(permitDueTime);
                permitLeftMillis = permitDueDate.getTime() - currentDate.getTime();
            }
        } catch (ParseException e) {
            // A text that fails to parse is only logged; the gap keeps its earlier value and the
            // checks continue.
            e.printStackTrace();
        }

        // Date errors are reported before missing fields, and empty dates pass here, so an empty
        // form first fails at the clinic name.
        if (licenseLeftMillis < 0) {
            ToastUtil.error(this, "营业执照到期日期错误").show();
            return;
        }

        if (permitLeftMillis < 0) {
            ToastUtil.error(this, "许可证到期日期错误").show();
            return;
        }

        if (clinicName.length() == 0) {
            ToastUtil.error(this, "请填写诊所名称").show();
            return;
        }

        if (chairNumber.length() == 0) {
            ToastUtil.error(this, "请填写椅位数").show();
            return;
        }

        if (contactName.length() == 0) {
            ToastUtil.error(this, "请填写联系人姓名").show();
            return;
        }

        if (birthday.isEmpty()) {
            ToastUtil.error(this, "请选择出生年月日").show();
            return;
        }

        // Any id still at 0 means no region result has been received.
        if (provinceId == 0 || cityId == 0 || districtId == 0) {
            ToastUtil.error(this, "请选择省市区").show();
            return;
        }

        if (street.length() == 0) {
            ToastUtil.error(this, "请输入详细的收货地址").show();
            return;
        }

        if (yyzzCode.length() == 0) {
            ToastUtil.error(this, "请填写营业执照证件号").show();
            return;
        }

        // The images are required only while fileStatus is 0.
        if (businessLicenseFile == null && fileStatus == 0) {
            ToastUtil.error(this, "请上传营业执照").show();
            return;
        }

        if (licenseFile == null && fileStatus == 0) {
            ToastUtil.error(this, "请上传医疗机构或器械许可证").show();
            return;
        }

        // These empty-date checks come after the past-date checks, which skip empty text.
        if (licenseDueTime.length() == 0) {
            ToastUtil.error(this, "请选择营业执照到期日期").show();
            return;
        }

        if (licenseCode.length() == 0) {
            ToastUtil.error(this, "请填写许可证证件号").show();
            return;
        }

        if (permitDueTime.length() == 0) {
            ToastUtil.error(this, "请选择许可证到期日期").show();
            return;
        }

        registerBean = new UserregBean();
        registerBean.setMobile(mobile);
        registerBean.setPassword(password);
        registerBean.setSmscode(smsCode);
        registerBean.setInvitationCode(invitationCode);
        // Scene and source are fixed values sent with every registration.
        registerBean.setScene("1");
        registerBean.setSource("2");
        registerBean.setClinicname(clinicName);
        registerBean.setChair_number(chairNumber);
        registerBean.setContacts(contactName);
        registerBean.setProvince(provinceId);
        registerBean.setCity(cityId);
        registerBean.setDistrict(districtId);
        registerBean.setStreet(street);
        registerBean.setYyzzimg(businessLicenseFile);
        registerBean.setYyzzcode(yyzzCode);
        registerBean.setLicenceimg(licenseFile);
        registerBean.setLicencecode(licenseCode);
        // The business license expiry comes from permitExpiry, set by the long-range picker, not
        // from the tvDate2 text read above.
        registerBean.setYyzzduetime(permitExpiry);
        // The permit date fills only one of the two due-time properties, chosen by the active tab.
        if (isPractice) {
            registerBean.setPractduetime(permitDueTime);
        } else {
            registerBean.setOperduetime(permitDueTime);
        }
        registerBean.setBirthday(birthday);

        presenter.register(registerBean);
    }

    /**
     * The flag only chooses the request code: true gives CHOOSE_ZHENG and false gives CHOOSE_FAN.
     * Compression must stay on, because onActivityResult uses a result only when it is compressed.
     */
    private void openPictureSelector(boolean hideBottom) {
        //图片选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)//是否显示uCrop工具栏，默认不显示
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .withAspectRatio(3, 2)
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(50)// 小于50k的不压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .cropWH(1200, 900)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(hideBottom ? CHOOSE_ZHENG : CHOOSE_FAN);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_qualification_authentication;
    }


}
