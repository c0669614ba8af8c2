/*
 * Binds GuildActivity's banner field from the root view and clears it on unbind; a second unbind
 * throws because target is already null.
 */
package com.quavifen.yalegou;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class GuildActivity_ViewBinding implements Unbinder {
    private GuildActivity target;

    public GuildActivity_ViewBinding(GuildActivity target, View source) {
        this.target = target;

        // Fails with an error naming the field if R.id.wellcome_convenient is missing or is not a
        // ConvenientBanner.
        target.wellcomeConvenient = Utils.findRequiredViewAsType(source, R.id.wellcome_convenient, "field 'wellcomeConvenient'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        GuildActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wellcomeConvenient = null;
    }
}
