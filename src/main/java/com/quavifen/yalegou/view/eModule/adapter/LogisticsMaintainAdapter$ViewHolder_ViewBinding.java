/*
 * Binds the three views of a logistics row to the top-level LogisticsMaintainAdapter$ViewHolder
 * class. The constructor requires img_status, tv_content and tv_time in the source view and casts
 * them to their widget types. unbind nulls them again and can run only once.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavifen.yalegou.R;

public class LogisticsMaintainAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LogisticsMaintainAdapter$ViewHolder target;

    public LogisticsMaintainAdapter$ViewHolder_ViewBinding(LogisticsMaintainAdapter$ViewHolder target, View source) {
        this.target = target;

        target.imgStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsMaintainAdapter$ViewHolder target = this.target;
        // target is nulled on the first unbind, so calling unbind again throws instead of clearing
        // fields that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStatus = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
