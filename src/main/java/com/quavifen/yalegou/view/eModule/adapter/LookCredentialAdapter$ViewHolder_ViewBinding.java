/*
 * Binds a credential goods row's picture, name and info views to LookCredentialAdapter.ViewHolder.
 * The constructor finds each required id in the source view, and unbind clears the three fields
 * and the target. unbind can run only once per binding.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavifen.yalegou.R;

public class LookCredentialAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LookCredentialAdapter.ViewHolder target;

    public LookCredentialAdapter$ViewHolder_ViewBinding(LookCredentialAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        LookCredentialAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvName = null;
        target.tvInfo = null;
    }
}
