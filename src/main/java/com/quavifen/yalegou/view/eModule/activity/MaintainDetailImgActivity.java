/*
 * Shows the device photos of one repair item in a vertical list. init reads the image list passed
 * by MaintainDetailActivity under "imgData" and hands it to RepairImageAdapter. Tapping the back
 * area closes the screen.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.view.eModule.adapter.RepairImageAdapter;

import common.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MaintainDetailImgActivity extends BaseActivity {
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
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.tv_l)
    TextView tvL;
    RepairImageAdapter imgAdapter;
    /**
     * The empty list is replaced in init by the intent's list, which is null when the extra is
     * missing or is not an ArrayList.
     */
    List<String> imgList=new ArrayList<>();
    @Override
    public int setLayout() {
        return R.layout.activity_maintain_detail_img;
    }

    @Override
    public void init() {
        tvTitle.setText("设备照片");
        // This must run before the adapter is built, because the adapter receives this list.
        imgList=getIntent().getStringArrayListExtra("imgData");
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.setHasFixedSize(true);
        imgAdapter=new RepairImageAdapter(imgList);
        rvImg.setAdapter(imgAdapter);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object obj) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
