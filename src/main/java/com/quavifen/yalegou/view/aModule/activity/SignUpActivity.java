/*
 * Collects a training sign-up form and submits it through ApiRequester. The form holds a contact
 * name, a mobile number, an email, a unit, an address and three images: a medical institution
 * licence, a business licence and a personal photo. Tapping an image slot first asks for storage
 * permission. It then opens an image picker whose request code (1, 2 or 3) says which slot the
 * result fills. onActivityResult stores the compressed file and shows it, and the delete icons
 * clear it again. Submit checks the fields in a fixed order before sending. The server's reply
 * comes back through initBindingView, which opens PayActivity for the new order and closes this
 * screen.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.TrainOrder;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import common.tool.ValidateUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class SignUpActivity extends BaseActivity {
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
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_reg_unit)
    EditText etRegUnit;
    @BindView(R.id.iv_businessphoto)
    ImageView ivBusinessphoto;
    @BindView(R.id.iv_licensephoto)
    ImageView ivLicensephoto;
    @BindView(R.id.iv_userphoto)
    ImageView ivUserphoto;
    @BindView(R.id.iv_logo1)
    ImageView ivLogo1;
    @BindView(R.id.rv_1)
    RelativeLayout rv1;
    @BindView(R.id.iv_logo2)
    ImageView ivLogo2;
    @BindView(R.id.rv_2)
    RelativeLayout rv2;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv_3)
    RelativeLayout rv3;
    @BindView(R.id.iv_delete_1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete_2)
    ImageView ivDelete2;
    @BindView(R.id.iv_delete_3)
    ImageView ivDelete3;
    /**
     * Read from the "train_id" intent extra and sent with the order; it is 0 when the extra is
     * absent.
     */
    private int trainId;
    /**
     * Created in init; its request results come back to this activity through initBindingView.
     */
    private ApiRequester presenter;
    //医疗机构执业许可证
    private File selectedLicenseFile;
    //营业执照
    private File businessLicenseFile;
    //个人照片
    private File userPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks up the @OnClick handler, so those fields are null
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_signup;
    }

    @Override
    public void init() {
        // A missing extra is not rejected here; the order is simply submitted with id 0.
        trainId = getIntent().getIntExtra("train_id", 0);
        tvTitle.setText("我要报名");
        llBack.setOnClickListener(view -> finish());
        presenter = new ApiRequester(this, this);


        // For action id 0 (EditorInfo.IME_NULL, which is also what a hardware Enter key sends) it
        // hides the soft keyboard. It returns false so that the default editor handling still
        // runs.
        etRegUnit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == 0) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getWindow()
                        .getDecorView().getWindowToken(), 0);
            }
            return false;
        });
    }

    @OnClick({R.id.rv_1, R.id.rv_2, R.id.rv_3, R.id.tv_submit, R.id.iv_delete_1,
            R.id.iv_delete_2, R.id.iv_delete_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_1:
                requestStoragePermission(1);
                break;
            case R.id.rv_2:
                requestStoragePermission(2);
                break;
            case R.id.rv_3:
                requestStoragePermission(3);
                break;
            case R.id.iv_delete_1:
                // Clearing the file makes the submit check ask for this image again; hiding the
                // delete icon matches the empty slot.
                selectedLicenseFile = null;
                com.bumptech.glide.Glide.with(activity)
                        .load("").into(ivLicensephoto);
                ivDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_2:
                businessLicenseFile = null;
                com.bumptech.glide.Glide.with(activity)
                        .load("").into(ivBusinessphoto);
                ivDelete2.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_3:
                userPhotoFile = null;
                com.bumptech.glide.Glide.with(activity)
                        .load("").into(ivUserphoto);
                ivDelete3.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                // Checks run top to bottom and stop at the first failure, showing one toast and
                // sending nothing. For example, a valid phone with an empty email stops at the
                // email message. The email is only checked for being non-empty, not for its
                // format.
                String consignee = etConsignee.getText().toString().trim();
                if (consignee.isEmpty()) {
                    Toasty.c(this, "请填写联系人的姓名").show();
                    return;
                }
                String phone = etMobile.getText().toString().trim();
                // The phone must pass ValidateUtil.isMobile; an empty string reaches this check
                // instead of having a separate one.
                boolean phoneResult = ValidateUtil.isMobile(phone);
                if (!phoneResult) {
                    Toasty.c(this, "请填写正确的联系电话").show();
                    return;
                }
                String email = etEmail.getText().toString().trim();
                if (email.isEmpty()) {
                    Toasty.c(this, "请填写邮箱地址").show();
                    return;
                }
                String regUnit = etRegUnit.getText().toString().trim();
                if (regUnit.isEmpty()) {
                    Toasty.c(this, "请填写单位地址").show();
                    return;
                }
                String address = etAddress.getText().toString().trim();
                if (address.isEmpty()) {
                    Toasty.c(this, "请填写详细地址").show();
                    return;
                }
                // The three images are checked only after all the text fields, in slot order 1, 2,
                // 3.
                if (selectedLicenseFile == null) {
                    Toasty.c(this, "请上传医疗机构执业许可证").show();
                    return;
                }
                if (businessLicenseFile == null) {
                    Toasty.c(this, "请上传营业执照").show();
                    return;
                }
                if (userPhotoFile == null) {
                    Toasty.c(this, "请上传个人照片").show();
                    return;
                }
                // Note the file order: the personal photo is passed before the two licence files,
                // which is not the slot order. The reply arrives in initBindingView as type 提交.
                presenter.submitTrainOrder(consignee, phone, email, regUnit, address, trainId, userPhotoFile, selectedLicenseFile, businessLicenseFile);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions and opens the picker only when onNext
     * reports it granted; a denial shows a toast and nothing else happens. type is passed through
     * unchanged so it becomes the picker's request code.
     */
    private void requestStoragePermission(int type) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            //用户同意的操作
                            openPictureSelector(type);
                        } else {
                            //用户拒绝的权限
                            Toasty.c(activity, "请开启获取相册权限！").show();
                        }
                    }
                });
    }

    private void openPictureSelector(int type) {
        // Opens an image-only gallery that also offers the camera, with at most one image picked.
        // Cropping is off and compression is on, which is why onActivityResult reads the
        // compressed path. forResult(type) returns the slot number as requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)
                .minimumCompressSize(50)
                .synOrAsy(true)
                .cropWH(400, 400)
                .scaleEnabled(true)
                .maxSelectNum(1)
                .forResult(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current slot's file and image unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                // Example: requestCode 2 stores the file as businessLicenseFile, shows it in
                // ivBusinessphoto and reveals ivDelete2. Codes other than 1 to 3 are ignored.
                switch (requestCode) {
                    //医疗机构执业许可证
                    case 1:
                        ivDelete1.setVisibility(View.VISIBLE);
                        // get(0) assumes the list holds at least one item; maxSelectNum(1) caps it
                        // at exactly that one.
                        selectedLicenseFile = new File(selectList.get(0).getCompressPath());
                        com.bumptech.glide.Glide.with(activity)
                                .load(selectedLicenseFile).into(ivLicensephoto);
                        break;
                    //营业执照
                    case 2:
                        ivDelete2.setVisibility(View.VISIBLE);
                        businessLicenseFile = new File(selectList.get(0).getCompressPath());
                        com.bumptech.glide.Glide.with(activity)
                                .load(businessLicenseFile).into(ivBusinessphoto);
                        break;
                    //个人照片
                    case 3:
                        ivDelete3.setVisibility(View.VISIBLE);
                        userPhotoFile = new File(selectList.get(0).getCompressPath());
                        com.bumptech.glide.Glide.with(activity)
                                .load(userPhotoFile).into(ivUserphoto);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void initBindingView(Object result) {
        RequestResult requestResult = (RequestResult) result;
        switch (requestResult.getType()) {
            case 提交:
                TrainOrder.DataBean dataBean = ((TrainOrder) requestResult.getData()).getData();
                Intent intent = new Intent(activity, PayActivity.class);
                // PayActivity receives type 2 together with the order number and amount taken from
                // the server's order data.
                intent.putExtra("type", 2);
                intent.putExtra("order_sn", dataBean.getOrdersn());
                intent.putExtra("money", dataBean.getMoney());
                startActivity(intent);
                // Closing the form after handing off to payment means Back from PayActivity does
                // not return to the filled-in form.
                finish();
                break;
        }
    }

    /**
     * Both load hooks are empty, so this screen shows no progress while a request runs.
     */
    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
