/*
 * SplashActivity_ViewBinding finds the splash layout's root container and image view and assigns
 * them to SplashActivity. unbind clears both fields and fails if called twice.
 */
package com.quavifen.yalegou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.Img = Utils.findRequiredViewAsType(source, R.id.img, "field 'Img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.Img = null;
  }
}
