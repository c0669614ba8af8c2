/*
 * Shows a grid of brands taken from a static list in ModuleDFragment, slides llRight in from the
 * right, and lets the user pick one brand. Tapping a grid item marks it as the only checked brand
 * and remembers its id. The tv_click view then opens BigBrandActivity with that id under the int
 * extra "id". The close view and the back key finish the activity with no transition animation.
 */
package com.quavifen.yalegou.view.dModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.BigFieldBean;
import com.quavifen.yalegou.view.dModule.ModuleDFragment;
import com.quavifen.yalegou.view.dModule.brand.BrandSelectAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import common.tool.CustomGridLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 选择品牌
 */

public class SelectBrandActivity extends AppCompatActivity {

    @BindView(R.id.v_close)
    View vClose;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private List<BigFieldBean.DataBean.BrandsBean> brands;
    private BrandSelectAdapter adapter;

    /**
     * Holds the id of the last tapped brand. 0 means nothing has been picked yet, so a brand whose
     * id is 0 cannot be confirmed.
     */
    private int selectedBrandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);
        ButterKnife.bind(this);

        // This is a static list shared with ModuleDFragment. It must be filled before this
        // activity opens, because the adapter is built from it a few lines below.
        brands = ModuleDFragment.brands;


        // The 3 here also appears as the first argument of the spacing decoration, so change both
        // together.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 3);
        manager.setScrollEnabled(true);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, 5, false);
        rvMain.setLayoutManager(manager);
        rvMain.addItemDecoration(gridSpacingItemDecoration);
        rvMain.setNestedScrollingEnabled(true);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change. The
        // notifyDataSetChanged call in the click handler still rebinds every row.
        rvMain.setHasFixedSize(true);
        adapter = new BrandSelectAdapter(brands);
        rvMain.setAdapter(adapter);

        // The panel starts offset by one full parent width to the right: x goes from 1.0 to 0.0
        // and y stays at 0. With a 1080 px wide parent, llRight moves from 1080 px to 0 over 200
        // ms, speeding up as it goes.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setDuration(200);
        llRight.startAnimation(translateAnimation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is used because the parameter named adapter shadows it.
                // Every checked flag is cleared before the tapped one is set, so after each tap
                // exactly one brand is checked. For example, with position 0 checked, tapping
                // position 2 unchecks 0, checks 2 and rebinds every row.
                List<BigFieldBean.DataBean.BrandsBean> data = SelectBrandActivity.this.adapter.getData();
                selectedBrandId = data.get(position).getId();
                for (BigFieldBean.DataBean.BrandsBean brand : data) {
                    brand.setChecked(false);
                }
                data.get(position).setChecked(true);
                SelectBrandActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Passing 0, 0 suppresses the exit transition.
            overridePendingTransition(0, 0);
        }
        // Returns false for every key, including back after finishing, so the event is reported as
        // not consumed.
        return false;
    }

    @OnClick({R.id.v_close, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_close:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_click:
                if (selectedBrandId != 0) {
                    // This opens the brand page but never calls finish, so the selection screen
                    // stays underneath it.
                    Intent intent = new Intent(this, BigBrandActivity.class);
                    intent.putExtra("id", selectedBrandId);
                    startActivity(intent);
                } else {
                    Toasty.b(this, "请先选择品牌").show();
                }
                break;
        }
    }
}
