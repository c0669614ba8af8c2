/*
 * Finds the fragment's five bound views in the inflated layout, casting each to its field's type,
 * and nulls them all on unbind. A missing id or a view of another type makes the lookup throw,
 * with the field named in the message. The target reference is dropped first, so a second unbind
 * throws instead of clearing again.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    target.tvApplauseRate = Utils.findRequiredViewAsType(source, R.id.tv_applause_rate, "field 'tvApplauseRate'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplauseRate = null;
    target.tvCommentNum = null;
    target.rvEvaluate = null;
    target.ll = null;
    target.refreshLayout = null;
  }
}
