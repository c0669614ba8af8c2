package com.quavifen.yalegou.view.bModule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.quavifen.yalegou.R;

/**
 * Binds the fragment's views and routes the three click targets to onViewClicked.
 */
public class ModuleBFragment_ViewBinding implements Unbinder {
  private ModuleBFragment target;

  private View imgMoreView;

  private View llSearchView;

  private View ivMsgView;

  public ModuleBFragment_ViewBinding(final ModuleBFragment target, View source) {
    this.target = target;

    View view;
    target.rlSearch = b_2.b(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.rvClassification = b_2.b(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    // Click targets are fetched as plain views first so the listener can be set even apart from
    // the typed field cast.
    view = b_2.a(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = b_2.a(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecommend = b_2.b(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rvOverrefine = b_2.b(source, R.id.rv_overrefine, "field 'rvOverrefine'", RecyclerView.class);
    view = b_2.a(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = b_2.a(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = b_2.a(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = b_2.a(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Unbinding twice throws, so the fragment must call unbind exactly once per bind, which
   * onDestroyView does.
   */
  @Override
  public void unbind() {
    ModuleBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a second call fails fast before touching any views.
    this.target = null;

    target.rlSearch = null;
    target.rvClassification = null;
    target.imgMore = null;
    target.llRecommend = null;
    target.rvOverrefine = null;
    target.llSearch = null;
    target.ivMsg = null;

    // Listeners are removed so the views no longer call back into a fragment whose view is gone.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
