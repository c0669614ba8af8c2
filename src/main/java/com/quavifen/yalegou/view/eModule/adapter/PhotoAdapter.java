package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Loads each photo string into iv; used within this package for the feedback photo grid.
 */
class PhotoAdapter extends a_2<String, c_2> {
    public PhotoAdapter(List<String> photos) {
        super(R.layout.item_photo, photos);
    }

    @Override
    protected void a(c_2 helper, String item) {
        ImageView iv = (ImageView) helper.a(R.id.iv);
        c.d.a.c_2.e(w_2).a(item).a(iv);
    }
}
