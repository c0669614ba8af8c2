/*
 * Read-only detail screen. init reads the whole registration from the "dataBean" serializable
 * extra, copies its text fields into the bound TextViews and shows its images in a three-column
 * grid through ImageAdapter. No request is made, so the three result callbacks stay empty.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.NoGoodsListBean;
import com.quavifen.yalegou.view.eModule.adapter.ImageAdapter;

import common.base.activity.BaseActivity;

/**
 * One missing-goods registration, handed over whole as "dataBean": name, brand, model, time and
 * the uploaded photos.
 */
public class DefectDetailActivity extends BaseActivity {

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
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_key_name)
    TextView tvKeyName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public int setLayout() {
        return R.layout.activity_defect_detail;
    }

    @Override
    public void init() {
        tvTitle.setText("登记详情");
        llBack.setOnClickListener(v -> finish());
        // Precondition: the launcher must put a NoGoodsListBean.DataBean under "dataBean". The
        // cast and the getters below rely on it being there.
        NoGoodsListBean.DataBean data = (NoGoodsListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        tvGoodsName.setText(data.getGoods_name());
        tvBrandName.setText(data.getBrand_name());
        tvKeyName.setText(data.getKey_name());
        tvTime.setText(data.getAdd_time());
        // Three columns, so nine photos fill three rows.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // The image list is handed to the adapter as the bean returns it; no copy is made here.
        rvImage.setAdapter(new ImageAdapter(data.getImg()));
    }

    @Override
    public void initBindingView(Object object) {
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
