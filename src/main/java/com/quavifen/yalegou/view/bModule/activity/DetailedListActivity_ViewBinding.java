/*
 * Wires the activity's layout to its view fields and routes nine clickable containers to the
 * activity's single click handler. The constructor looks up each view by resource id in source,
 * casts it to the declared field type and stores it on target. For each clickable view it also
 * keeps its own reference and installs a debouncing listener. unbind reverses this: it clears
 * target's fields, then detaches each listener through the kept references, and it can succeed
 * only once per binding.
 */
package com.quavifen.yalegou.view.bModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailedListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null here is how unbind detects that the
     * bindings were already cleared.
     */
    private DetailedListActivity target;

    /**
     * These nine references outlive the nulling of target's fields in unbind, so the listeners can
     * still be removed from the same views afterwards.
     */
    private View llBackView;
    private View llRightView;
    private View llTab1View;
    private View llTab2View;
    private View llTab3View;
    private View llTab4View;
    private View llTab5View;
    private View topView;
    private View btnGoCarView;

    /**
     * source is the root to search, so every id below must exist under it or construction stops at
     * the first missing one.
     */
    public DetailedListActivity_ViewBinding(DetailedListActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view is not an ImageView, and the
        // quoted description names the field in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
        View view;
        // The description mentions both the field and onViewClicked, so a missing ll_back layout
        // entry is reported against both bindings at once.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // The view is found once and then cast, so the same instance is both stored on target and
        // given the listener below.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept here because target.llBack is set to null in unbind before the listener is removed.
        llBackView = view;
        // The debouncing listener drops a repeat click that arrives before the first has been
        // delivered, so a double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All nine clickable views call this one method, which must tell them apart from
                // clickedView, for example by its id such as R.id.ll_tab1 versus R.id.ll_tab2.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.imgType1 = Utils.findRequiredViewAsType(source, R.id.img_type1, "field 'imgType1'", ImageView.class);
        // The five tabs repeat one pattern: a name text, a type image and a clickable container,
        // numbered 1 to 5 by resource id.
        view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
        target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        llTab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.imgType2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'imgType2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
        target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
        llTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.imgType3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'imgType3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
        target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
        llTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.imgType4 = Utils.findRequiredViewAsType(source, R.id.img_type4, "field 'imgType4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
        target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
        llTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
        target.imgType5 = Utils.findRequiredViewAsType(source, R.id.img_type5, "field 'imgType5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onViewClicked'");
        target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
        llTab5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.sbsMain = Utils.findRequiredViewAsType(source, R.id.sbs_main, "field 'sbsMain'", RelativeLayout.class);
        // This container is bound as a LinearLayout, so a layout that declares R.id.top as another
        // view type fails the cast at bind time.
        view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
        target.top = Utils.castView(view, R.id.top, "field 'top'", LinearLayout.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The refresh layout is a third-party view type, so the cast checks it against
        // SmartRefreshLayout rather than a platform class.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        // The cart button is bound as a RelativeLayout, and its click shares the same handler as
        // the tabs and the title bar containers.
        view = Utils.findRequiredView(source, R.id.btn_go_car, "field 'btnGoCar' and method 'onViewClicked'");
        target.btnGoCar = Utils.castView(view, R.id.btn_go_car, "field 'btnGoCar'", RelativeLayout.class);
        btnGoCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Must run at most once per binding: a second call finds target already null and throws.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the remaining steps can still reach
        // the activity.
        DetailedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first marks the binding as spent even if a later step throws.
        this.target = null;

        // Nulling every bound field lets the views be released with the activity's layout while
        // the activity object itself may still be referenced.
        target.imgBack = null;
        target.tvL = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.ivR = null;
        target.llRight = null;
        target.rlTitleBg = null;
        target.tvName1 = null;
        target.imgType1 = null;
        target.llTab1 = null;
        target.tvName2 = null;
        target.imgType2 = null;
        target.llTab2 = null;
        target.tvName3 = null;
        target.imgType3 = null;
        target.llTab3 = null;
        target.tvName4 = null;
        target.imgType4 = null;
        target.llTab4 = null;
        target.tvName5 = null;
        target.imgType5 = null;
        target.llTab5 = null;
        target.rvMain = null;
        target.sbsMain = null;
        target.top = null;
        target.refreshLayout = null;
        target.ll1 = null;
        target.tvCartNum = null;
        target.btnGoCar = null;

        // Each listener holds the activity through its handler call, so removing it breaks that
        // reference; the kept field is then cleared as well.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        llTab1View.setOnClickListener(null);
        llTab1View = null;
        llTab2View.setOnClickListener(null);
        llTab2View = null;
        llTab3View.setOnClickListener(null);
        llTab3View = null;
        llTab4View.setOnClickListener(null);
        llTab4View = null;
        llTab5View.setOnClickListener(null);
        llTab5View = null;
        topView.setOnClickListener(null);
        topView = null;
        // The last listener removed; after this the binding holds no references to target or to
        // any view.
        btnGoCarView.setOnClickListener(null);
        btnGoCarView = null;
    }
}
