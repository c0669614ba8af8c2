/*
 * Adapts a list of BrandSection entries to a sectioned list, using item_brand for rows and
 * item_brand_header for headers. The framework callbacks convert and a cast each raw entry to
 * BrandSection and pass it to bindBrandItem or bindHeader. The constructor keeps the same list so
 * that findPosition can search it by key.
 */
package com.quavifen.yalegou.view.dModule.brand;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandAdapter extends com.chad.library.adapter.base.BaseSectionQuickAdapter {

    private final List<BrandSection> brands;

    public BrandAdapter(List<BrandSection> data) {
        super(R.layout.item_brand, R.layout.item_brand_header, data);
        this.brands = data;
    }

    // Binds a brand row
    @Override
    protected void convert(BaseViewHolder holder, Object item){
        bindBrandItem(holder, (BrandSection) item);
    }


    protected void bindHeader(BaseViewHolder holder, BrandSection item) {
        holder.setText(R.id.tv_title, item.d);
    }

    // Binds a section header
    @Override
    protected void a(BaseViewHolder holder, com.chad.library.adapter.base.entity.SectionEntity item) {
        bindHeader(holder, (BrandSection) item);
    }

    protected void bindBrandItem(BaseViewHolder holder, BrandSection item) {
        com.bumptech.glide.Glide.with(mContext).load(item.b.getLogo()).into((ImageView) holder.getView(R.id.img_area));
        holder.setText(R.id.tv_name, item.b.getName());
    }

    /**
     * Scans the list in order and returns the index of the first entry whose a is set and whose d
     * equals firstKey. It returns -1 when nothing matches or the list is empty.
     */
    public int findPosition(String firstKey) {
        for (int index = 0; index < brands.size(); index++) {
            if (brands.get(index).a && brands.get(index).d.equals(firstKey)) {
                return index;
            }
        }
        return -1;
    }

}
