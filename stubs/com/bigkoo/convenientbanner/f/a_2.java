// Stand-in for ConvenientBanner's holder creator (com.bigkoo.convenientbanner.holder.CBViewHolderCreator), named
// as the code calls it; not served by Maven Central: a() is the page layout, a(view) the holder for a page view.
package com.bigkoo.convenientbanner.f;

import android.view.View;

public interface a_2 {
    b_2 a(View itemView);

    int a();
}
