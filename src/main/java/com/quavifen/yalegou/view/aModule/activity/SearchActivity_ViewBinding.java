/*
 * Connects a SearchActivity's view fields to the views found under a source view, and sends clicks
 * on the clear, cancel and back layouts to the activity's onViewClicked. The constructor looks up
 * each required view by id and casts it to the field's type. It keeps the three clickable views in
 * its own fields so that unbind can detach their listeners later. unbind nulls every bound field
 * on the activity and removes those listeners, and it may run only once, because a second call
 * throws.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; a null value here marks the bindings as already cleared.
   */
  private SearchActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the same applies to viewBack and
   * viewCancel.
   */
  private View viewClear;

  private View viewBack;

  private View viewCancel;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a click listener.
    View view;
    target.ivS = Utils.findRequiredViewAsType(source, R.id.iv_s, "field 'ivS'", ImageView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    viewClear = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before it
    // forwards a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.sOrC = Utils.findRequiredViewAsType(source, R.id.s_or_c, "field 'sOrC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoodsName = Utils.findRequiredViewAsType(source, R.id.rv_goods_name, "field 'rvGoodsName'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivS = null;
    target.etSearchContent = null;
    target.llClear = null;
    target.rlSearch = null;
    target.sOrC = null;
    target.llCancel = null;
    target.rvMain = null;
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.rvGoodsName = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from being
    // reached through these views.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
