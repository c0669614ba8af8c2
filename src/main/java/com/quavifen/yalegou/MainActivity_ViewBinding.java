/*
 * MainActivity_ViewBinding binds MainActivity's pager and tab strip from the given view. Each
 * lookup must find a view of the right type, and unbind clears both fields.
 */
package com.quavifen.yalegou;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.widget.ViewPagerSlide;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerSlide.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
  }
}
