/*
 * Collects feedback text and up to 5 photos, then sends them in one or two requests. Submitting
 * with no photos publishes the text at once; with photos it first uploads them, and the upload
 * reply (提交) triggers the publish with the returned URLs. The publish reply (刷新) closes the
 * screen. photoFiles is the same list the adapter shows, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.ImageUrl;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.storage.ToastUtil;
import com.quavifen.yalegou.view.aModule.adapter.PhotoUploadAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a feedback: text plus up to 5 photos. The photos are uploaded first and their paths go
 * with the text.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText etContent;
    /**
     * Passed to the adapter by reference; additions and removals here change the grid directly.
     */
    private List<File> photoFiles = new ArrayList<>();
    private PhotoUploadAdapter photoAdapter;
    private ApiRequester presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        presenter = new ApiRequester(this, this);
        RecyclerView rvPhoto = findViewById(R.id.rv_photo);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        // The 5 here is the grid limit and must agree with the caps in the click handler and
        // onActivityResult.
        photoAdapter = new PhotoUploadAdapter(photoFiles, 5);
        photoAdapter.setHintText("添加图片");
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // position indexes photoFiles directly, since photos come before the add tile.
                photoFiles.remove(position);
                photoAdapter.notifyDataSetChanged();
            } else if (position == photoFiles.size()) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(5 - photoFiles.size())
                        .forResult(100);
            }
        });
        rvPhoto.setAdapter(photoAdapter);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Whitespace-only text counts as empty, and nothing is sent.
            if (etContent.getText().toString().trim().isEmpty()) {
                ToastUtil.show(activity, "请填写反馈内容", 0);
            } else if (photoFiles.isEmpty()) {
                // With no photos the image field is sent as an empty string.
                presenter.publishComment(etContent.getText().toString().trim(), "");
            } else {
                presenter.uploadImages("opinion", photoFiles);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (any result other than RESULT_OK) leaves the list unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The cap is checked again per item, so the list never grows past 5.
                if (photoFiles.size() < 5) photoFiles.add(new File(media.getPath()));
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 提交:
                // The uploaded photos' paths, comma-separated, go with the text.
                presenter.publishComment(etContent.getText().toString().trim(), ((ImageUrl) result.getData()).getData().getUrl());
                break;
            case 刷新:
                // Reached after the publish reply, so the screen closes only once the feedback is
                // sent.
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
}
