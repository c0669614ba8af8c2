/*
 * Binds a user's training sign-up entries into item_my_sign_up rows. train_status picks the state
 * label and whether the bottom bar with the buy button appears. Glide loads the thumbnail with a
 * default image for every failure case. The title and the start-to-end activity time are set as
 * text.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.UserTrain;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TrainSignUpAdapter extends BaseQuickAdapter<UserTrain.DataBean, BaseViewHolder> {
    public TrainSignUpAdapter(List<UserTrain.DataBean> values) {
        super(R.layout.item_my_sign_up, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTrain.DataBean item) {

        // Status 1 and 3 hide the bottom bar and status 2 shows it. Any other value changes
        // neither the label nor the bar.
        switch (item.getTrain_status()) {
            case 1:
                helper.setText(R.id.tv_state, "已报名");
                helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_state, "报名中");
                helper.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);
                // The buy button is registered for child clicks only while sign-up is open (status
                // 2), the one state where its bar is visible.
                helper.addOnClickListener(R.id.tv_buy);
                break;
            case 3:
                helper.setText(R.id.tv_state, "已结束");
                helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
                break;
        }

        // img_default1 covers all three cases: placeholder while loading, error on failure, and
        // fallback when the thumb URL is null.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.img_default1).error(R.drawable.img_default1).fallback(R.drawable.img_default1);
        helper.setText(R.id.tv_title, item.getTitle());
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(mContext).load(item.getThumb());
        request.apply(requestOptions);
        request.into((ImageView) helper.getView(R.id.iv_thumb));
        // Start and end times are joined by 至 after a label, so A and B show as 活动时间：A至B.
        helper.setText(R.id.tv_time, "活动时间：" + item.getStart_time() + "至" + item.getEnd_time());
    }
}
