/*
 * Binds the status image, content text and time text of an express tracking row to
 * LogisticsLookAdapter.ViewHolder. The constructor requires each id in the source view, and unbind
 * clears the three fields and the target. unbind works only once per binding.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavifen.yalegou.R;

public class LogisticsLookAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LogisticsLookAdapter.ViewHolder target;

    public LogisticsLookAdapter$ViewHolder_ViewBinding(LogisticsLookAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsLookAdapter.ViewHolder target = this.target;
        // A repeated unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStatus = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
