/*
 * Fills each workshop row with an image, a title and an activity-time line. The image is loaded
 * through Glide with img_default1 as its placeholder, error and fallback image. The time line
 * joins the start and end values as 活动时间：start至end.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.TrainList;

import java.util.List;

public class WorkshopAdapter extends BaseQuickAdapter<TrainList.DataBean, BaseViewHolder> {

    public WorkshopAdapter(List<TrainList.DataBean> data) {
        super(R.layout.item_workshop,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainList.DataBean item) {
        ImageView img = (ImageView) helper.getView(R.id.iv_image);
        // the default image is used for every fallback state
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_default1)
                .error(R.mipmap.img_default1)
                .fallback(R.mipmap.img_default1);
        // The request is built and given the options before into starts it, so the defaults apply
        // to this load.
        RequestBuilder<Drawable> apply = Glide.with(mContext).load(item.getThumb());
        apply.apply(options);
        apply.into(img);
        helper.setText(R.id.tv_title,item.getTitle());
        // For example, a start of A and an end of B give "活动时间：A至B".
        helper.setText(R.id.tv_time,"活动时间："+item.getStart_time()+"至"+item.getEnd_time());
    }
}
