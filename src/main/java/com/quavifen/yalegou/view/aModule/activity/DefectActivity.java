/*
 * Screen for registering a product that is out of stock: the user fills in three text fields,
 * attaches up to five pictures, and submits. Pictures are picked through PictureSelector after a
 * storage-permission check and collected in photoFiles, which also backs the grid adapter. Tapping
 * submit first uploads the pictures through uploadPresenter. When initBindingView receives a
 * result of type 提交 carrying an ImageUrl, it validates the fields and sends them, with the
 * returned URL, through presenter. A result of type 缺货记录提交 closes the screen.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.ImageUrl;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.storage.CollectionUtil;
import com.quavifen.yalegou.view.aModule.adapter.PhotoUploadAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

public class DefectActivity extends BaseActivity {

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
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_brand_name)
    EditText etBrandName;
    @BindView(R.id.tv_key_name)
    EditText tvKeyName;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Holds the picker's latest result; it is read only inside onActivityResult.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * The same list is given to photoAdapter. Additions in onActivityResult and removals by
     * iv_delete change it directly before the adapter is refreshed. Its size also limits how many
     * more images the picker allows.
     */
    private List<File> photoFiles = new ArrayList<>();
    private PhotoUploadAdapter photoAdapter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * presenter sends the text record and uploadPresenter uploads the images; both receive this
     * activity as their second argument.
     */
    private ShopApiPresenter presenter;
    private ApiRequester uploadPresenter;


    @Override
    public void init() {
        tvTitle.setText("\u7f3a\u54c1\u767b\u8bb0");
        // Back is wired here by lambda; the binding class attaches a listener only to tv_submit.
        llBack.setOnClickListener(view -> finish());

        presenter = new ShopApiPresenter(activity, this);
        uploadPresenter = new ApiRequester(activity, this);
        // Photos are shown in a two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setHasFixedSize(true);
        // The 5 here matches the cap in onActivityResult and the limit in openPictureSelector, so
        // change all three together.
        photoAdapter = new PhotoUploadAdapter(photoFiles, 5);
        photoAdapter.setHintText("\u8bf7\u4e0a\u4f20\u4ea7\u54c1\u56fe\u7247");
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are dispatched by view ID: the iv image starts the
                // permission-then-picker flow, and iv_delete removes a picture.
                switch (view.getId()) {
                    case R.id.iv:
                        requestStoragePermission();
                        break;
                    case R.id.iv_delete:
                        // position is used directly as an index into photoFiles, so it must line
                        // up with the adapter's item positions.
                        photoFiles.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_defect;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        // The object is cast without a check, so every value passed here must be a RequestResult
        // or a ClassCastException follows.
        RequestResult res = (RequestResult) o;
        switch (res.getType()) {
            case 缺货记录提交:
                finish();
                break;
            case 提交:
                ImageUrl img = (ImageUrl) res.getData();
                // Only the single URL from the upload result is sent as the picture reference.
                String code2 = img.getData().getUrl();
                // The fields are trimmed, so input of only spaces counts as empty. Each empty
                // field shows its own toast and returns before anything is submitted, and the
                // uploaded URL is not reused on a later attempt.
                String name = etGoodsName.getText().toString().trim();
                String brand = etBrandName.getText().toString().trim();
                String key = tvKeyName.getText().toString().trim();
                if (name.isEmpty()) {
                    Toasty.c(activity, "\u8bf7\u586b\u5199\u4ea7\u54c1\u7684\u540d\u79f0").show();
                    return;
                }
                if (brand.isEmpty()) {
                    Toasty.c(activity, "\u8bf7\u586b\u5199\u4ea7\u54c1\u7684\u54c1\u724c").show();
                    return;
                }
                if (key.isEmpty()) {
                    Toasty.c(activity, "\u8bf7\u586b\u5199\u4ea7\u54c1\u7684\u89c4\u683c\u578b\u53f7").show();
                    return;
                }
                // The static MainActivity.mToken is passed as the first argument.
                presenter.submitGoodsOutOfStock(MainActivity.mToken, name, brand, key, code2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        if (requestCode == 100 && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null) {
                // Files are appended only while fewer than five are held. For example, with 3 held
                // and 4 picked, the first 2 are added and the other 2 are dropped.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    if (photoFiles.size() < 5) {
                        File file = new File(selectedMedia.get(i).getPath());
                        photoFiles.add(file);
                    }
                }
                photoAdapter.setNewData(photoFiles);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs DefectActivity_ViewBinding on this activity, which fills the
        // @BindView fields and routes tv_submit clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // An empty list shows a toast and returns. Otherwise the whole photoFiles list is
                // uploaded with "nogoods" as the first argument, and the text fields are not
                // checked until the upload result arrives.
                if (CollectionUtil.isEmpty(photoFiles)) {
                    Toasty.c(activity, "\u8bf7\u81f3\u5c11\u4e0a\u4f20\u4e00\u5f20\u5546\u54c1\u56fe\u7247").show();
                    return;
                }
                uploadPresenter.uploadImages("nogoods", photoFiles);
                break;
        }
    }

    /**
     * 获取读写权限
     * Storage Permissions
     *
     */
    private void requestStoragePermission() {
        // RxPermissions emits one Boolean for the single permission requested: true opens the
        // picker and false shows a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        //请求权限全部结果
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    openPictureSelector();
                } else {
                    Toasty.c(activity, "\u8bf7\u5f00\u542f\u83b7\u53d6\u76f8\u518c\u6743\u9650\uff01").show();
                }
            }

            // A failed permission request does nothing here, so the user sees neither the picker
            // nor a toast.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void openPictureSelector() {
        // Opens a multi-select image gallery with a camera button and compression turned on, and
        // returns to onActivityResult with code 100. maxSelectNum is 5 minus the number already
        // held: with 2 held the picker allows 3 more, and with 5 held it receives 0.
        PictureSelector.create(DefectActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(90)
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(400, 400)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .scaleEnabled(true)
                .maxSelectNum(5 - photoFiles.size())
                .forResult(100);
    }
}
