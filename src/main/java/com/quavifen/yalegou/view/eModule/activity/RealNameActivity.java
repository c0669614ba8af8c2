/*
 * Screen for real-name verification: the user enters a name and an 18-character ID number, picks
 * cropped images of the two ID card sides, and submits them through UserPresenter. init reads
 * AppPaths.userInfo to choose the mode; when is_realauth is 1, the form is read-only and the
 * stored record is loaded and shown via fillData. Presenter results arrive in initBindingView, and
 * initLoadStart and initLoadEnd show and hide the loading dialog around requests. Picked images
 * come back through onActivityResult and are held in frontFile and contraryFile until submit sends
 * them.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.operation.resultBean.GetAuthentication;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

/**
 * 实名认证
 */
public class RealNameActivity extends BaseActivity {
    /**
     * Request codes passed to the picker's forResult and matched in onActivityResult. 1000 fills
     * frontFile and the front preview; 1001 fills contraryFile and the back preview.
     */
    public static final int CHOOSE_ZHENG = 1000;
    public static final int CHOOSE_FAN = 1001;
    private UserPresenter presenter;
    private GetAuthentication.Data authData;
    /**
     * 1 when userInfo reports is_realauth as 1, otherwise 0, including when userInfo is null. It
     * relaxes the image checks in submit and triggers the record load in init.
     */
    private int realAuthState;
    private LoadingDialog progressDialog;
    /**
     * Set only from a successful cropped pick and null until then. In read-only mode it stays
     * null, and submit passes it on as null.
     */
    private File frontFile;
    private File contraryFile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.et_idnumber)
    EditText etIdnumber;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.iv_frontidcard)
    ImageView ivFrontidcard;
    @BindView(R.id.tv_upload_front_idcard)
    TextView tvUploadFrontIdcard;
    @BindView(R.id.iv_front_idcard)
    ImageView ivFrontIdcard;
    @BindView(R.id.iv_contraryidcard)
    ImageView ivContraryidcard;
    @BindView(R.id.tv_contraryidcard)
    TextView tvContraryidcard;
    @BindView(R.id.iv_contrary_idcard)
    ImageView ivContraryIdcard;
    @BindView(R.id.ll_upload_front_idcard)
    LinearLayout llUploadFrontIdcard;
    @BindView(R.id.ll_upload_contrary_idcard)
    LinearLayout llUploadContraryIdcard;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @Override
    public int setLayout() {
        return R.layout.activity_real_name;
    }

    /**
     * Called only after a load with errcode 1 has set authData. Hides both placeholder icons and
     * captions, fills the two text fields, and loads each stored card image URL with Picasso into
     * its preview. A preview stays hidden when its URL is empty.
     */
    private void fillData() {
        ivFrontidcard.setVisibility(View.GONE);
        tvUploadFrontIdcard.setVisibility(View.GONE);

        ivContraryidcard.setVisibility(View.GONE);
        tvContraryidcard.setVisibility(View.GONE);

        etRealname.setText(authData.getRealname());
        etIdnumber.setText(authData.getIdcard());
        if (!TextUtils.isEmpty(authData.getCarda())) {
            Picasso.get().load(authData.getCarda()).into(ivFrontIdcard);
            ivFrontIdcard.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(authData.getCardb())) {
            Picasso.get().load(authData.getCardb()).into(ivContraryIdcard);
            ivContraryIdcard.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        String name = etRealname.getText().toString().trim();
        String number = etIdnumber.getText().toString().trim();

        // Checks run in order and stop at the first failure, each passing its prompt to Toasty.c.
        // The ID check tests length only: any 18 characters after trimming pass, for example 17
        // digits plus a trailing X. Images are required only when realAuthState is 0.
        if (name.length() == 0) {
            Toasty.c(this, "请输入姓名").show();
        } else if (number.length() != 18) {
            Toasty.c(this, "身份证号码不正确").show();
        } else if (frontFile == null && realAuthState == 0) {
            Toasty.c(this, "请上传身份证正面").show();
        } else if (contraryFile == null && realAuthState == 0) {
            Toasty.c(this, "请上传身份证反面").show();
        } else {
            // With an empty token nothing is sent and no prompt appears.
            if (!MainActivity.mToken.isEmpty())
                presenter.uploadIdentity(MainActivity.mToken, name, number, frontFile, contraryFile);
        }
    }

    @Override
    public void init() {
        tvTitle.setText("实名认证");

        progressDialog = new LoadingDialog(this, LoadingStyle.覆盖显示, true);
        presenter = new UserPresenter(this, this);

        /*
          认证状态(1||0)
         */
        GetUserInfoBean.DataBean userInfo = AppPaths.userInfo;
        if (userInfo != null) {
            // Any is_realauth value other than 1 counts as 0.
            realAuthState = userInfo.getIs_realauth() == 1 ? 1 : 0;
            // Already verified: the submit control is hidden and both upload rows stop accepting
            // clicks, so the form can't be changed or sent again.
            if (AppPaths.userInfo.getIs_realauth() == 1) {
                tvClick.setVisibility(View.GONE);
                llUploadFrontIdcard.setClickable(false);
                llUploadContraryIdcard.setClickable(false);
            } else {
                tvClick.setVisibility(View.VISIBLE);
                llUploadFrontIdcard.setClickable(true);
                llUploadContraryIdcard.setClickable(true);
            }
        }

        // Only a verified user's stored record is fetched. Its result reaches initBindingView with
        // type 加载基础数据.
        if (realAuthState == 1) {
            if (!MainActivity.mToken.isEmpty()) presenter.loadAuthentication(MainActivity.mToken);
        }
    }

    @Override
    public void initBindingView(Object obj) {
        RequestResult result = (RequestResult) obj;

        // A result of type 提交 closes the screen. A load result fills the form only when errcode is
        // 1; other codes and other types are ignored.
        switch (result.getType()) {
            case 提交:
                finish();
                break;
            case 加载基础数据:
                GetAuthentication authen = (GetAuthentication) result.getData();
                if (authen.getErrcode() == 1) {
                    authData = authen.getData();
                    fillData();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void initLoadEnd() {
        // progressDialog is created in init, so the null check covers calls that arrive before it
        // exists.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initLoadStart() {
        if (null != progressDialog) {
            progressDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current files and previews unchanged. Only the first item is
        // used, matching single-selection mode, and only if it was cropped. Its compressed path is
        // used because openImageSelector turns on both cropping and compression.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case CHOOSE_ZHENG:
                    if (selectList.get(0).isCut()) {
                        ivFrontidcard.setVisibility(View.GONE);
                        tvUploadFrontIdcard.setVisibility(View.GONE);
                        frontFile = new File(selectList.get(0).getCompressPath());
                        Picasso.get().load(frontFile).into(ivFrontIdcard);
                        ivFrontIdcard.setVisibility(View.VISIBLE);
                    }
                    break;
                case CHOOSE_FAN:
                    if (selectList.get(0).isCut()) {
                        ivContraryidcard.setVisibility(View.GONE);
                        tvContraryidcard.setVisibility(View.GONE);
                        contraryFile = new File(selectList.get(0).getCompressPath());
                        Picasso.get().load(contraryFile).into(ivContraryIdcard);
                        ivContraryIdcard.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * ll_left closes the screen and tv_click validates and submits. The two upload rows open the
     * picker for the front side (true) or the back side (false).
     */
    @OnClick({R.id.ll_left, R.id.tv_click, R.id.ll_upload_front_idcard, R.id.ll_upload_contrary_idcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click:
                submit();
                break;
            case R.id.ll_upload_front_idcard:
                openImageSelector(true);
                break;
            case R.id.ll_upload_contrary_idcard:
                openImageSelector(false);
                break;
        }
    }

    /**
     * 打开选择图片
     *
     * @param isZheng true  (是正)
     */
    private void openImageSelector(boolean isZheng) {
        // Picks a single image from the gallery or camera, crops it to 3:2 and compresses it; the
        // 600x400 crop size has the same 3:2 ratio. The flag chooses the request code, and so
        // which side receives the result.
        PictureSelector.create(RealNameActivity.this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .withAspectRatio(3, 2)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(600, 400)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .forResult(isZheng ? CHOOSE_ZHENG : CHOOSE_FAN);

    }
}
