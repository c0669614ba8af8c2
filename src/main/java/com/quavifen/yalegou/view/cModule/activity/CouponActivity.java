package com.quavifen.yalegou.view.cModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitPageBean;
import com.quavifen.yalegou.view.cModule.adapter.CouponAdapter;

import common.base.activity.BaseActivity;

import java.util.List;

/**
 * Picks the order's coupon ("type" 1) or delivery coupon ("type" 2) from the list the order page
 * passes in "bean", with the one in use ("coupon_id") marked. Returns "type" 1 with "dataCoupon",
 * or "type" 0 for no coupon.
 */
public class CouponActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getIntExtra("type", 1) == 1 ? "选择优惠券" : "选择配送券");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        // The list must be present, because its size is read straight away.
        List<GoodsSubmitPageBean.DataBean.CouponlistBean> coupons = (List<GoodsSubmitPageBean.DataBean.CouponlistBean>) getIntent().getSerializableExtra("bean");
        int couponId = getIntent().getIntExtra("coupon_id", 0);
        CouponAdapter adapter = new CouponAdapter(coupons);
        // Every coupon whose id matches is marked. If ids repeat, the last match becomes the
        // selected position.
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).getId() == couponId) {
                coupons.get(i).setUseFlag(true);
                adapter.setSelectedPosition(i);
            }
        }
        // Picking a coupon, or tapping the chosen one again to drop it, answers at once.
        adapter.setListener(this::answer);
        // "No coupon" answers at once with type 0.
        findViewById(R.id.tv_no_use).setOnClickListener(v -> answer(null));
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(adapter);
    }

    private void answer(GoodsSubmitPageBean.DataBean.CouponlistBean coupon) {
        Intent data = new Intent();
        data.putExtra("type", coupon == null ? 0 : 1);
        // dataCoupon is null whenever type is 0.
        data.putExtra("dataCoupon", coupon);
        setResult(RESULT_OK, data);
        finish();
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
