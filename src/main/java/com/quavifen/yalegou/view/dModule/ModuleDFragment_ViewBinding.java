/*
 * Finds each of ModuleDFragment's bound views by id in the given root view and assigns them to the
 * fragment's fields; unbind clears them again.
 */
package com.quavifen.yalegou.view.dModule;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

import common.widget.SideBar;

public class ModuleDFragment_ViewBinding implements Unbinder {
    private ModuleDFragment target;

    public ModuleDFragment_ViewBinding(ModuleDFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type. A layout change therefore fails here rather than as a null later.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
        // vHasMag is declared as a plain View, so no type check is applied.
        target.vHasMag = Utils.findRequiredView(source, R.id.v_has_mag, "field 'vHasMag'");
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sb_main, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        ModuleDFragment target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once its views are gone.
        target.etSearch = null;
        target.cvSearch = null;
        target.vHasMag = null;
        target.ivMsg = null;
        target.rlSearch = null;
        target.rvMain = null;
        target.sideBar = null;
    }
}
