/*
 * Connects a BigBrandActivity instance to the views of an inflated layout, and later disconnects
 * it. The constructor looks up each view by resource id inside source, casts it to the field's
 * declared type and stores it in a field of target. Fifteen of those views also get a click
 * listener that forwards to target.onViewClicked. The clickable views are also kept in this
 * object's own fields, because unbind still needs them to detach the listeners after the
 * activity's fields have been cleared. The constructor must run first, and unbind may run only
 * once: a second call throws.
 */
package com.quavifen.yalegou.view.dModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigBrandActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled. Unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private BigBrandActivity target;

    /**
     * These are the clickable views, kept separately from the activity's fields so unbind can
     * still reach them to remove listeners after those fields are nulled. There is one field for
     * each view that forwards clicks, fifteen in all.
     */
    private View viewLlBack;
    private View viewLlRight;
    private View viewImgArea;
    private View viewLlRecommendGoods;
    private View viewLlAllGoods;
    private View viewLlAboutOur;
    private View viewLlTab1;
    private View viewLlTab2;
    private View viewLlTab3;
    private View viewLlTab4;
    private View viewLlTab5;
    private View viewLlRight1;
    private View viewLlCollect;
    private View viewTvCancel;
    private View viewBtnGoCar;

    /**
     * Source is the root view searched for every id. Each lookup throws if the id is absent or the
     * view has a different class, and the description string names the field in the message. So
     * the layout must contain every id below, each with a matching widget class.
     */
    public BigBrandActivity_ViewBinding(final BigBrandActivity target, View source) {
        this.target = target;

        // This scratch variable is reused for each clickable view between its lookup, its cast and
        // its listener registration.
        View view;
        // Views without click handling are found and cast in one call. Lookups run top to bottom,
        // so if one fails with an exception, the views before it are already assigned and their
        // listeners are already set.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
        // Clickable views take three steps. First an untyped lookup whose message names both the
        // field and the handler. Then a checked cast into the activity field. Then a copy into
        // viewLlBack for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // This debouncing listener drops a click that arrives while an earlier click is still
        // being handled. The suppression is shared by listeners of this type, so a
        // near-simultaneous tap on another bound view is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same handler and passes itself as v. The
                // clicked view is the only thing the handler receives that tells these fifteen
                // sources apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
        // This follows the same pattern as ll_back. Because the lookup message lists the handler,
        // a missing id reports which click target was lost.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        viewLlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
        // An ImageView can be a click source too. Its cast type is ImageView rather than a layout
        // class.
        view = Utils.findRequiredView(source, R.id.img_area, "field 'imgArea' and method 'onViewClicked'");
        target.imgArea = Utils.castView(view, R.id.img_area, "field 'imgArea'", ImageView.class);
        viewImgArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three headers follow, each made of a text view plus a clickable LinearLayout. Only the
        // LinearLayout gets a listener and a saved reference.
        target.tvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods, "field 'tvRecommendGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_recommend_goods, "field 'llRecommendGoods' and method 'onViewClicked'");
        target.llRecommendGoods = Utils.castView(view, R.id.ll_recommend_goods, "field 'llRecommendGoods'", LinearLayout.class);
        viewLlRecommendGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tvAllGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_goods, "field 'llAllGoods' and method 'onViewClicked'");
        target.llAllGoods = Utils.castView(view, R.id.ll_all_goods, "field 'llAllGoods'", LinearLayout.class);
        viewLlAllGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAboutOur = Utils.findRequiredViewAsType(source, R.id.tv_about_our, "field 'tvAboutOur'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_about_our, "field 'llAboutOur' and method 'onViewClicked'");
        target.llAboutOur = Utils.castView(view, R.id.ll_about_our, "field 'llAboutOur'", LinearLayout.class);
        viewLlAboutOur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Five numbered groups, 1 to 5, share one shape: a name TextView, a type ImageView and a
        // clickable LinearLayout. Only the LinearLayout gets a listener, so changing a group means
        // editing all three lookups and the matching viewLlTabN field.
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.imgType1 = Utils.findRequiredViewAsType(source, R.id.img_type1, "field 'imgType1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
        target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        viewLlTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.imgType2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'imgType2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
        target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
        viewLlTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.imgType3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'imgType3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
        target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
        viewLlTab3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.imgType4 = Utils.findRequiredViewAsType(source, R.id.img_type4, "field 'imgType4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
        target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
        viewLlTab4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
        target.imgType5 = Utils.findRequiredViewAsType(source, R.id.img_type5, "field 'imgType5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onViewClicked'");
        target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
        viewLlTab5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast uses the support-library RecyclerView, so the layout must declare that same
        // class at rv_main.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.ivR1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'ivR1'", ImageView.class);
        // This is a second right-hand click target, kept in viewLlRight1, and it is independent of
        // ll_right.
        view = Utils.findRequiredView(source, R.id.ll_right1, "field 'llRight1' and method 'onViewClicked'");
        target.llRight1 = Utils.castView(view, R.id.ll_right1, "field 'llRight1'", LinearLayout.class);
        viewLlRight1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is typed RelativeLayout, so the view at R.id.sbsMain must be a RelativeLayout
        // or a subclass, or the cast throws.
        target.sbsMain = Utils.findRequiredViewAsType(source, R.id.sbsMain, "field 'sbsMain'", RelativeLayout.class);
        // The refresh container's cast type is the third-party SmartRefreshLayout, so the layout
        // must use that class or a subclass at smr_main.
        target.smrMain = Utils.findRequiredViewAsType(source, R.id.smr_main, "field 'smrMain'", SmartRefreshLayout.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        viewLlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        // The WebView reference is held here until unbind clears it.
        target.wvBargin = Utils.findRequiredViewAsType(source, R.id.wv_bargin, "field 'wvBargin'", WebView.class);
        target.llClassification = Utils.findRequiredViewAsType(source, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
        // The search field and its container are bound without listeners. Only tv_cancel in this
        // area forwards clicks.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // Despite the field name btnGoCar, the view is cast to RelativeLayout. The layout must
        // therefore declare a RelativeLayout or a subclass at btn_go_car.
        view = Utils.findRequiredView(source, R.id.btn_go_car, "field 'btnGoCar' and method 'onViewClicked'");
        target.btnGoCar = Utils.castView(view, R.id.btn_go_car, "field 'btnGoCar'", RelativeLayout.class);
        viewBtnGoCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup. Once it returns, all forty-eight activity fields are non-null.
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field before any other step means a second
        // call hits the null check and throws instead of nulling everything again.
        BigBrandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree. Code in the
        // activity that reads these fields after unbind gets null.
        target.imgBack = null;
        target.tvL = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivR = null;
        target.llRight = null;
        target.rlTitleBg = null;
        target.imgArea = null;
        target.tvRecommendGoods = null;
        target.llRecommendGoods = null;
        target.tvAllGoods = null;
        target.llAllGoods = null;
        target.tvAboutOur = null;
        target.llAboutOur = null;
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
        target.ivR1 = null;
        target.llRight1 = null;
        target.sbsMain = null;
        target.smrMain = null;
        target.tvCollect = null;
        target.llCollect = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.wvBargin = null;
        target.llClassification = null;
        target.etSearch = null;
        target.llSearch = null;
        target.tvCancel = null;
        target.llBottom = null;
        target.btnGoCar = null;
        target.tvCartNum = null;

        // Listeners are removed from the views themselves because the views may outlive this call,
        // and a later click would otherwise still reach onViewClicked on the unbound activity. The
        // saved viewX fields are used because the target's fields were just nulled.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlRight.setOnClickListener(null);
        viewLlRight = null;
        viewImgArea.setOnClickListener(null);
        viewImgArea = null;
        viewLlRecommendGoods.setOnClickListener(null);
        viewLlRecommendGoods = null;
        viewLlAllGoods.setOnClickListener(null);
        viewLlAllGoods = null;
        viewLlAboutOur.setOnClickListener(null);
        viewLlAboutOur = null;
        viewLlTab1.setOnClickListener(null);
        viewLlTab1 = null;
        viewLlTab2.setOnClickListener(null);
        viewLlTab2 = null;
        viewLlTab3.setOnClickListener(null);
        viewLlTab3 = null;
        viewLlTab4.setOnClickListener(null);
        viewLlTab4 = null;
        viewLlTab5.setOnClickListener(null);
        viewLlTab5 = null;
        viewLlRight1.setOnClickListener(null);
        viewLlRight1 = null;
        viewLlCollect.setOnClickListener(null);
        viewLlCollect = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewBtnGoCar.setOnClickListener(null);
        // After this line, this object holds no reference to the activity or any of its views.
        viewBtnGoCar = null;
    }
}
