/*
 * Binds the six views of an address row to MyAddressadapter.ViewHolder. These are the name, mobile
 * and address texts, the default checkbox, and the edit and delete containers. The constructor
 * requires each id in the source view and checks its widget type. unbind nulls the fields and
 * drops the target, so it can run only once.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavifen.yalegou.R;

public class MyAddressadapter$ViewHolder_ViewBinding implements Unbinder {
    private MyAddressadapter.ViewHolder target;

    public MyAddressadapter$ViewHolder_ViewBinding(MyAddressadapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // cb_default must be a CheckBox in the layout. If it is another widget type, the lookup
        // throws naming the field cbDefault.
        target.cbDefault = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
        target.llEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.llDel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyAddressadapter.ViewHolder target = this.target;
        // A second unbind on the same binding throws, because target was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.cbDefault = null;
        target.llEdit = null;
        target.llDel = null;
    }
}
