// Stand-in for BaseSectionQuickAdapter (com.chad.library.adapter.base.BaseSectionQuickAdapter,
// BaseRecyclerViewAdapterHelper 2.9), not served by Maven Central: items that are section headers are inflated from
// the header layout, bound with a(holder, item) and take a whole grid row; the other items go to convert.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int SECTION_HEADER_VIEW = 0x444;
    private final int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void a(K helper, T item);

    @Override
    int getDefItemViewType(int dataPosition) {
        return mData.get(dataPosition).a ? SECTION_HEADER_VIEW : 0;
    }

    /** Section headers take a whole row of a grid. */
    @Override
    boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW;
    }

    @Override
    int getLayoutId(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? mSectionHeadResId : super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) a(holder, getItem(position - c()));
        else super.onBindViewHolder(holder, position);
    }
}
