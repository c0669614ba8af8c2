/*
 * Connects a BookActivity to its layout. The constructor looks up each required view by id into
 * the activity's fields and routes clicks on ll_search and ll_back to target.onViewClicked. unbind
 * nulls those fields and removes both listeners, and it may be called only once.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  /**
   * Kept only so unbind can detach the listener. The listener captures target, so leaving it
   * attached would keep the activity referenced.
   */
  private View llSearchView;

  private View llBackView;

  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    target.rvOverrefine = Utils.findRequiredViewAsType(source, R.id.rv_overrefine, "field 'rvOverrefine'", RecyclerView.class);
    // Fetched untyped and then cast, because the same view both fills llSearch and receives the
    // click listener. Either step throws if the view is absent or is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run, so a double tap cannot finish the activity or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // A repeat call throws here rather than reaching the null view handles below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvClassification = null;
    target.rvOverrefine = null;
    target.llSearch = null;
    target.ivMsg = null;
    target.rlSearch = null;
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;

    // Each listener is detached before its handle is dropped, which cuts the view's path back to
    // the captured activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
