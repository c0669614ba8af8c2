/*
 * Wires SetInfoActivity to its layout. The constructor finds five required views in source and
 * assigns them to the activity's fields. It gives the back row and the confirm text debounced
 * listeners that forward to onViewClicked, where the view id picks finish or submit. unbind clears
 * the fields, detaches both listeners, and throws if called a second time.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class SetInfoActivity_ViewBinding implements Unbinder {
  private SetInfoActivity target;

  private View leftClickView;
  private View confirmClickView;

  /**
   * A missing id or a view of the wrong class makes the lookup fail with an error naming the
   * field, leaving later fields unset.
   */
  public SetInfoActivity_ViewBinding(final SetInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.etInfo = null;
    target.tvClick = null;

    // Removing the listeners drops their captured reference to the activity.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
