/*
 * Binds region records to rows of item_region_select, putting each record's title into the
 * tv_title text.
 */
package com.quavifen.yalegou.view.pubModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetregionBean;

import java.util.List;

/**
 * One row per region of the level being picked, showing its title.
 */
public class RegionSelectadapter extends BaseQuickAdapter<GetregionBean.DataBean, BaseViewHolder> {
    public RegionSelectadapter(List<GetregionBean.DataBean> data) {
        // One layout serves every row. The list passed in becomes the adapter's data.
        super(R.layout.item_region_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetregionBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
