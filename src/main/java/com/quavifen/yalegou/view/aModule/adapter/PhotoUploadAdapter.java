package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;

import java.io.File;
import java.util.List;

/**
 * Grid of picked local photos with a trailing add cell (showing the hint) until the maximum is
 * reached; the same grid and row as PhotoSelectAdapter2, for files instead of uploaded paths. Taps
 * on iv and iv_delete go to the host's child-click listener.
 */
public class PhotoUploadAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    private int maxCount;

    private String hint = "";

    public PhotoUploadAdapter(List<File> data, int maxCount) {
        super(R.layout.item_photo_select, data);
        this.maxCount = maxCount;
    }

    public void setHintText(String hint) {
        this.hint = hint;
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, 0 photos give 1 cell and 2 photos give 3 cells (two photos plus the add
        // cell). At 3 photos there are 3 cells and no add cell.
        return getData().size() >= maxCount ? maxCount : getData().size() + 1;
    }

    /**
     * The add cell is an ordinary row too, not a footer.
     */
    @Override
    public int getItemViewType(int position) {
        // A single view type keeps the add cell out of the base adapter's header, footer and
        // load-more handling.
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        // The add cell sits just past the last photo.
        boolean addCell = helper.getAdapterPosition() == getData().size();
        ImageView iv = helper.getView(R.id.iv);
        if (addCell) {
            // Clearing first stops a photo load still pending on this recycled view from later
            // replacing the add icon.
            Glide.with(mContext).clear(iv);
            iv.setImageResource(R.drawable.ph_icon);
        } else {
            Glide.with(mContext).load(item).into(iv);
        }
        helper.setText(R.id.tv, hint);
        helper.getView(R.id.tv).setVisibility(addCell ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_delete).setVisibility(addCell ? View.GONE : View.VISIBLE);
        // Both ids are registered on every row, including the add cell, so the host tells them
        // apart by position against getData().size().
        helper.addOnClickListener(R.id.iv, R.id.iv_delete);
    }
}
