/*
 * Butter Knife view binding for VipMSadapter.ViewHolder: finds the title and info text views by id
 * and assigns them, and unbind clears them once.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class VipMSadapter$ViewHolder_ViewBinding implements Unbinder {
  private VipMSadapter.ViewHolder target;

  public VipMSadapter$ViewHolder_ViewBinding(VipMSadapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    VipMSadapter.ViewHolder target = this.target;
    // Throws on a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;
  }
}
