/*
 * ButterKnife binding for CanshuFragment: the constructor looks up five views by id and writes
 * them into the fragment's fields, and unbind nulls them again.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanshuFragment_ViewBinding implements Unbinder {
  private CanshuFragment target;

  /**
   * Each lookup needs the view to exist in source with the stated type, otherwise ButterKnife
   * throws; the quoted text names the field in that error.
   */
  public CanshuFragment_ViewBinding(CanshuFragment target, View source) {
    this.target = target;

    target.smrMain = Utils.findRequiredViewAsType(source, R.id.smr_main, "field 'smrMain'", SmartRefreshLayout.class);
    target.rvParameter = Utils.findRequiredViewAsType(source, R.id.rv_parameter, "field 'rvParameter'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CanshuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.smrMain = null;
    target.rvParameter = null;
    target.webView = null;
    target.video = null;
    target.rlVideo = null;

  }
}
