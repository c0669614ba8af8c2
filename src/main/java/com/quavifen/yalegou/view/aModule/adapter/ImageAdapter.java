package com.quavifen.yalegou.view.aModule.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.d.a.r.e_2;
import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

import com.quavifen.yalegou.R;

import java.util.List;

/**
 * Shows a list of drawable resource ids as images.
 */
public class ImageAdapter extends a_2<Integer, c_2> {


    /**
     * Raw List; its elements must be Integer, because binding casts each one to Integer.
     */
    public ImageAdapter(List data) {
        super(R.layout.item_entry, data);
    }

    @Override
    protected void a(c_2 helper, Integer item) {
        // Loads with rounded corners of radius 6 and an override size of 345×160.
        e_2 options = e_2
                .b(new c.d.a.n.q.c.s(6))
                .a(345, 160);

        c.d.a.i<Drawable> load = c.d.a.c_2
                .e(w_2)
                .a(item);
        load.a(options);
        load.a((ImageView) helper.a(R.id.img_icon));
    }
}
