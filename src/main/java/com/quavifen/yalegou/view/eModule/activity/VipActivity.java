/*
 * Membership screen. init fills the user's level name and privilege from AppPaths.userInfo when it
 * is set, then fires two ApiRequester requests, loadUserRights and loadGrade. Their answers reach
 * initBindingView separately, by result type, in whichever order they arrive. 加载基础数据 replaces the
 * rights list, and 列表 fills up to five level slots from the grade list. The right title area opens
 * VipMembershipServiceActivity.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.resultBean.Grade;
import com.quavifen.yalegou.operation.resultBean.UserRights;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.eModule.adapter.VipRightsAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * Membership page: the user's level and privileges, the grade names in the level slots and the
 * membership rights, the user's own ticked.
 */
public class VipActivity extends BaseActivity {

    /**
     * Each slot has four parallel views (bar, icon, label and name); numbers 1 to 5 are filled in
     * grade order.
     */
    @BindView(R.id.view_vip_1)
    View viewVip1;
    @BindView(R.id.view_vip_2)
    View viewVip2;
    @BindView(R.id.view_vip_3)
    View viewVip3;
    @BindView(R.id.view_vip_4)
    View viewVip4;
    @BindView(R.id.view_vip_5)
    View viewVip5;
    @BindView(R.id.iv_vip_1)
    ImageView ivVip1;
    @BindView(R.id.iv_vip_2)
    ImageView ivVip2;
    @BindView(R.id.iv_vip_3)
    ImageView ivVip3;
    @BindView(R.id.iv_vip_4)
    ImageView ivVip4;
    @BindView(R.id.iv_vip_5)
    ImageView ivVip5;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_vip_1)
    TextView tvVip1;
    @BindView(R.id.tv_vip_2)
    TextView tvVip2;
    @BindView(R.id.tv_vip_3)
    TextView tvVip3;
    @BindView(R.id.tv_vip_4)
    TextView tvVip4;
    @BindView(R.id.tv_vip_5)
    TextView tvVip5;
    @BindView(R.id.tv_levelname1)
    TextView tvLevelname1;
    @BindView(R.id.tv_levelname2)
    TextView tvLevelname2;
    @BindView(R.id.tv_levelname3)
    TextView tvLevelname3;
    @BindView(R.id.tv_levelname4)
    TextView tvLevelname4;
    @BindView(R.id.tv_levelname5)
    TextView tvLevelname5;
    @BindView(R.id.tv_growth)
    TextView tvGrowth;
    @BindView(R.id.tv_growth_next)
    TextView tvGrowthNext;
    @BindView(R.id.webview)
    WebView webview;

    private VipRightsAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_vip;
    }

    @Override
    public void init() {
        tvTitle.setText("会员等级");
        llLeft.setOnClickListener(v -> finish());
        llRight.setOnClickListener(v -> startActivity(new Intent(this, VipMembershipServiceActivity.class)));
        rvVip.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        rvVip.setNestedScrollingEnabled(false);
        // Starts with no rights; the 加载基础数据 result fills it.
        adapter = new VipRightsAdapter(null);
        rvVip.setAdapter(adapter);
        // The user's own level and privileges, as the "me" tab shows them.
        if (AppPaths.userInfo != null) {
            // Skipped when userInfo is null, so both TextViews keep their layout text.
            tvGrowth.setText(AppPaths.userInfo.getVipname());
            tvGrowthNext.setText(AppPaths.userInfo.getPrivilege());
        }
        ApiRequester presenter = new ApiRequester(this, this);
        // Both requests start at once; neither waits for the other.
        presenter.loadUserRights();
        presenter.loadGrade();
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                // Replaces the whole rights list with each answer.
                adapter.setNewData(((UserRights) result.getData()).getData());
                break;
            case 列表:
                // The grades fill the level slots in order; slots past the last grade stay blank.
                List<Grade.DataBean> grades = ((Grade) result.getData()).getData();
                // The four arrays line up by index, so index i of each belongs to the same grade.
                View[] bars = {viewVip1, viewVip2, viewVip3, viewVip4, viewVip5};
                ImageView[] icons = {ivVip1, ivVip2, ivVip3, ivVip4, ivVip5};
                TextView[] labels = {tvVip1, tvVip2, tvVip3, tvVip4, tvVip5};
                TextView[] names = {tvLevelname1, tvLevelname2, tvLevelname3, tvLevelname4, tvLevelname5};
                // Bounded by both five and the grade count. With three grades, i runs 0 to 2 and
                // fills slots 1 to 3; slots 4 and 5 are untouched. With seven grades, only the
                // first five are shown.
                for (int i = 0; i < 5 && i < grades.size(); i++) {
                    // The label comes from the position, not from the grade, so the first grade is
                    // always shown as V1.
                    labels[i].setText("V" + (i + 1));
                    names[i].setText(grades.get(i).getName());
                    icons[i].setImageResource(R.mipmap.ico_vip);
                    // Colouring the bar with colorPrimary is what marks a slot as filled; unfilled
                    // slots keep their layout background.
                    bars[i].setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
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
