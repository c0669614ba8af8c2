/*
 * Looks up the signature screen's views under a given source view and stores them in fields of
 * SignatureTestActivity. Clicks on the clear and save buttons go to the activity's onClick. The
 * constructor does all lookups at once, and unbind undoes them and may run only once.
 */
package common.sample.SignatureTest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

import common.widget.LinePathView;

public class SignatureTestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SignatureTestActivity target;

  private View btnClearView;

  private View btnSaveView;

  public SignatureTestActivity_ViewBinding(SignatureTestActivity target, View source) {
    this.target = target;

    View view;
    target.lpvTest = Utils.findRequiredViewAsType(source, R.id.lpv_test, "field 'lpvTest'", LinePathView.class);
    // The button is fetched untyped first so one View can be cast into the activity field and also
    // kept in btnClearView. That kept copy is needed to detach the listener in unbind. A missing
    // id throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activitySignatureTest = Utils.findRequiredViewAsType(source, R.id.activity_signature_test, "field 'activitySignatureTest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignatureTestActivity target = this.target;
    // Nulling the target before anything else makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lpvTest = null;
    target.btnClear = null;
    target.btnSave = null;
    target.activitySignatureTest = null;

    // The private View copies are used here because the activity's button fields were already
    // nulled above.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
