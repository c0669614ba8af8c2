/*
 * Fills each article row with a Glide-loaded thumbnail, its title and its add time. VIP articles
 * get their title drawn with the ico_vip drawable through DrawableSpanUtil, which needs the
 * Activity passed to the constructor; other titles are set as plain text.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.LearningparkBean;
import common.widget.DrawableSpanUtil;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<LearningparkBean.DataBean, BaseViewHolder> {

    /**
     * Used only to pass to DrawableSpanUtil when a VIP title is drawn.
     */
    private final Activity activity;

    public ArticleAdapter(List<LearningparkBean.DataBean> data, Activity activity) {
        super(R.layout.item_article,data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningparkBean.DataBean item) {
        ImageView img= (ImageView) helper.getView(R.id.img);
        Glide.with(mContext).load(item.getThumb()).into(img);
        if (item.isIs_vip()){
            Drawable top2 = mContext.getResources().getDrawable(R.mipmap.ico_vip);
            DrawableSpanUtil.setTextWithDrawable((TextView) helper.getView(R.id.tv_title),activity,top2,item.getTitle());
        }else {
            // Non-VIP rows take this plain setText path, which replaces any span left on a
            // recycled title view.
            helper.setText(R.id.tv_title, item.getTitle());
        }
        helper.setText(R.id.tv_time,item.getAddtime());
    }
}
