/*
 * Links the fields of FillEvaluationAdapter.ViewHolder to the views of one evaluation row through
 * ButterKnife, and clears them again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind
 * nulls the same eleven fields, so the holder no longer keeps the row's views.
 */
package com.quavifen.yalegou.view.cModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class FillEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FillEvaluationAdapter.ViewHolder target;

    /**
     * Every field of the holder is filled here. The quoted field names appear in the exception
     * message when a view is missing or has the wrong type.
     */
    public FillEvaluationAdapter$ViewHolder_ViewBinding(FillEvaluationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.cbChoice1 = Utils.findRequiredViewAsType(source, R.id.cb_choice1, "field 'cbChoice1'", CheckBox.class);
        target.llChoice1 = Utils.findRequiredViewAsType(source, R.id.ll_choice1, "field 'llChoice1'", LinearLayout.class);
        target.cbChoice2 = Utils.findRequiredViewAsType(source, R.id.cb_choice2, "field 'cbChoice2'", CheckBox.class);
        target.llChoice2 = Utils.findRequiredViewAsType(source, R.id.ll_choice2, "field 'llChoice2'", LinearLayout.class);
        target.cbChoice3 = Utils.findRequiredViewAsType(source, R.id.cb_choice3, "field 'cbChoice3'", CheckBox.class);
        target.llChoice3 = Utils.findRequiredViewAsType(source, R.id.ll_choice3, "field 'llChoice3'", LinearLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    }

    @Override
    public void unbind() {
        FillEvaluationAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvPrice = null;
        target.cbChoice1 = null;
        target.llChoice1 = null;
        target.cbChoice2 = null;
        target.llChoice2 = null;
        target.cbChoice3 = null;
        target.llChoice3 = null;
        target.etInput = null;
    }
}
