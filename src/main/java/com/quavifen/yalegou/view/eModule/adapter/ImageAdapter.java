package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Loads each string item as an image into the iv view.
 */
public class ImageAdapter extends a_2<String, c_2> {
    public ImageAdapter(List<String> values) {
        super(R.layout.item_image, values);
    }

    @Override
    protected void a(c_2 helper, String item) {

        c.d.a.c_2.e(w_2).a(item).a((ImageView) helper.a(R.id.iv));
    }
}
