package com.quavifen.yalegou;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Binds the guide banner view into GuildActivity; unbind releases it.
 */
public class GuildActivity_ViewBinding implements Unbinder {
    private GuildActivity target;

    public GuildActivity_ViewBinding(GuildActivity target, View source) {
        this.target = target;

        target.wellcomeConvenient = b_2.b(source, R.id.wellcome_convenient, "field 'wellcomeConvenient'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        GuildActivity target = this.target;
        // Bindings can be cleared only once; a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wellcomeConvenient = null;
    }
}
