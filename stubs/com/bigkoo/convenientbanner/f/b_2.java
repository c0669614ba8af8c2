// Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner.holder.Holder), named as the code calls
// it; not served by Maven Central: a(View) finds the page's views once, a(T) shows one item in them.
package com.bigkoo.convenientbanner.f;

import android.view.View;

public abstract class b_2<T> {
    public b_2(View itemView) {
        a(itemView);
    }

    protected abstract void a(View itemView);

    public abstract void a(T data);
}
