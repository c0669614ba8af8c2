/*
 * Binds home-page recommendation entries to item_module cells with an icon and a name, choosing
 * the image loader from the thumbnail URL.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IndexModuleAdapter extends BaseQuickAdapter<GetIndexDataBean.DataBean.IndexrecomBean, BaseViewHolder> {

    public IndexModuleAdapter(List<GetIndexDataBean.DataBean.IndexrecomBean> data) {
        super(R.layout.item_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndexDataBean.DataBean.IndexrecomBean item) {
        // Any URL containing .gif goes through Glide's asGif so the image animates. Other images
        // are loaded by Picasso and resized to 90 by 90 pixels.
        if(item.getThumb().contains(".gif")){
            RequestBuilder<GifDrawable> gifRequest = Glide.with(mContext).asGif();
            gifRequest.load(item.getThumb());
            gifRequest.into((ImageView) helper.getView(R.id.img_icon));
        }else {
            Picasso.get().load(item.getThumb()).resize(90,90).into((ImageView) helper.getView(R.id.img_icon));
        }
        helper.setText(R.id.tv_name,item.getName());
    }
}
