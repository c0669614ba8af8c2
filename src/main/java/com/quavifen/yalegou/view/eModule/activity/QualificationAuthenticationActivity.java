/*
 * Collects a clinic's qualification details and sends them through UserPresenter, optionally
 * pre-filling the form from the server first. The intent extra "type" picks the mode. Mode 1 locks
 * every input and hides the submit button. Mode 2 skips loading and lets submission go without
 * photos. Mode 0 requires both licence photos. Mode 3 submits without any image file. Presenter
 * results return through initBindingView, which fills the form or closes the screen. Photos and
 * the region come back through onActivityResult into shared fields that submit reads last.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.app.Activity;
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
import com.quavifen.yalegou.operation.parameterBean.QualificationBean;
import com.quavifen.yalegou.operation.resultBean.GetQualification;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.pubModule.activity.RegionSelectActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * ButterKnife fills the view fields in onCreate. tvDate2 is read by submit as the business licence
 * due date, tvDate3 as the licence due date and tvTime as the birthday.
 */
public class QualificationAuthenticationActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.et_clinic_name)
    EditText etClinicName;
    @BindView(R.id.et_chair_number)
    EditText etChairNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_business_license)
    LinearLayout llBusinessLicense;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.iv_businesslicense)
    ImageView ivBusinesslicense;
    @BindView(R.id.iv_lic)
    ImageView ivLic;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.et_yyzzcode)
    EditText etYyzzcode;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.et_licencecode)
    EditText etLicencecode;
    @BindView(R.id.iv_register)
    ImageView ivRegister;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;


    /**
     * Request codes passed to PictureSelector.forResult; onActivityResult uses them to tell which
     * of the two photo slots a returned image belongs to.
     */
    public static final int CHOOSE_ZHENG = 1000;
    public static final int CHOOSE_FAN = 1001;
    /**
     * Compressed photos picked in this session. fillForm only shows server images and leaves these
     * null, so they stay null until the user picks a photo.
     */
    private File businessLicenseFile, licenseFile;
    private QualificationBean qualificationParam;
    private UserPresenter presenter;
    private GetQualification.Data qualificationData;

    /**
     * Region ids, where 0 counts as not chosen. They are set from loaded data or from the region
     * picker, and submit refuses to send until all three are non-zero.
     */
    private int province, city, district;
    private String regionName;
    /**
     * Mode read from the intent extra "type", defaulting to 0; init and submit branch on it.
     */
    private int type;
    private LoadingDialog loadingDialog;
    private Date yyzzDueDate;
    private Date licenseDueDate;
    /**
     * Milliseconds from now to each parsed due date, set in submit. Both start at 0 and keep their
     * last value whenever a later parse is skipped or fails.
     */
    private long yyzzRemainingMillis = 0;
    private long licenseRemainingMillis = 0;
    private String selectedDate2, yyzzDueDateText;
    /**
     * True while btn_left is chosen. It decides whether submit sends the due date as practduetime
     * with coretype "1" or as operduetime with coretype "2".
     */
    private boolean practiceSelected = true;

    /**
     * 日期选择器，type 为 true 时取消按钮显示为"长期有效"
     */

    public void DatePickerDialogSelect(TextView textView, boolean type) {
        // Shows a picker with the cancel button renamed when type is true. Confirming writes the
        // date to textView as yyyy-MM-dd, for example 2030-05-01, and with type true also stores
        // it in selectedDate2. With type true, cancel writes "长期有效" and sets yyzzDueDateText to
        // "100". submit later re-reads the view and maps any text containing "长期" to that same
        // value.
        final TimePickerBuilder pvTime = new TimePickerBuilder(QualificationAuthenticationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect (Date date, View v) {//选中事件回调

                // Uses the same pattern submit parses with, so a date picked here always parses
                // there.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);

                textView.setText(dateString);
                if (type) {
                    selectedDate2 = dateString;
                }
            }
        });
        // Shows only the year, month and day columns; hours, minutes and seconds are hidden.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setCancelText(type ? "长期有效" : "取消"); // 取消按钮文字
        pvTime.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // With type false the listener leaves the view text as it was.
                if (type) {
                    textView.setText("长期有效");
                    yyzzDueDateText = "100";
                }
            }
        });

        pvTime.setSubmitText("确定");
        pvTime.setCyclic(false);
        //构建并显示
        pvTime.build().show();
    }

    /**
     * Sets the title, then creates the loading dialog and the presenter before any request is
     * made. A saved qualification is requested only when a token exists and the mode is not 2; its
     * answer arrives later in initBindingView. Mode 1 disables all text fields, date views, the
     * region view, both choice buttons and both photo areas, and hides the submit button. Modes 0,
     * 2 and 3 keep the submit button visible.
     */
    @Override
    public void init () {
        tvTitle.setText("资质认证");
        loadingDialog = new LoadingDialog(QualificationAuthenticationActivity.this, LoadingStyle.覆盖显示, true);
        presenter = new UserPresenter(this, this);

        type = getIntent().getIntExtra("type", 0);
        if (!MainActivity.mToken.isEmpty() && type != 2) {
            presenter.loadQualification(MainActivity.mToken);
        }

        tvClick.setEnabled(true);
        if (type == 1) {
            etClinicName.setEnabled(false);
            etChairNumber.setEnabled(false);
            etName.setEnabled(false);
            llTime.setEnabled(false);
            etPhone.setEnabled(false);
            etAddress.setEnabled(false);
            etYyzzcode.setEnabled(false);
            tvDate2.setEnabled(false);
            tvRegion.setEnabled(false);
            btnLeft.setEnabled(false);
            btnRight.setEnabled(false);
            etLicencecode.setEnabled(false);
            tvDate3.setEnabled(false);
            llBusinessLicense.setEnabled(false);
            llLicense.setEnabled(false);
            tvClick.setVisibility(View.GONE);
        } else
            if (type == 0) {
                tvClick.setVisibility(View.VISIBLE);

            } else
                if (type == 2) {
                    tvClick.setVisibility(View.VISIBLE);
                } else
                    if (type == 3) {
                        tvClick.setVisibility(View.VISIBLE);
                    }
    }

    /**
     * Receives presenter results. A load with errcode 1 stores the data and fills the form. It
     * also copies the region ids, so submitting again passes the region check without picking a
     * region again. Any other errcode leaves the form untouched. A submit result closes the
     * screen.
     */
    @Override
    public void initBindingView (Object object) {
        RequestResult requestResult = (RequestResult) object;

        switch (requestResult.getType()) {
            case 加载基础数据:
                GetQualification getQualification = (GetQualification) requestResult.getData();
                if (getQualification.getErrcode() == 1) {
                    qualificationData = getQualification.getData();

                    province = qualificationData.getProvince();
                    city = qualificationData.getCity();
                    district = qualificationData.getDistrict();
                    fillForm();
                }
                break;
            case 提交:
                finish();
                break;
        }
    }

    /**
     * Hides the loading dialog; the null check covers a call made before init has created it.
     */
    @Override
    public void initLoadEnd () {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog under the same null guard as initLoadEnd.
     */
    @Override
    public void initLoadStart () {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * With RESULT_OK, the picker's list is read and its first entry is used only if it was
     * compressed; otherwise the slot keeps its old file. The region branch needs result code 10001
     * as well as request code 10001, so it is tested outside the RESULT_OK block.
     */
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            switch (requestCode) {
                case CHOOSE_ZHENG:
                    // Only the first entry is read because the picker runs in single selection
                    // mode.
                    if (selectList.get(0).isCompressed()) {
                        ivBusinesslicense.setVisibility(View.GONE);
                        tvBusinessLicense.setVisibility(View.GONE);
                        businessLicenseFile = new File(selectList.get(0).getCompressPath());
                        // The file is what submit uploads; the 200x200 resize affects only the
                        // preview.
                        Picasso.get().load(businessLicenseFile).resize(200, 200).into(ivBusinessLicense);

                    }
                    break;

                case CHOOSE_FAN:
                    if (selectList.get(0).isCompressed()) {
                        ivLic.setVisibility(View.GONE);
                        tvLicense.setVisibility(View.GONE);
                        licenseFile = new File(selectList.get(0).getCompressPath());
                        Picasso.get().load(licenseFile).resize(200, 200).into(ivLicense);
                    }
                    break;
            }
        }

        // Reply from the region picker. The name is only displayed, while the three ids overwrite
        // any loaded ones. A missing id extra becomes 0 and then fails the region check in submit.
        if (requestCode == 10001 && resultCode == 10001) {

            regionName = data.getStringExtra("name");
            province = data.getIntExtra("province", 0);
            city = data.getIntExtra("city", 0);
            district = data.getIntExtra("district", 0);

            tvRegion.setText(regionName);
        }
    }


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout () {
        return R.layout.activity_qualification_authentication;
    }

    /**
     * Routes clicks. tv_date2 opens the picker with the long-term option, while tv_date3 and
     * ll_time open the plain one. The two photo areas open the picker with different request
     * codes, and the region view opens RegionSelectActivity under request 10001.
     */
    @OnClick({R.id.ll_left, R.id.tv_click, R.id.tv_date2, R.id.tv_date3, R.id.ll_time, R.id.ll_business_license, R.id.ll_license, R.id.tv_region, R.id.btn_left, R.id.btn_right})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click:
                // 认证提交按钮
                submit();
                break;
            case R.id.tv_date2:
                DatePickerDialogSelect(tvDate2, true);
                break;
            case R.id.tv_date3:
                DatePickerDialogSelect(tvDate3, false);
                break;
            case R.id.ll_time:
                DatePickerDialogSelect(tvTime, false);
                break;
            case R.id.ll_business_license:
                openImagePicker(true);
                break;
            case R.id.ll_license:
                openImagePicker(false);
                break;
            case R.id.tv_region:
                Intent intent = new Intent(this, RegionSelectActivity.class);
                startActivityForResult(intent, 10001);
                break;
            // Left choice shows img_register_2, sets practiceSelected and highlights btnLeft while
            // clearing btnRight; btn_right mirrors this.
            case R.id.btn_left:
                Glide.with(activity)
                        .load(getResources().getDrawable(R.drawable.img_register_2))
                        .into(ivRegister);
                practiceSelected = true;
                btnLeft.setBackground(getResources().getDrawable(R.drawable.bg_green));
                btnLeft.setTextColor(Color.parseColor("#FF39A239"));
                btnRight.setTextColor(Color.BLACK);
                btnRight.setBackground(null);

                break;
            case R.id.btn_right:
                Glide.with(activity)
                        .load(getResources().getDrawable(R.drawable.img_register_3))
                        .into(ivRegister);
                practiceSelected = false;
                btnRight.setBackground(getResources().getDrawable(R.drawable.bg_green));
                btnRight.setTextColor(Color.parseColor("#FF39A239"));
                btnLeft.setTextColor(Color.BLACK);
                btnLeft.setBackground(null);

                break;
        }
    }

    /**
     * 填充表单
     */
    private void fillForm () {
        // Called only after a successful load, so qualificationData is set here. The upload
        // placeholders are hidden because the server image URLs load into the preview views
        // through Picasso at 200x200.
        ivBusinesslicense.setVisibility(View.GONE);
        tvBusinessLicense.setVisibility(View.GONE);
        ivLic.setVisibility(View.GONE);
        tvLicense.setVisibility(View.GONE);

        etClinicName.setText(qualificationData.getClinicname());
        etChairNumber.setText(qualificationData.getChair_number());
        tvTime.setText(qualificationData.getBirthday());
        etName.setText(qualificationData.getContacts());
        etPhone.setText(qualificationData.getMobile());
        tvRegion.setText(qualificationData.getProandcity());
        etAddress.setText(qualificationData.getStreet());
        Picasso.get().load(qualificationData.getYyzzimg()).resize(200, 200).into(ivBusinessLicense);
        Picasso.get().load(qualificationData.getLicenceimg()).resize(200, 200).into(ivLicense);
        tvDate2.setText(qualificationData.getYyzzduetime());
        if (qualificationData.getYyzzduetime().equals("长期有效")) {
        }
        etYyzzcode.setText(qualificationData.getYyzzcode());
        etLicencecode.setText(qualificationData.getLicencecode());
        // Coretype "2" shows operduetime and highlights btnLeft with practiceSelected true. Any
        // other value shows practduetime and highlights btnRight. The highlight colour here is
        // #0D6B36, unlike the #FF39A239 used by the click handlers.
        if (qualificationData.getCoretype().equals("2")) {
            tvDate3.setText(qualificationData.getOperduetime());
            practiceSelected = true;
            btnLeft.setBackground(getResources().getDrawable(R.drawable.bg_green));
            btnLeft.setTextColor(Color.parseColor("#0D6B36"));
            btnRight.setTextColor(Color.BLACK);
            btnRight.setBackground(null);
        } else {
            tvDate3.setText(qualificationData.getPractduetime());
            practiceSelected = false;
            btnRight.setBackground(getResources().getDrawable(R.drawable.bg_green));
            btnRight.setTextColor(Color.parseColor("#0D6B36"));
            btnLeft.setTextColor(Color.BLACK);
            btnLeft.setBackground(null);

        }
    }

    /**
     * 提交
     */
    private void submit () {
        // Reads and trims every field, then runs the due-date checks and the required-field checks
        // in a fixed order. Each check stops at the first failure with a toast. Only after all
        // checks pass is a QualificationBean built and handed to the presenter. Mode 1 and an
        // empty token send nothing.
        String chairNumber = etChairNumber.getText().toString().trim();
        String clinicName = etClinicName.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String yyzzcode = etYyzzcode.getText().toString().trim();
        // The long-term label becomes "100" here, before the date checks run.
        yyzzDueDateText = tvDate2.getText().toString().trim();
        if (yyzzDueDateText.contains("长期")) {
            yyzzDueDateText = "100";
        }
        String licencecode = etLicencecode.getText().toString().trim();
        String date3 = tvDate3.getText().toString().trim();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(System.currentTimeMillis());
        String birthday = tvTime.getText().toString().trim();
        // Dates parse as local midnight, so a date earlier than now gives a negative value. For
        // example, at 10:00 on the chosen day itself, due time minus now is -36,000,000 ms and the
        // form is rejected. A failed parse prints its stack trace and keeps the earlier value. A
        // failure on the first date also skips the second parse.
        try {
            if (!yyzzDueDateText.isEmpty()) {
                yyzzDueDate = sdf.parse(yyzzDueDateText);
                yyzzRemainingMillis = yyzzDueDate.getTime() - currentDate.getTime();
            }
            if (!date3.isEmpty()) {
                licenseDueDate = sdf.parse(date3);
                licenseRemainingMillis = licenseDueDate.getTime() - currentDate.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs before the required-field checks, so an expired date is reported even when other
        // fields are empty; the business licence date is tested first.
        if (yyzzRemainingMillis < 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "营业执照到期日期错误").show();
            return;
        } else if (licenseRemainingMillis < 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "许可证到期日期错误").show();
            return;
        }

        if (clinicName.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请填写诊所名称").show();
            return;
        }

        if (chairNumber.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请填写椅位数").show();
            return;
        }

        if (name.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请填写联系人姓名").show();
            return;
        }

        if (birthday.isEmpty()) {
            Toasty.c(QualificationAuthenticationActivity.this, "请选择出生年月日").show();
            return;
        }

        // Only the length is checked: any 11-character text, digits or not, passes.
        if (phone.length() != 11) {
            Toasty.c(QualificationAuthenticationActivity.this, "手机号码不正确").show();
            return;
        }

        // A region name shown in the view is not enough; all three ids must be non-zero.
        if (province == 0 || city == 0 || district == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请选择省市区").show();
            return;
        }

        if (address.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请输入详细的收货地址").show();
            return;
        }

        if (yyzzcode.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请填写营业执照证件号").show();
            return;
        }

        // An empty date reaches this check because the parse above is skipped for empty text,
        // leaving the remaining value at 0.
        if (yyzzDueDateText.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请选择营业执照到期日期").show();
            return;
        }

        if (licencecode.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请填写许可证证件号").show();
            return;
        }

        if (date3.length() == 0) {
            Toasty.c(QualificationAuthenticationActivity.this, "请选择可证到期日期").show();
            return;
        }

        // An empty token returns without any message.
        if (MainActivity.mToken.isEmpty()) {
            return;
        }
        // Modes 0 and 2 pass the picked files to the bean. Only mode 0 requires both, so in mode 2
        // either may be null. Mode 3 builds the same bean without setting any image.
        if (type == 0 || type == 2) {
            if (businessLicenseFile == null && type == 0) {
                Toasty.c(QualificationAuthenticationActivity.this, "请上传营业执照").show();
                return;
            }

            if (licenseFile == null && type == 0) {
                Toasty.c(QualificationAuthenticationActivity.this, "请上传医疗机构或器械许可证").show();
                return;
            }

            qualificationParam = new QualificationBean();
            qualificationParam.setToken(MainActivity.mToken);
            qualificationParam.setClinicname(clinicName);
            qualificationParam.setChair_number(chairNumber);
            qualificationParam.setBirthday(birthday);
            qualificationParam.setContacts(name);
            qualificationParam.setMobile(phone);
            qualificationParam.setProvince(province);
            qualificationParam.setCity(city);
            qualificationParam.setDistrict(district);
            qualificationParam.setStreet(address);
            qualificationParam.setYyzzimg(businessLicenseFile);
            qualificationParam.setYyzzcode(yyzzcode);
            qualificationParam.setLicenceimg(licenseFile);
            qualificationParam.setLicencecode(licencecode);
            qualificationParam.setYyzzduetime(yyzzDueDateText);
            // date3 goes to practduetime with coretype "1" when the left choice is active, and
            // otherwise to operduetime with coretype "2"; the other due field is left unset.
            if (practiceSelected) {
                qualificationParam.setPractduetime(date3);
                qualificationParam.setCoretype("1");
            } else {
                qualificationParam.setOperduetime(date3);
                qualificationParam.setCoretype("2");
            }
            // The presenter's answer returns to initBindingView as a submit result, which finishes
            // the activity.
            presenter.submitQualification(qualificationParam);
        } else if (type == 3) {
            qualificationParam = new QualificationBean();
            qualificationParam.setToken(MainActivity.mToken);
            qualificationParam.setClinicname(clinicName);
            qualificationParam.setChair_number(chairNumber);
            qualificationParam.setBirthday(birthday);
            qualificationParam.setContacts(name);
            qualificationParam.setMobile(phone);
            qualificationParam.setProvince(province);
            qualificationParam.setCity(city);
            qualificationParam.setDistrict(district);
            qualificationParam.setStreet(address);
            qualificationParam.setYyzzcode(yyzzcode);
            qualificationParam.setLicencecode(licencecode);
            qualificationParam.setYyzzduetime(yyzzDueDateText);
            if (practiceSelected) {
                qualificationParam.setPractduetime(date3);
                qualificationParam.setCoretype("1");
            } else {
                qualificationParam.setOperduetime(date3);
                qualificationParam.setCoretype("2");
            }
            presenter.submitQualification(qualificationParam);
        }
    }

    /**
     * Opens the gallery for a single image, with a camera entry, no cropping and compression on.
     * Compression matters because onActivityResult ignores an entry that is not compressed. true
     * returns under CHOOSE_ZHENG for the business licence slot, and false under CHOOSE_FAN for the
     * licence slot.
     */
    private void openImagePicker (boolean type) {
        PictureSelector.create(QualificationAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .showCropFrame(true)
                .withAspectRatio(3, 2)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)
                .minimumCompressSize(50)
                .synOrAsy(true)
                .cropWH(1200, 900)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(type ? CHOOSE_ZHENG : CHOOSE_FAN);
    }
}
