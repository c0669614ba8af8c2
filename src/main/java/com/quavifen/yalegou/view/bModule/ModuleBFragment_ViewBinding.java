/*
 * Connects ModuleBFragment's annotated fields and click handler to views found in the inflated
 * layout, and later disconnects them. The constructor looks up each id and fails if a view is
 * missing or of the wrong type. For img_more, ll_search and iv_msg it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The three clickable views are kept so
 * that unbind can remove their listeners; unbind also nulls every target field and may run only
 * once.
 */
package com.quavifen.yalegou.view.bModule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class ModuleBFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings have already been cleared.
   */
  private ModuleBFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the two fields below serve the same
   * purpose.
   */
  private View imgMoreView;

  private View llSearchView;

  private View ivMsgView;

  public ModuleBFragment_ViewBinding(final ModuleBFragment target, View source) {
    this.target = target;

    View view;
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    // The description names both the field and the method, and it appears in the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rvOverrefine = Utils.findRequiredViewAsType(source, R.id.rv_overrefine, "field 'rvOverrefine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModuleBFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.rvClassification = null;
    target.imgMore = null;
    target.llRecommend = null;
    target.rvOverrefine = null;
    target.llSearch = null;
    target.ivMsg = null;

    // Removing the listeners drops their references to target, so the views no longer call into
    // the fragment.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
