/*
 * Binds the article RecyclerView and main layout from the inflated view and nulls both on unbind;
 * a missing id or a wrong view type makes the lookup throw.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class LearningParkFragment_ViewBinding implements Unbinder {
  private LearningParkFragment target;

  public LearningParkFragment_ViewBinding(LearningParkFragment target, View source) {
    this.target = target;

    target.rvLearn = Utils.findRequiredViewAsType(source, R.id.rv_learn, "field 'rvLearn'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearningParkFragment target = this.target;
    // The first unbind drops the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLearn = null;
    target.llMain = null;
  }
}
