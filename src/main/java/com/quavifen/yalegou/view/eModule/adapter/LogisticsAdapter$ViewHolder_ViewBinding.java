/*
 * Binds the status image, content text and time text of a logistics row to
 * LogisticsAdapter.ViewHolder. The constructor looks up each required view by id, and unbind nulls
 * them again. unbind can run only once per binding.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavifen.yalegou.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LogisticsAdapter.ViewHolder target;

    public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsAdapter.ViewHolder target = this.target;
        // target is cleared on the first unbind, so any later call throws instead of unbinding
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStatus = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
