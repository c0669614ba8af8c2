/*
 * Shows the VIP membership service screen: a list of service entries and a purchase button, both
 * built from the user info cached in AppPaths.userInfo. init sets up the RecyclerView and fills
 * serviceItems through refreshInfo, and only then creates the adapter with that list. Each
 * onResume schedules another refreshInfo one second later, which rebuilds the list and hands it to
 * the adapter that now exists. Tapping the purchase button opens PayActivity with the cached VIP
 * price, and the back area closes the screen. Views reach the fields through the ButterKnife
 * bindings declared on them.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.eModule.adapter.VipMSadapter;

import common.base.activity.BaseFullActivity;

import java.util.ArrayList;
import java.util.List;

public class VipMembershipServiceActivity extends BaseFullActivity {



    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_vip_info)
    TextView tvVipInfo;

    private VipMSadapter adapter;
    /**
     * refreshInfo replaces this with a new list on every call rather than changing it in place, so
     * the adapter has to be given the new list each time.
     */
    private List<ServiceItem> serviceItems;

    @Override
    public int setLayout() {
        return R.layout.activity_vip_membership_service;
    }

    @Override
    public void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(manager);
        // This must run before the adapter is created. On this first call adapter is still null,
        // so the items reach the adapter only through the constructor below.
        refreshInfo();
        adapter = new VipMSadapter(serviceItems);
        rvMain.setAdapter(adapter);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs one second after resume on a Handler for the current thread's looper.
        // It therefore reads AppPaths.userInfo as it stands at that moment, not as it was at
        // resume time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshInfo();
            }
        },1000);
    }

    @Override
    public void initBindingView(Object object) {

    }

    @OnClick({R.id.ll_left, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click://激活会员
                // Without cached user info there is no price to pass, so the tap is ignored.
                if(AppPaths.userInfo==null){
                    break;
                }

                Intent intent = new Intent(this, PayActivity.class);
                // PayActivity receives type 0 and the VIP price as intent extras.
                intent.putExtra("type", 0);
                intent.putExtra("money",AppPaths.userInfo.getVipprice());
                startActivity(intent);

                break;
        }
    }

    //更新信息
    private void refreshInfo() {

        // The list is reset before the null check. With no user info, serviceItems ends up empty,
        // but the adapter is not given the new list.
        serviceItems = new ArrayList<>();
        if (AppPaths.userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(AppPaths.userInfo.getSername())) {
            tvVipInfo.setText(AppPaths.userInfo.getSername() + "");
        }
        // Example: a vipprice of 99 produces the label "¥99  购买年费会员".
        tvClick.setText("¥" + AppPaths.userInfo.getVipprice() + "  购买年费会员");
        tvClick.setVisibility(AppPaths.userInfo.isIs_vip() ? View.VISIBLE : View.VISIBLE);
        List<GetUserInfoBean.DataBean.MemberserBean> bean = AppPaths.userInfo.getMemberser();
        for (int i = 0; i < bean.size(); i++) {
            // Appending "" turns a null title or remark into the text "null" instead of passing
            // null into ServiceItem.
            serviceItems.add(new ServiceItem(bean.get(i).getTitle() + "", bean.get(i).getRemark() + ""));
        }
        if (adapter != null) {
            adapter.setNewData(serviceItems);
        }
    }

    /**
     * Holds the title and remark for one row, built in refreshInfo from each MemberserBean. It has
     * no setters, so the values are fixed at construction.
     */
    public class ServiceItem {
        private String title;
        private String remark;

        public ServiceItem(String title, String remark) {
            this.title = title;
            this.remark = remark;
        }

        public String getTitle2() {
            return title;
        }

        public String getRemark2() {
            return remark;
        }
    }

}
