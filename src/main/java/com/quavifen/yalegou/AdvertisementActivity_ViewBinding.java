/*
 * Binds AdvertisementActivity's three view fields from a root view and clears them on unbind;
 * unbind works once, since it nulls target and a second call throws.
 */
package com.quavifen.yalegou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvertisementActivity_ViewBinding implements Unbinder {
    private AdvertisementActivity target;

    public AdvertisementActivity_ViewBinding(AdvertisementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class,
        // and the quoted field name goes into that error message.
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.Img = Utils.findRequiredViewAsType(source, R.id.img, "field 'Img'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdvertisementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the null check above
        // instead of clearing again.
        this.target = null;

        target.tvTest = null;
        target.rlMain = null;
        target.Img = null;
    }
}
