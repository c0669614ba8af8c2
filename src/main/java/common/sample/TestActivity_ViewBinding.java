/*
 * Looks up the views of a test screen under a given source view and stores them in fields of
 * TestActivity. Fourteen of those views get a click listener, and each listener forwards the
 * clicked view to the same TestActivity.onClick. Those fourteen are also kept in private View
 * fields so unbind can detach their listeners later. The other six views (toolbar, banner, switch,
 * progress bar, pull-to-refresh frame and content layout) are only assigned. Every lookup happens
 * in the constructor, in layout-id order. A later unbind nulls all twenty activity fields and can
 * be called only once.
 */
package common.sample;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dd.processbutton.iml.ActionProcessButton;
import com.quavifen.yalegou.R;
import com.suke.widget.SwitchButton;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, cleared by unbind; null afterwards marks the bindings as released.
   */
  private TestActivity target;

  /**
   * Each private View field below mirrors one clickable view so its listener can be removed after
   * the activity's typed field is gone.
   */
  private View btnAlipayView;

  private View btnPhotoDraweeViewView;

  private View btnAmapView;

  private View tvToastView;

  private View btnTbsView;

  private View btnMultiImageSelectorView;

  private View btnZxingView;

  private View btnSignInView;

  private View btnDaoView;

  private View btnSwipeMenuListViewView;

  private View btnSignatureView;

  private View btnOkgopostView;

  private View btnOkgetView;

  private View btnTabView;

  /**
   * Every lookup is required, so a layout lacking any of these ids, or holding one of the wrong
   * class, throws here. The throw comes before the remaining fields are set. The reused local view
   * carries each clickable view from lookup to cast, store and listener.
   */
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    View view;
    // The typed lookup does the find and the cast in one call, so it is used for the views that
    // need no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The lookup is split from the cast so the same untyped View can go into btnAlipayView as well
    // as the typed activity field.
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onClick'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
    btnAlipayView = view;
    // The anonymous listener captures the constructor's target parameter, so the activity stays
    // reachable from the button until unbind clears the listener. The debouncing base class drops
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one onClick method serves every button bound in
        // this constructor.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_PhotoDraweeView, "field 'btnPhotoDraweeView' and method 'onClick'");
    target.btnPhotoDraweeView = Utils.castView(view, R.id.btn_PhotoDraweeView, "field 'btnPhotoDraweeView'", Button.class);
    btnPhotoDraweeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amap, "field 'btnAmap' and method 'onClick'");
    target.btnAmap = Utils.castView(view, R.id.btn_amap, "field 'btnAmap'", Button.class);
    btnAmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toast, "field 'tvToast' and method 'onClick'");
    // tv_toast is cast as a Button, so the layout must give it a Button or a subclass, or castView
    // throws.
    target.tvToast = Utils.castView(view, R.id.tv_toast, "field 'tvToast'", Button.class);
    tvToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch gets no listener here; any state change it reports must be wired elsewhere.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_tbs, "field 'btnTbs' and method 'onClick'");
    target.btnTbs = Utils.castView(view, R.id.btn_tbs, "field 'btnTbs'", Button.class);
    btnTbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multiImageSelector, "field 'btnMultiImageSelector' and method 'onClick'");
    target.btnMultiImageSelector = Utils.castView(view, R.id.btn_multiImageSelector, "field 'btnMultiImageSelector'", Button.class);
    btnMultiImageSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zxing, "field 'btnZxing' and method 'onClick'");
    target.btnZxing = Utils.castView(view, R.id.btn_zxing, "field 'btnZxing'", Button.class);
    btnZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onClick'");
    // Unlike the other clickable views, btnSignIn is cast to ActionProcessButton, so the layout's
    // btnSignIn view must be of that type.
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", ActionProcessButton.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dao, "field 'btnDao' and method 'onClick'");
    target.btnDao = Utils.castView(view, R.id.btn_dao, "field 'btnDao'", Button.class);
    btnDaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity field is named NumberProgressBar, the same as its view class, and it is
    // assigned like any other field.
    target.NumberProgressBar = Utils.findRequiredViewAsType(source, R.id.NumberProgressBar, "field 'NumberProgressBar'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_SwipeMenuListView, "field 'btnSwipeMenuListView' and method 'onClick'");
    target.btnSwipeMenuListView = Utils.castView(view, R.id.btn_SwipeMenuListView, "field 'btnSwipeMenuListView'", Button.class);
    btnSwipeMenuListViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signature, "field 'btnSignature' and method 'onClick'");
    target.btnSignature = Utils.castView(view, R.id.btn_signature, "field 'btnSignature'", Button.class);
    btnSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_okgopost, "field 'btnOkgopost' and method 'onClick'");
    target.btnOkgopost = Utils.castView(view, R.id.btn_okgopost, "field 'btnOkgopost'", Button.class);
    btnOkgopostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_okgoget, "field 'btnOkgoget' and method 'onClick'");
    target.btnOkgoget = Utils.castView(view, R.id.btn_okgoget, "field 'btnOkgoget'", Button.class);
    // The view for btn_okgoget is kept in btnOkgetView; unbind detaches that same field's
    // listener.
    btnOkgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab, "field 'btnTab' and method 'onClick'");
    target.btnTab = Utils.castView(view, R.id.btn_tab, "field 'btnTab'", Button.class);
    btnTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pull-to-refresh frame and content layout are looked up last and bound without listeners.
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrClassicFrameLayout.class);
    target.contentTest = Utils.findRequiredViewAsType(source, R.id.content_test, "field 'contentTest'", RelativeLayout.class);
  }

  /**
   * Releases the views in two passes: first the activity's fields, then the listeners on the kept
   * View copies.
   */
  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty fields lets the views be collected even if the activity outlives its
    // layout.
    target.toolbar = null;
    target.banner = null;
    target.btnAlipay = null;
    target.btnPhotoDraweeView = null;
    target.btnAmap = null;
    target.tvToast = null;
    target.switchButton = null;
    target.btnTbs = null;
    target.btnMultiImageSelector = null;
    target.btnZxing = null;
    target.btnSignIn = null;
    target.btnDao = null;
    target.NumberProgressBar = null;
    target.btnSwipeMenuListView = null;
    target.btnSignature = null;
    target.btnOkgopost = null;
    target.btnOkgoget = null;
    target.btnTab = null;
    target.storeHousePtrFrame = null;
    target.contentTest = null;

    // Setting the listener to null drops the captured activity reference held by each anonymous
    // listener. The local View is then nulled as well.
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
    btnPhotoDraweeViewView.setOnClickListener(null);
    btnPhotoDraweeViewView = null;
    btnAmapView.setOnClickListener(null);
    btnAmapView = null;
    tvToastView.setOnClickListener(null);
    tvToastView = null;
    btnTbsView.setOnClickListener(null);
    btnTbsView = null;
    btnMultiImageSelectorView.setOnClickListener(null);
    btnMultiImageSelectorView = null;
    btnZxingView.setOnClickListener(null);
    btnZxingView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnDaoView.setOnClickListener(null);
    btnDaoView = null;
    btnSwipeMenuListViewView.setOnClickListener(null);
    btnSwipeMenuListViewView = null;
    btnSignatureView.setOnClickListener(null);
    btnSignatureView = null;
    btnOkgopostView.setOnClickListener(null);
    btnOkgopostView = null;
    btnOkgetView.setOnClickListener(null);
    btnOkgetView = null;
    btnTabView.setOnClickListener(null);
    btnTabView = null;
  }
}
